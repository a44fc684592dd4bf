package com.talberel.icc.util;

public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        // A string of spaces counts as not empty here.
        return str == null || str.isEmpty();
    }
}
