/*
 * Builds the app update object graph from a module and serves the manager from it. A context
 * provider comes from the module. Each later provider is built from fields assigned before it, so
 * the constructor's statement order must follow that dependency order. DoubleCheck.provider
 * memoizes each wrapped provider, so every dependency is created once per component, on its first
 * get.
 */
package com.selvevik.sms.messages.text.messaging.chat.appupdate2;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppUpdateComponentImpl implements AppUpdateComponent {
    private final AppUpdateComponentImpl self = this;
    private final Provider contextProvider;
    private final Provider managerHolderProvider;
    private final Provider managerProvider;
    private final Provider callbackProvider;
    private final Provider serviceProvider;
    private final Provider registryProvider;

    public AppUpdateComponentImpl(AppUpdateModule appUpdateModule) {
        this.contextProvider = new AppContextProvider(appUpdateModule);
        // The service provider must exist before the callback provider, which takes it as an
        // argument.
        this.serviceProvider = DoubleCheck.provider(new AppUpdateServiceProvider((AppContextProvider) this.contextProvider));
        this.callbackProvider = DoubleCheck.provider(new AppUpdateCallbackProvider((AppContextProvider) this.contextProvider, this.serviceProvider));
        this.registryProvider = DoubleCheck.provider(new InstallStatusRegistryProvider((AppContextProvider) this.contextProvider));
        // The manager provider needs the callback and registry providers, so both must be assigned
        // first.
        this.managerProvider = DoubleCheck.provider(new AppUpdateManagerProvider(this.callbackProvider, this.registryProvider,
                (AppContextProvider) this.contextProvider));
        this.managerHolderProvider = DoubleCheck.provider(new AppUpdateManagerHolder(this.managerProvider));
    }

    /**
     * Returns the memoized manager from the holder provider, so repeated calls on one component
     * return the same instance.
     */
    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.managerHolderProvider.get();
    }
}
