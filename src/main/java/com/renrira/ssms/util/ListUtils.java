package com.renrira.ssms.util;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ListUtils {

    /**
     * Maps every item; a null list gives an empty one.
     */
    public static <T, R> List<R> mapTo(List<T> list, Function<T, R> mapper) {
        return CollectionsUtil.emptyOrList(list).stream().map(mapper).collect(Collectors.toList());
    }
}
