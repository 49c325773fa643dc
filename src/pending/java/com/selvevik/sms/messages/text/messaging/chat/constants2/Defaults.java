/*
 * Holds shared static defaults created once at class load: one EmptyHolder instance and one Pool
 * constructed with 19.
 */
package com.selvevik.sms.messages.text.messaging.chat.constants2;

public final class Defaults {

    public static final EmptyHolder noOp = new EmptyHolder();

    public static final com.selvevik.sms.messages.text.messaging.chat.pools.Pool defaultPool =
            new com.selvevik.sms.messages.text.messaging.chat.pools.Pool(19);

    private static final long NO_LINK_ID = Long.MIN_VALUE;
}
