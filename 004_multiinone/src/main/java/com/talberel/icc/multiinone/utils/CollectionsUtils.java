/*
 * Null-tolerant emptiness test for any Collection: null and zero elements both count as empty.
 */
package com.talberel.icc.multiinone.utils;

import java.util.Collection;

public class CollectionsUtils {

    /**
     * null或无元素为空
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
