/*
 * Defers one of two static SDK calls that take the SDK instance and an initialization listener.
 * Mode 0 selects the first and any other value the second.
 */
package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import com.applovin.impl.sdk.k;
import com.applovin.sdk.AppLovinSdk;

public final class SdkInitRunnable implements Runnable {
    public final int mode;
    public final k sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(k sdk, AppLovinSdk.SdkInitializationListener sdkInitializationListener, int i) {
        this.mode = i;
        this.sdk = sdk;
        this.listener = sdkInitializationListener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                k.HISPj7KHQ7(sdk, listener);
                break;
            default:
                k.cWbN6pumKk(sdk, listener);
                break;
        }
    }
}
