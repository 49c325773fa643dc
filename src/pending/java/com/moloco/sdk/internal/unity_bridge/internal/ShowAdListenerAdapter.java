/*
 * Adapts an interstitial ad's show events to a show callback, posting each one to the handler
 * instead of calling the callback directly. Clicked, hidden and shown events become
 * ShowCallbackRunnable tasks with codes 1, 0 and 2, which that class maps to onAdClicked,
 * onAdHidden and its default onAdShowSuccess branch. A show failure is wrapped in a FailureEvent
 * together with the error instead. Every method rejects a null argument before posting anything.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.events.FailureEvent;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class ShowAdListenerAdapter implements InterstitialAdShowListener {
    public final Handler handler;
    public final MolocoUnityShowCallback callback;

    public ShowAdListenerAdapter(Handler handler,
                          MolocoUnityShowCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MolocoAd molocoAd) {
    Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
            MolocoUnityShowCallback callback = this.callback;
        // The ad itself is passed, not its id; the id is read only when the task runs on the
        // handler's thread.
        handler.post(new ShowCallbackRunnable(callback, molocoAd, 1));
    }

    @Override
    public final void onAdHidden(MolocoAd molocoAd) {
    Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");

            MolocoUnityShowCallback callback = this.callback;
        MolocoAd ad = molocoAd;
        handler.post(new ShowCallbackRunnable(callback, ad, 0));
    }

    @Override
    public final void onAdShowFailed(MolocoAdError molocoAdError) {
        Intrinsics.checkNotNullParameter(molocoAdError, "molocoAdError");

        MolocoUnityShowCallback callback = this.callback;
        handler.post(new FailureEvent(11, callback, molocoAdError));
    }

    @Override
    public final void onAdShowSuccess(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        MolocoUnityShowCallback callback = this.callback;
        MolocoAd ad = molocoAd;

        handler.post(new ShowCallbackRunnable(callback, ad, 2));
    }
}
