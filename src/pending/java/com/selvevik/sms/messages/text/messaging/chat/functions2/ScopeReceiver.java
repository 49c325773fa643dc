/*
 * Receiver type that EventHandler casts its first argument to; it holds one constant from
 * ProviderKeys.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions2;

public interface ScopeReceiver {
    public static final ProviderKeys SCOPE_DEFAULT = ProviderKeys.INSTANCE;
}
