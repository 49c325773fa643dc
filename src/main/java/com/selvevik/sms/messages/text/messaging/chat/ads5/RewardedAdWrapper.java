/*
 * Holds one untyped object and treats it, method by method, as a rewarded ad, a Moloco
 * interstitial show listener, an asset reader or a profile-install receiver. loadAndShowAd starts
 * a load when nothing is held. It then shows a held ad through a reward bridge, or otherwise opens
 * the fallback URL in a Custom Tab, and finally drops the ad. The four AdShowListener callbacks
 * pass each event on to the held listener when one is present. buildMraidHtml inlines the MRAID
 * script into ad markup and embeds the result as a base64 iframe, while the profile callbacks log
 * install results and hand the code to the receiver.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads5;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.app.Activity;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.bridge.ViewBridge;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

import java.io.IOException;
import java.io.Serializable;

import unnamed.RewardedAdLoadListener;
import unnamed.RewardedAdShowCallback;

/**
 * Each method casts wrapped to the one type it needs, so an instance only works for the methods
 * that match the object it holds. Any other call throws ClassCastException, and a null wrapped is
 * tolerated only where a method checks for null first.
 */
public final class RewardedAdWrapper implements AdWebViewRenderer, AdShowListener {
    public Object wrapped;

    /**
     * Stores obj as the held object; what it must be depends on which methods are called later.
     */
    public RewardedAdWrapper(Object obj) {
        this.wrapped = obj;
    }

