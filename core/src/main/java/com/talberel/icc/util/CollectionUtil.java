package com.talberel.icc.util;

import java.util.Collection;

/**
 * Static helpers only; nothing here holds state.
 */
public class CollectionUtil {

    /**
     * True for null and for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
