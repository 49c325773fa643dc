/*
 * Holds the ad cache that load listeners fill by ad unit id, and builds Handlers bound to the
 * calling thread's Looper.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;
import android.os.Looper;

import com.selvevik.sms.messages.text.messaging.chat.cache.AdCache;

public final class UnityInterstitialBridge {
  public final AdCache adCache = new AdCache();

    public static  Handler createHandler() {
        Looper looper = Looper.myLooper();

        // Looper.myLooper() is null on a thread that never prepared a looper, such as a plain
        // worker thread, where posted tasks could not be delivered, so the call fails.
        if (looper == null) {
            throw new IllegalStateException(
                    "Can't create handler inside thread " + Thread.currentThread() + " that has" +
                            " not called Looper.prepare()");
        }

        return new Handler(looper);
    }
}