    /**
     * Only activity, adUnitId and clickUrl are null-checked. clickListener and dispatchingFunction
     * reach only the load listener, and rewardFunction reaches only the show bridge.
     */
    public void loadAndShowAd(Activity activity, String str, String fallbackUrl, DispatchingFunction dispatchingFunction, ActionInvoker clickListener, ArgFunction rewardFunction, ActionInvoker actionInvoker) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(fallbackUrl, "clickUrl");
        if ((RewardedAd) this.wrapped == null) {
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // RewardedAd.load reports its result asynchronously through the listener, so a load
            // started here normally has not filled wrapped by the check below, and this call takes
            // the fallback path. The load passes the fixed unit id string written in the call; the
            // adUnitId argument is only null-checked.
            RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", build, new RewardedAdLoadListener(this, clickListener, dispatchingFunction));
        }
        Object obj = this.wrapped;
        if (obj != null) {
            ((RewardedAd) obj).show(activity, new ViewBridge(rewardFunction, 1));
        } else {
            // With no ad ready the user is sent to fallbackUrl in a Custom Tab instead, so each
            // call ends either showing an ad or opening the URL.
            Log.d("RewardedAd", "Ad is not ready to be shown.");
            new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(fallbackUrl));
        }
        RewardedAd rewardedAd = (RewardedAd) this.wrapped;
        if (rewardedAd == null) {
            return;
        }
        rewardedAd.setFullScreenContentCallback(new RewardedAdShowCallback());
        // Clearing wrapped means a shown ad object is never shown a second time, and the next call
        // begins a fresh load.
        this.wrapped = null;
    }

    /**
     * This and the three callbacks below forward only when the held listener is non-null; with
     * nothing held, each event is dropped silently.
     */
    @Override
    public void onAdClicked(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        InterstitialAdShowListener interstitialAdShowListener = (InterstitialAdShowListener) this.wrapped;
        if (interstitialAdShowListener != null) {
            interstitialAdShowListener.onAdClicked(molocoAd);
        }
    }

    @Override
    public void onAdHidden(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        InterstitialAdShowListener interstitialAdShowListener = (InterstitialAdShowListener) this.wrapped;
        if (interstitialAdShowListener != null) {
            interstitialAdShowListener.onAdHidden(molocoAd);
        }
    }

    @Override
    public void onAdShowFailed(MolocoAdError molocoAdError) {
        Intrinsics.checkNotNullParameter(molocoAdError, "molocoAdError");
        InterstitialAdShowListener interstitialAdShowListener = (InterstitialAdShowListener) this.wrapped;
        if (interstitialAdShowListener != null) {
            interstitialAdShowListener.onAdShowFailed(molocoAdError);
        }
    }

    @Override
    public void onAdShowSuccess(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        InterstitialAdShowListener interstitialAdShowListener = (InterstitialAdShowListener) this.wrapped;
        if (interstitialAdShowListener != null) {
            interstitialAdShowListener.onAdShowSuccess(molocoAd);
        }
    }

    /**
     * Requires wrapped to be an AppHelper, and a null wrapped throws NullPointerException here.
     * Both assets are read before any markup is built, so an IOException from either read leaves
     * the method with no result.
     */
    public String buildMraidHtml(String html) throws IOException {
        Intrinsics.checkNotNullParameter(html, "html");
        AppHelper appHelper = (AppHelper) this.wrapped;
        final String readAssetText = appHelper.readAssetText("mraid.js");
        final String readAssetText2 = appHelper.readAssetText("mraid-bridge.js");
        StringBuilder sb = new StringBuilder();
        // The viewport tag and zero-margin, no-overflow style are placed before the ad markup so
        // it fills the frame without scrolling. The leading newline and shared indentation are
        // removed later by trimIndent.
        sb.append("\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n");
        sb.append("        <style> body { margin:0; padding:0; overflow:hidden; } </style>\n");
        sb.append("        ");
        sb.append((Object) html);
        // The ad markup gets the mraid script inlined and is then embedded as a base64 data URL.
        byte[] bytes = StringsKt.trimIndent(StringUtils2.replace(sb.toString(), "<script src=\"mraid.js\"></script>", TextUtils2.concatThreeStrings("<script>", readAssetText, "</script>"), false)).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Base64 lets the prepared page sit inside a data: URL without escaping the quotes and
        // angle brackets it contains.
        String encodeToString = Base64.encodeToString(bytes, 1);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        // The outer page loads the bridge script first, then a full-viewport borderless iframe
        // whose src is the encoded inner page. The sandbox permits scripts, so the inlined MRAID
        // script can run inside the frame.
        return StringsKt.trimIndent("\n            <script>" + readAssetText2 + "</script>\n            <iframe id=\"adFrame\"\n                style=\"width:100vw; height:100vh; border:none;\"\n                src=\"data:text/html;base64," + encodeToString + "\"\n                sandbox=\"allow-scripts allow-same-origin\"\n            >\n            </iframe>\n        ");
    }

    /**
     * Leaves wrapped null, so until something is assigned only the null-checking methods can be
     * called without an exception.
     */
    public RewardedAdWrapper() {
    }

    @Override
    public void onProfileResult(final int i, final Serializable data) {
        String string;
        // Codes 6, 7 and 8 are logged at error level with data as the cause, and every other code
        // is logged at debug level. For example, i = 7 logs RESULT_IO_EXCEPTION with the
        // throwable, i = 2 logs RESULT_ALREADY_INSTALLED, and an unlisted code such as 9 logs an
        // empty message.
        if (i == 6 || i == 7 || i == 8) {
            switch (i) {
                case 1:
                    string = "RESULT_INSTALL_SUCCESS";
                    break;
                case 2:
                    string = "RESULT_ALREADY_INSTALLED";
                    break;
                case 3:
                    string = "RESULT_UNSUPPORTED_ART_VERSION";
                    break;
                case 4:
                    string = "RESULT_NOT_WRITABLE";
                    break;
                case 5:
                    string = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    break;
                case 6:
                    string = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    break;
                case 7:
                    string = "RESULT_IO_EXCEPTION";
                    break;
                case 8:
                    string = "RESULT_PARSE_EXCEPTION";
                    break;
                default:
                    switch (i) {
                        case 10:
                            string = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                            break;
                        case 11:
                            string = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                            break;
                        default:
                            string = "";
                            break;
                    }
            }
            // data must be a Throwable or null here; any other Serializable makes the cast throw
            // ClassCastException.
            Log.e("ProfileInstaller", string, (Throwable) data);
        } else {
            switch (i) {
                case 1:
                    string = "RESULT_INSTALL_SUCCESS";
                    break;
                case 2:
                    string = "RESULT_ALREADY_INSTALLED";
                    break;
                case 3:
                    string = "RESULT_UNSUPPORTED_ART_VERSION";
                    break;
                case 4:
                    string = "RESULT_NOT_WRITABLE";
                    break;
                case 5:
                    string = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                    break;
                case 6:
                    string = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                    break;
                case 7:
                    string = "RESULT_IO_EXCEPTION";
                    break;
                case 8:
                    string = "RESULT_PARSE_EXCEPTION";
                    break;
                default:
                    switch (i) {
                        case 10:
                            string = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                            break;
                        case 11:
                            string = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                            break;
                        default:
                            string = "";
                            break;
                    }
            }
            Log.d("ProfileInstaller", string);
        }
        ((ProfileInstallReceiver) this.wrapped).setResultCode(i);
    }

    @Override
    public void onDiagnostic() {
        // Only logs a fixed message; unlike onProfileResult, nothing reaches the held object.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
}
