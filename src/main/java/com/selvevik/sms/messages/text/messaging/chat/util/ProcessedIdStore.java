/*
 * Holds one process-wide set of long ids; every caller gets, and can change, that same set.
 */
package com.selvevik.sms.messages.text.messaging.chat.util;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public abstract class ProcessedIdStore {

    @NotNull
    private static final HashSet<Long> processedIds = new HashSet<>();
        public static HashSet getProcessedIds() {
            return processedIds;
        }
}
