/*
 * Singleton IntProvider whose getVersion always returns 1, shared through the eagerly built
 * INSTANCE.
 */
package com.selvevik.sms.messages.text.messaging.chat.window;

public final class ConstantOne extends IntProvider {
    private static final int value = 1;
    public static final ConstantOne INSTANCE;

    @Override
    public final int getVersion() {
        return value;
    }

    static {
        INSTANCE = new ConstantOne();
    }
}
