/*
 * Runs one deferred call picked by kind on three stored arguments, casting each back to the type
 * its case needs. Most cases forward the three values to a single static or instance call. Case 10
 * routes a notification tap, 11 fetches up to two images and then posts a runnable, and 12 appends
 * two lines to a debug file when an existing external directory is found. Cases 23 and 24 relay a
 * call's response or failure to a callback. The constructors store their parameters in different
 * fields, so each kind has to be built by the constructor whose layout its case reads. Kinds 13 to
 * 16 and any value above 27 go to the default branch.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.applovin.impl.sdk.network.b;
import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.L9;
import com.ironsource.W8;
import com.ironsource.Za;
import com.ironsource.ac;
import com.ironsource.b3;
import com.ironsource.d2;
import com.ironsource.fe;
import com.ironsource.h8;
import com.ironsource.i5;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.sb;
import com.ironsource.sb$a;
import com.ironsource.w2;
import com.miretix.NotificationActionReceiver;
import com.miretix.Payload;
import com.miretix.PreferenceUtil;
import com.miretix.TargetActivity;
import com.miretix.mireTix;
import com.selvevik.sms.messages.text.messaging.chat.adloader.AdResultLoader;
import com.selvevik.sms.messages.text.messaging.chat.adpayload.AdPayload;
import com.selvevik.sms.messages.text.messaging.chat.adresult.AdResult;
import com.selvevik.sms.messages.text.messaging.chat.ads4.AdInitializer;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.CallbackRelay;
import com.selvevik.sms.messages.text.messaging.chat.compose.CompositeMessage;
import com.selvevik.sms.messages.text.messaging.chat.compose.MessageComposer;
import com.selvevik.sms.messages.text.messaging.chat.compose.MessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.compose.MessageSource;
import com.selvevik.sms.messages.text.messaging.chat.composecontext.ComposeContext;
import com.selvevik.sms.messages.text.messaging.chat.download.AssetDownloader;
import com.selvevik.sms.messages.text.messaging.chat.adassets.DownloadCallback;
import com.selvevik.sms.messages.text.messaging.chat.adassets.DownloadRequest;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import com.selvevik.sms.messages.text.messaging.chat.metrics.MetricCallback;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.reporting.ErrorReporter;
import com.selvevik.sms.messages.text.messaging.chat.webview.WebViewBridge;
import com.selvevik.sms.messages.text.messaging.chat.work.WorkItem;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.vungle.ads.internal.protos.Sdk$SDKError;
import java.io.File;
import com.selvevik.sms.messages.text.messaging.chat.coroutines2.GridUpdate;
import com.selvevik.sms.messages.text.messaging.chat.grid.BubbleAnimationHolder;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;
import java.io.FileWriter;
import java.io.IOException;
import org.json.JSONObject;

/**
 * The kinds of the R8 group MultiActionRunnable that are library runnables, not the app's: IronSource
 * and LevelPlay internals, an ad SDK initializer, the push SDK's notification tap, image fetch and
 * debug log, AppLovin's postback, Vungle's error metric, downloads, ad results, a web view bridge,
 * Retrofit's callback relay, message composing and Moloco's Unity bridge load errors. Only those
 * libraries create them (the Moloco tree builds kind 28); they stay out of the build (README,
 * "Classes that stay out"). MultiActionRunnable keeps the app's kinds 13 to 16 and 18.
 */
