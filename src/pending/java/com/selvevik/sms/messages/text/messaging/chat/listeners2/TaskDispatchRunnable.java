/*
 * Turns a kind, a target and an argument into one deferred call. run() casts target and argument
 * to the pair of types the chosen kind needs and makes a single static or instance call with them.
 * Branches 0 to 28 each name their own call, and everything else falls to the default, which
 * delivers a PlayerMessage through PlaybackState. The triple is final, so an instance performs the
 * same call however often it runs, and a wrongly typed value fails with ClassCastException only at
 * run time.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.m2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.b;
import com.applovin.impl.mediation.c;
import com.applovin.impl.mediation.h;
import com.applovin.impl.q2;
import com.applovin.impl.q4;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.sdk.r;
import com.applovin.impl.t0;
import com.applovin.impl.z1;
import com.applovin.impl.z2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.example.demoapp.caller.receiver.CallerSetupCallerCardReceiver;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.MessageActionState;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.PlaybackState;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.PlayerEvent;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.PlayerException;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.PlayerMessage;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.DebugLogger;

import java.util.List;

public final class TaskDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is validated here; pairing target and argument with a kind that reads them as the
     * right types is up to the caller.
     */
    public TaskDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.argument;
        // Kinds 0 to 3 pass a listener as target to q2. From kind 4 on, the target is mostly the
        // receiver of its own class's static helper; kind 14 instead hands a load listener to
        // AppLovinAdServiceImpl.
        switch (this.kind) {
            case 0:
                q2.OooO0o0((AppLovinAdVideoPlaybackListener) obj, (AppLovinAd) obj2);
                return;
            case 1:
                q2.OooO00o((AppLovinAdDisplayListener) obj, (String) obj2);
                return;
            case 2:
                q2.OyIbF7L6XB((AppLovinNativeAdEventListener) obj, (AppLovinNativeAd) obj2);
                return;
            case 3:
                q2.OooOOo0((AppLovinNativeAdLoadListener) obj, (AppLovinError) obj2);
                return;
            case 4:
                q4.Wja3o2vx62((q4) obj, (q4.b) obj2);
                return;
            case 5:
                t0.HISPj7KHQ7((t0) obj, (Activity) obj2);
                return;
            case 6:
                z1.OooO0OO((z1) obj, (String) obj2);
                return;
            case 7:
                // Casting a null argument to Long does not throw, so null reaches the helper
                // unchanged.
                MaxFullscreenAdImpl.BsUTWEAMAI((MaxFullscreenAdImpl) obj, (Long) obj2);
                return;
            case 8:
                MaxFullscreenAdImpl.b.DxDJysLV5r((MaxFullscreenAdImpl.b) obj, (MaxAd) obj2);
                return;
            case 9:
                MaxFullscreenAdImpl.b.BsUTWEAMAI((MaxFullscreenAdImpl.b) obj, (z2) obj2);
                return;
            case 10:
                MediationServiceImpl.b.HISPj7KHQ7((MediationServiceImpl.b) obj, (MaxAd) obj2);
                return;
            case 11:
                b.HISPj7KHQ7((b) obj, (z2) obj2);
                return;
            case 12:
                c.HISPj7KHQ7((c) obj, (z2) obj2);
                return;
            case 13:
                // The argument must itself be a Runnable for this kind to pass it on to h.
                h.cWbN6pumKk((h) obj, (Runnable) obj2);
                return;
            case 14:
                AppLovinAdServiceImpl.BsUTWEAMAI((AppLovinAdLoadListener) obj, (com.applovin.impl.sdk.ad.b) obj2);
                return;
            case 15:
                // Kinds 15 and 16 share the k receiver. The kind, not the argument's runtime type,
                // chooses between the configuration helper and the String one.
                k.SJowARcXwM((k) obj, (AppLovinSdkInitializationConfiguration) obj2);
                return;
            case 16:
                k.Wja3o2vx62((k) obj, (String) obj2);
                return;
            case 17:
                l.Wja3o2vx62((l) obj, (AppLovinBidTokenCollectionListener) obj2);
                return;
            case 18:
                n.Wja3o2vx62((n) obj, (Long) obj2);
                return;
            case 19:
                // Kinds 19 to 21 all target r, with a GetTopicsRequest, a List and a String
                // respectively.
                r.DxDJysLV5r((r) obj, (GetTopicsRequest) obj2);
                return;
            case 20:
                r.BsUTWEAMAI((r) obj, (List) obj2);
                return;
            case 21:
                r.HISPj7KHQ7((r) obj, (String) obj2);
                return;
            case 22:
                com.applovin.impl.sdk.nativeAd.b.Wja3o2vx62((com.applovin.impl.sdk.nativeAd.b) obj, (AppLovinNativeAdImpl) obj2);
                return;
            case 23:
                AppLovinAdapterAdViewListener.HISPj7KHQ7((AppLovinAdapterAdViewListener) obj, (AppLovinAd) obj2);
                return;
            case 24:
                AppLovinFullscreenActivity.Wja3o2vx62((AppLovinFullscreenActivity) obj, (Long) obj2);
                return;
            case 25:
                AppLovinFullscreenActivity.eyd3OXAZgV((AppLovinFullscreenActivity) obj, (m2) obj2);
                return;
            case 26:
                CallerSetupCallerCardReceiver.openCallEndScreen((CallerSetupCallerCardReceiver) obj, (Context) obj2);
                return;
            case 27:
                // Signals that the job described by the argument is finished; false asks the
                // scheduler not to reschedule it.
                int i = JobInfoSchedulerService.OooOo0;
                ((JobInfoSchedulerService) obj).jobFinished((JobParameters) obj2, false);
                return;
            case 28:
                MessageActionState.onPlayerEvent((MessageActionState) obj, (PlayerEvent) obj2);
                return;
            default:
                // Covers every kind outside 0 to 28, negative values included.
                PlayerMessage playerMessage = (PlayerMessage) obj2;
                ((PlaybackState) obj).getClass();
                // The target is used only through getClass(), which throws NullPointerException if
                // it is null. Delivery itself is a static call on the message alone.
                try {
                    PlaybackState.deliverMessage(playerMessage);
                    return;
                } catch (PlayerException e) {
                    // run() cannot throw checked exceptions, so the PlayerException is logged and
                    // then rethrown wrapped in a RuntimeException on the running thread.
                    DebugLogger.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
        }
    }
}
