/*
 * Holds call timing values in static fields shared by the whole process: a call time string and
 * the moments a call was received and ended, each with plain setters or getters. The duration
 * string starts empty and this class never writes it.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

import org.jetbrains.annotations.NotNull;

public abstract class CallTiming {

    @NotNull
    private static String callTime = "";

    @NotNull
    private static String callDuration = "";


    private static long callReceivedTime;

    private static long callEndTime;

    public static final void setCallTime(String str) {
        callTime = str;
    }

    public static final void setCallReceivedTime(long j) {
        callReceivedTime = j;
    }

    public static final long getCallEndTime() {
        return callEndTime;
    }

    public static final long getCallReceivedTime() {
        return callReceivedTime;
    }

    public static final void setCallEndTime(long j) {
        callEndTime = j;
    }
}
