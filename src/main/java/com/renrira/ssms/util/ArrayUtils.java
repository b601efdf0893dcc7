package com.renrira.ssms.util;

import java.lang.reflect.Array;
import java.util.Arrays;

public class ArrayUtils {

    /**
     * The array itself, or an empty array of the given type for null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] emptyOrArray(T[] array, Class<T> type) {
        return array == null ? (T[]) Array.newInstance(type, 0) : array;
    }

    /**
     * A new array with the items of first followed by those of second.
     */
    public static <T> T[] merge(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
