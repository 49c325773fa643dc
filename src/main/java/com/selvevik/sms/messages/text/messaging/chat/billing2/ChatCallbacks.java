/*
 * Routes callbacks from Play Billing, Google Play services tasks, the UMP consent SDK, window
 * insets and a tab configurator into static helpers, with one class implementing every listener.
 * Each instance holds an owner and a payload whose types depend on the listener it is registered
 * as, and each method casts them for its own call. Only onComplete reads kind: kind 5 clears a
 * stored device token and deletes a FirebaseApp. Every other kind, including the 6 set by the
 * Context and AppHelper constructor, stores a fetched push token and refreshes version markers
 * when they differ.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseApp;
import com.miretix.PreferenceUtil;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConstraintTextBinding;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlin.jvm.functions.Function0;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog;
import com.selvevik.sms.messages.text.messaging.chat.model.AllWallpaperResponse;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import com.selvevik.sms.messages.text.messaging.chat.tabs.ResultHandler;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatCallbacks implements PurchasesUpdatedListener, ProductDetailsResponseListener,
        AcknowledgePurchaseResponseListener, OnCompleteListener,
        OnFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        OnApplyWindowInsetsListener, ResultHandler {
    /**
     * Read only by onComplete; the other listener methods behave the same for any kind.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The caller must match owner and payload to the listener this instance is registered as,
     * since each method casts them without checks.
     */
    public ChatCallbacks(int k, Object o, Object p) {
        kind = k; owner = o; payload = p;
    }

    /**
     * Kind 6 is not 5, so onComplete takes its default token-storing branch with this Context and
     * AppHelper.
     */
    public ChatCallbacks(Context context, AppHelper helper) {
        kind = 6;
        payload = context;
        owner = helper;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // owner must be the BillingManager and payload the Purchase being acknowledged.
        BillingManager.onPurchaseAcknowledged((BillingManager) owner, (Purchase) payload, billingResult);
    }

    @Override public void onConfigureTab(TabLayout.Tab tabHolder, int tabIndex) {
            int i = WallpaperStoreActivity.DEFAULT_TAB_INDEX;
            // Inflates the custom tab layout without a parent; the tab holder takes it at the end.
            View view = ((WallpaperStoreActivity) owner).getLayoutInflater().inflate(R.layout.custom_tabs_wallpaper, null, false);
            AppCompatTextView tvTabName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTabName);
            // A layout lacking tvTabName fails at once, with the resource name in the message.
            if (tvTabName == null) {
                String resourceName = view.getResources().getResourceName(R.id.tvTabName);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintTextBinding s = new ConstraintTextBinding((ConstraintLayout) view, tvTabName);
            AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory = (AllWallpaperResponse.WallpaperAndCategory) payload;
            // The label is the tag category at tabIndex in the payload's category list; a null
            // payload, list or element gives a null label, but tabIndex must lie inside the list.
            tvTabName.setText(wallpaperAndCategory !=null?wallpaperAndCategory.getCategory()!=null?wallpaperAndCategory.getCategory().get(tabIndex)!=null?wallpaperAndCategory.getCategory().get(tabIndex).getTagCategory():null:null:null);
            tabHolder.setCustomView(s.getRoot());
        }

    /** Kind 2: owner is the BillingManager that queried, payload the Function1 that takes the details. */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
        BillingManager.onProductDetailsResponse((BillingManager) owner, (Function1) payload, billingResult, result);
    }

    @Override
    public void onPurchasesUpdated(BillingResult p1, List p2) {
        // owner is the BillingManager and payload the Context forwarded with the result and
        // purchase list.
        BillingManager.onPurchasesUpdated((BillingManager) owner, (Context) payload, p1, p2);
    }

    @Override public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // owner is the layout and payload the CallEndActivity; the helper's returned insets go
        // back to the framework.
        return CallEndActivity.applyWindowInsets((ConstraintLayout) owner, (CallEndActivity) payload, view, windowInsetsCompat);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            default: {
                Context context = (Context) this.payload;
                AppHelper handler = (AppHelper) this.owner;
                try {
                    // An unsuccessful task does nothing in this branch; only a thrown exception is
                    // logged.
                    if (task.isSuccessful()){
                        String token = (String) task.getResult();
                        // A null or empty token skips every preference write.
                        if (token != null && !token.isEmpty()) {
                            PreferenceUtil prefs = PreferenceUtil.eyd3OXAZgV(context);
                            String currentToken = prefs.SJowARcXwM("deviceToken");
                            // Any one mismatch sets isTokenUpdated to false and rewrites both
                            // markers. Example: token equal to the stored one, IZ_SDK_UPDATE
                            // already 3.2.2, and iz_app_version differing from the running version
                            // only in letter case still counts as a match, so nothing is reset.
                            if (!token.equals(currentToken) || !"3.2.2".equals(prefs.SJowARcXwM("IZ_SDK_UPDATE")) || !prefs.SJowARcXwM("iz_app_version").equalsIgnoreCase(MiretixUtils.getAppVersion(context))) {
                                prefs.OooO00o("isTokenUpdated", false);
                                prefs.OooO0o0("IZ_SDK_UPDATE", "3.2.2");
                                prefs.OooO0o0("iz_app_version", MiretixUtils.getAppVersion(context));
                            }
                            // The token is saved on every successful fetch, even when unchanged,
                            // after the comparison above has read the old value.
                            prefs.OooO0o0("deviceToken", token);
                            if (handler != null) {
                                handler.initPushToken(token);
                            }
                        }else {
                            handler.getClass();
                            DebugLog.log(6, "mireTix", "Unable to generate FCM token, there may be something wrong with sender id");
                        }
                    }
                } catch (Exception e) {
                    String msg = e.toString();
                    String str1 = "FCMTokenGenerator";
                    String str2 = "getToken";
                    // Exceptions in this branch, including from the preference calls, are reported
                    // through MiretixUtils.logError with FCMTokenGenerator and getToken as labels
                    // instead of propagating.
                    MiretixUtils.logError(context, msg, str1, str2);
                    if (handler != null) {
                    DebugLog.log(6, "mireTix", e.getMessage());
                    }
                }
                return;
            }
            case 5:
                MultiTargetHandler multiTargetHandler = (MultiTargetHandler) this.owner;
                multiTargetHandler.getClass();
                // Kind 5 expects owner to be a MultiTargetHandler whose target is a FirebaseApp,
                // and payload the PreferenceUtil.
                if (task.isSuccessful()) {
                    PreferenceUtil preferenceUtility = (PreferenceUtil) this.payload;
                    // The FirebaseApp is deleted only when a non-empty token was stored, right
                    // after that token is overwritten with null; with no stored token a successful
                    // task changes nothing.
                    if (preferenceUtility.SJowARcXwM("deviceToken") != null && !preferenceUtility.SJowARcXwM("deviceToken").isEmpty()) {
                        preferenceUtility.OooO0o0("deviceToken", null);
                        ((FirebaseApp) multiTargetHandler.target).delete();
                        return;
                    }
                    return;
                }
                // Reached only when the task failed; nothing is cleared.
                Log.e("token", "delete failed!");
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError p1) {
        AppUtils.logAnalyticsEvent(null, "consent_gather_fail_load_i_true");
        AppPreferences prefs = (AppPreferences) owner;
        // The GDPR flag is set to true although consent gathering failed, and before the splash
        // activity's handler is called.
        prefs.putBoolean3("isGdprProcessCompleted", true);
        // payload is itself a ChatCallbacks used as a pair holder: its owner is the
        // SplashMsgActivity and its payload the DispatchLambda.
        ChatCallbacks callbacks = (ChatCallbacks) payload;
        DispatchLambda dispatchLambda = (DispatchLambda) callbacks.payload;
        SplashMsgActivity.onConsentFailed((SplashMsgActivity) callbacks.owner, dispatchLambda, p1);    }

    @Override
    public void onFailure(Exception p1) {
        // owner is the Function0 and payload the Context, passed on with the exception from the
        // failed remote config task.
        RemoteConfigHelper.onConfigActivationFailed((Function0) owner, (Context) payload, p1);
    }
}
