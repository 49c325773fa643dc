/*
 * Builds an update manager from a service, a registry and the app Context, each taken from its own
 * provider. Every get call creates a new AppUpdateManagerImpl. The instance is shared only when a
 * caller wraps this provider in DoubleCheck, as the component does.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate2;

import android.content.Context;

import dagger.internal.Provider;

public final class AppUpdateManagerProvider implements Provider {
    private final Provider serviceProvider;
    private final Provider contextSource;
    private final Provider registryProvider;

    public AppUpdateManagerProvider(Provider serviceSource, Provider registrySource, AppContextProvider contextSource) {
        this.serviceProvider = serviceSource;
        this.registryProvider = registrySource;
        this.contextSource = contextSource;
    }

    @Override
    public Object get() {
        // The result is cast to AppUpdateService only at construction, so a wrong type fails there
        // with ClassCastException.
        Object service = this.serviceProvider.get();
        InstallStatusRegistry registry = (InstallStatusRegistry) this.registryProvider.get();
        Context context = ((AppContextProvider) this.contextSource).getContext();

        return new AppUpdateManagerImpl((AppUpdateService) service, registry, context);
    }
}