public final class MultiActionRunnableLibraryCases implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Stores obj1 as second, str as third and obj2 as first. Cases read the fields by position,
     * not by parameter name.
     */
    public MultiActionRunnableLibraryCases(Object obj1, String str, int kind, Object obj2) {
        this.kind = kind;
        this.second = obj1;
        this.third = str;
        this.first = obj2;
    }

    /**
     * Stores obj1 as second, obj2 as first and obj3 as third, so first and second swap relative to
     * parameter order.
     */
    public MultiActionRunnableLibraryCases(Object obj1, int kind, Object obj2, Object obj3) {
        this.kind = kind;
        this.second = obj1;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * Always builds kind 1, whose case reads the three fields directly.
     */
    public MultiActionRunnableLibraryCases(Za ad, LevelPlayAdError error, LevelPlayAdInfo info) {
        this.kind = 1;
        this.first = ad;
        this.second = error;
        this.third = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // obj is third, obj2 is second and obj3 is first. In both general constructors, obj2
        // therefore holds the first argument.
        Object obj = third;
        Object obj2 = second;
        Object obj3 = first;
        switch (kind) {
            case 0:
                String str = (String) obj;
                Za.OooO0o((Activity) obj2, (Za) obj3, str);
                return;
            case 1:
                Za.DxDJysLV5r((Za) this.first, (LevelPlayAdError) this.second, (LevelPlayAdInfo) this.third);
                return;
            case 2:
                ac.OyIbF7L6XB((ac) obj2, (AdapterNativeAdData) obj3, (AdapterNativeAdViewBinder) obj);
                return;
            case 3:
                b3.HISPj7KHQ7((b3) obj2, (L9) obj3, (h8) obj);
                return;
            case 4:
                d2.HISPj7KHQ7((d2) obj2, (ImpressionDataListener) obj3, (W8) obj);
                return;
            case 5:
                sb.HISPj7KHQ7((Context) obj2, (LevelPlayInitRequest) obj3, (LevelPlayInitListener) obj);
                return;
            case 6:
                sb.eyd3OXAZgV((fe) obj2, (LevelPlayInitListener) obj3, (fe) obj);
                return;
            case 7:
                sb$a.HISPj7KHQ7((LevelPlayInitListener) obj2, (i5) obj3, (fe) obj);
                return;
            case 8:
                w2.SJowARcXwM((w2) obj2, (View) obj3, (FrameLayout.LayoutParams) obj);
                return;
            case 9:
                AdInitializer.initialize((AdInitializer) obj2, (Context) obj3, (AppHelper) obj);
                return;
            case 10:
                TargetActivity targetActivity = (TargetActivity) obj2;
                PreferenceUtil preferenceUtil = (PreferenceUtil) obj3;
                // The deep-link step runs first because it sets TargetActivity.Oooo0oo. Once that
                // flag is set, by this or an earlier call, the hybrid branch below is skipped.
                boolean isDeepLink = preferenceUtil.HISPj7KHQ7("isDeepLink");
                JSONObject jSONObject = (JSONObject) obj;
                if (isDeepLink) {
                    mireTix.notificationActionHandler(jSONObject.toString(), "", false);
                    TargetActivity.Oooo0oo = true;
                    targetActivity.finish();
                }
                if (preferenceUtil.HISPj7KHQ7("hybrid") && !TargetActivity.Oooo0oo) {
                    // When both checks on Oooo0OO pass, the JSON is stored on
                    // NotificationActionReceiver and DxDJysLV5r is called. If only the foreground
                    // check passes, the JSON goes to notificationActionHandler instead, and
                    // otherwise it takes the first path. Every path finishes the activity.
                    if (TargetActivity.eyd3OXAZgV(targetActivity.Oooo0OO) && MiretixUtils.isAppInForeground(targetActivity.Oooo0OO)) {
                        NotificationActionReceiver.OooOO0 = jSONObject.toString();
                        TargetActivity.DxDJysLV5r(targetActivity.Oooo0OO);
                        targetActivity.finish();
                    } else if (MiretixUtils.isAppInForeground(targetActivity.Oooo0OO)) {
                        mireTix.notificationActionHandler(jSONObject.toString(), "", false);
                        targetActivity.finish();
                    } else {
                        NotificationActionReceiver.OooOO0 = jSONObject.toString();
                        TargetActivity.DxDJysLV5r(targetActivity.Oooo0OO);
                        targetActivity.finish();
                    }
                }
                return;
            case 11:
                Payload payload = (Payload) obj2;
                Handler handler = (Handler) obj3;
                Runnable runnable = (Runnable) obj;
                try {
                    String primaryImageUrl = payload.OooOoO0();
                    String secondaryImageUrl = payload.OooO0oO();
                    // Each URL is fetched only when it is non-null and non-empty; an empty one
                    // leaves its image unset.
                    if (primaryImageUrl != null && !primaryImageUrl.isEmpty()) {
                        payload.o00000oo(MiretixUtils.decodeStream(primaryImageUrl));
                    }
                    if (secondaryImageUrl != null && !secondaryImageUrl.isEmpty()) {
                        payload.o0ooOO0(MiretixUtils.decodeStream(secondaryImageUrl));
                    }
                    // The runnable is posted only when nothing above threw. A failed fetch is
                    // logged, and the runnable is never posted.
                    handler.post(runnable);
                } catch (Exception e) {
                    MiretixUtils.logError(mireTix.appContext, e.toString(), "NotificationExecutorService", "executeNotification");
                }
                return;
            case 12:
                String str2 = (String) obj;
                String str3 = (String) obj3;
                File debugDirectory;
                // External storage must report mounted, and the named entry must already exist as
                // a directory; otherwise nothing is written or stored.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    debugDirectory = Environment.getExternalStoragePublicDirectory("DATB.907135001.debug");
                    if (!debugDirectory.exists() || !debugDirectory.isDirectory()) {
                        debugDirectory = null;
                    }
                } else {
                    debugDirectory = null;
                }
                if (debugDirectory != null) {
                    File file = new File(debugDirectory, "pid.debug");
                    PreferenceUtil debugPreferences = PreferenceUtil.eyd3OXAZgV((Context) obj2);
                    try {
                        // The file is opened in append mode and closed by try-with-resources. Each
                        // call adds two lines: the string from first, then the string from third.
                        try (FileWriter fileWriter = new FileWriter(file, true)) {
                            fileWriter.append(str3 + "\n");
                            fileWriter.append(str2 + "\n");
                            fileWriter.flush();
                        }
                        // Only a successful write whose first string equals RegisterToken,
                        // ignoring case, stores true. Any failed write stores false.
                        if (str3.equalsIgnoreCase("RegisterToken")) {
                            debugPreferences.OooO00o("iz_fileExits", true);
                        }
                    } catch (Exception e2) {
                        debugPreferences.OooO00o("iz_fileExits", false);
                    }
                }
                return;
            case 17:
                b.Wja3o2vx62((b) obj2, (d) obj3, (AppLovinPostbackListener) obj);
                return;
            case 19:
                // This case reads the fields directly: second is the error, third is the string
                // and first is the callback.
                ErrorReporter.reportError((Sdk$SDKError.Wja3o2vx62) this.second, (String) this.third, (MetricCallback) this.first);
                return;
            case 20:
                AssetDownloader.deliver((DownloadRequest) obj2, (AssetDownloader) obj3, (DownloadCallback) obj);
                return;
            case 21:
                AdResultLoader.Callbacks.deliverResult((AdResultLoader) this.second, (AdPayload) obj3, (AdResult) obj);
                return;
            case 22:
                WebViewBridge.loadContent((WebViewBridge) this.second, (WebView) obj3, (String) obj);
                return;
            case 18:
                BubbleAnimationHolder.applyToGrid((BubbleAnimationHolder) this.second, (HomeScreenGrid) obj3, (GridUpdate) obj);
                return;
            case 23:
                Call callbackCall = (Call) ((CallbackRelay) obj2).call;
                // Cancellation is checked when this runnable runs. A call canceled before then
                // reports onFailure with an IOException, even though third holds a response.
                if (callbackCall.isCanceled()) {
                    ((Callback) obj3).onFailure(callbackCall, new IOException("Canceled"));
                } else {
                    ((Callback) obj3).onResponse(callbackCall, (Response) obj);
                }
                return;
            case 24:
                ((Callback) obj3).onFailure((Call) ((CallbackRelay) obj2).call, (Throwable) obj);
                return;
            case 25:
                MessageComposer.handleMessage((MessageComposer) this.second, (ComposeContext) obj3, (CompositeMessage) obj);
                return;
            case 26:
                MessageProcessor.process((MessageProcessor) obj2, (MessageSource) obj3, (WorkItem) obj);
                return;
            // Kind 27 and the default case differ only in the error type first is cast to. Both
            // pass third's string and the error's toString to onAdLoadFailed.
            case 27:
                ((MolocoUnityLoadCallback) obj2).onAdLoadFailed((String) obj, ((MolocoAdError.AdCreateError) obj3).toString());
                return;
            default:
                MolocoAdError molocoAdError = (MolocoAdError) obj3;
                ((MolocoUnityLoadCallback) obj2).onAdLoadFailed((String) obj, molocoAdError.toString());
        }
    }
}
