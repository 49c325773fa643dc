/*
 * Creates the install status registry. It uses a registry named "AppUpdateListenerRegistry" and an
 * IntentFilter for the Play Core install-status broadcast action. Each get builds a new registry,
 * and the component shares one through DoubleCheck.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate2;

import android.content.Context;
import android.content.IntentFilter;

import com.selvevik.sms.messages.text.messaging.chat.appupdate.NamedRegistry;
import dagger.internal.Provider;

public final class InstallStatusRegistryProvider implements Provider {
    private final Provider contextProvider;

    public InstallStatusRegistryProvider(AppContextProvider contextSource) {
        this.contextProvider = contextSource;
    }

    @Override
    public Object get() {
        // Reads the Context at call time from the component's context provider.
        Context context = ((AppContextProvider) this.contextProvider).getContext();

        return new InstallStatusRegistry(new NamedRegistry("AppUpdateListenerRegistry"), new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), context);
    }
}
