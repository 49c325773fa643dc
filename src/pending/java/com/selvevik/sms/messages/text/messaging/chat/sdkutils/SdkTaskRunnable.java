/*
 * Posts one of two static calls on the stored SDK object as a Runnable. Mode 0 picks the first and
 * any other value the second.
 */
package com.selvevik.sms.messages.text.messaging.chat.sdkutils;

import com.applovin.impl.sdk.d;

public final class SdkTaskRunnable implements Runnable {
    public final int mode;
    public final d sdk;

    public SdkTaskRunnable(d sdk, int i) {
        this.mode = i;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                d.DxDJysLV5r(sdk);
                break;
            default:
                d.eyd3OXAZgV(sdk);
                break;
        }
    }
}
