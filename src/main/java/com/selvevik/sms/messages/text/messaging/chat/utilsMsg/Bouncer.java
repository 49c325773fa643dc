/*
 * Debounces actions by string key. One shared thread-safe map records when each key last passed,
 * and shouldProceed turns away calls that come within the interval. clearBounce and clearAllBounce
 * forget keys so that the next call goes through.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import androidx.annotation.Keep;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class Bouncer {
    @NotNull
    public static final Bouncer INSTANCE = new Bouncer();
    @Keep
    @NotNull
    private static final ConcurrentHashMap<String, Long> lastCallTimes = new ConcurrentHashMap<>();

    private Bouncer() {
    }

    @Keep
    public final void clearAllBounce() {
        lastCallTimes.clear();
    }

    // Returns true (and records the call time) when at least debounceInterval ms passed since the last call for key.
    @Keep
    public final boolean shouldProceed(@NotNull String key, long debounceInterval) {
        long now = System.currentTimeMillis();
        Long l = lastCallTimes.get(key);
        if (now - (l != null ? l.longValue() : 0L) < debounceInterval) {
            return false;
        }
        // Only accepted calls store a time, so a refused call never extends the window. For
        // example, with an interval of 500, a call accepted at 1000 makes a call at 1300 fail (300
        // < 500), and a call at 1500 passes.
        lastCallTimes.put(key, Long.valueOf(now));
        return true;
    }

    @Keep
    @Nullable
    public final Long clearBounce(@NotNull String key) {
        // Returns the removed timestamp, or null when the key had none.
        return lastCallTimes.remove(key);
    }
}
