/*
 * Supplies one shared SparseMap built with size zero and empty key and value arrays, for callers
 * that need an empty map.
 */
package com.selvevik.sms.messages.text.messaging.chat.runtime;

import org.jetbrains.annotations.NotNull;

public abstract class ThreadMaps {
    @NotNull
    private static final SparseMap emptyThreadMap = new SparseMap(0, new long[0], new Object[0]);

    public static final SparseMap getEmptyThreadMap() {
        return emptyThreadMap;
    }
}
