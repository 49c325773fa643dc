package com.selvevik.sms.messages.text.messaging.chat.appupdate2;

import com.selvevik.sms.messages.text.messaging.chat.appupdate.DoubleCheck;
import com.selvevik.sms.messages.text.messaging.chat.appupdate.Provider2;

/**
 * Each provider below takes providers assigned above it, so these assignments must keep this
 * order.
 */
public final class AppUpdateComponentImpl implements AppUpdateComponent {
    private final AppUpdateComponentImpl self = this;
    private final Provider2 contextProvider;
    private final Provider2 managerHolderProvider;
    private final Provider2 managerProvider;
    private final Provider2 callbackProvider;
    private final Provider2 serviceProvider;
    private final Provider2 registryProvider;

    public AppUpdateComponentImpl(AppUpdateModule appUpdateModule) {
        this.contextProvider = new AppContextProvider(appUpdateModule);
        this.serviceProvider = DoubleCheck.of(new AppUpdateServiceProvider((AppContextProvider) this.contextProvider));
        this.callbackProvider = DoubleCheck.of(new AppUpdateCallbackProvider((AppContextProvider) this.contextProvider, this.serviceProvider));
        this.registryProvider = DoubleCheck.of(new InstallStatusRegistryProvider((AppContextProvider) this.contextProvider));
        // The first argument is the callback provider; its get() result must be an
        // AppUpdateService, or the cast in AppUpdateManagerProvider.get() throws
        // ClassCastException.
        this.managerProvider = DoubleCheck.of(new AppUpdateManagerProvider(this.callbackProvider, this.registryProvider,
                (AppContextProvider) this.contextProvider));
        this.managerHolderProvider = DoubleCheck.of(new AppUpdateManagerHolder(this.managerProvider));
    }

    /**
     * The holder's value must be an AppUpdateManager, or this cast throws ClassCastException.
     */
    public final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.managerHolderProvider.get();
    }
}
