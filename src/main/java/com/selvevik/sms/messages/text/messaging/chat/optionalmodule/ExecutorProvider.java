/*
 * Chooses an executor: the argument when it is non-null, otherwise whatever the Firebase provider
 * yields, cast to Executor. The provider is asked again on every null call.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

public final class ExecutorProvider {

    private final Provider provider;

    public ExecutorProvider(Provider provider) {
        this.provider = provider;
    }

    public final Executor getExecutorOrDefault(Executor executor) {
        if (executor != null) {
            return executor;
        }
        return (Executor) provider.get();
    }
}
