/*
 * Provides one shared lazily computed value, defaultState, whose contents come from an initializer
 * lambda; the class's static initializer also builds a second lazy value from another initializer
 * lambda.
 */
package com.moloco.sdk.internal;

public abstract class AdConstants {
    public static final com.selvevik.sms.messages.text.messaging.chat.core.LazyValue defaultState = com.selvevik.sms.messages.text.messaging.chat.util.Helpers.createUnsafeLazy(new com.selvevik.sms.messages.text.messaging.chat.composeTasks.InitializerLambda(25));

    static {
        // The created lazy value is not stored
        com.selvevik.sms.messages.text.messaging.chat.util.Helpers.createUnsafeLazy(new com.selvevik.sms.messages.text.messaging.chat.composeTasks.InitializerLambda(26));
    }
}
