package com.renrira.ssms.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionsUtil {

    /**
     * The list itself, or a new empty list for null.
     */
    public static <T> List<T> emptyOrList(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
