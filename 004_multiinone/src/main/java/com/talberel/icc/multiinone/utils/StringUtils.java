/*
 * String check: isEmpty is true only for null or zero-length text.
 */
package com.talberel.icc.multiinone.utils;

public class StringUtils {

    /**
     * null或""为空，不去空白
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
