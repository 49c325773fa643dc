/*
 * Routes callbacks from ad, billing, purchase and data-loading listeners into app code, and the
 * number in kind picks what each shared callback does with the objects held in target and payload.
 * For kind 19, ad events become integer status codes passed to a function. Kinds 21 and 22, and
 * any other kind, instead switch the banner, ad container and loading views of a list row holder.
 * Billing callbacks forward to a BillingManager's product listener, purchase results launch
 * coroutines on the main scope, and data callbacks hand a stored model to a function. startLoading
 * overwrites target and payload with its own objects.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.subscription_module.helper.ProductBillingClientListener;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.selvevik.sms.messages.text.messaging.chat.blocked.BlockedConversationAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import com.selvevik.sms.messages.text.messaging.chat.paywall.PurchaseFoundBlock;
import com.selvevik.sms.messages.text.messaging.chat.paywall.PurchaseNotFoundBlock;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.scheduledlist.ScheduledMessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.starredlist.StarredListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.billing2.GsonHolder;
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.FullWallpaperFragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour the shared methods use.
 * R8 also merged into this class roles of libraries that only their own code creates (a gRPC client
 * stream and its listener, Play Billing's reconnection completer, a request dispatcher, text auto-size,
 * window insets, extended-FAB sizes and gradient colours); those stay out with their libraries.
 * Play Core's in-app update client (its task-completion role, kind 12) is in DelegatingHandlerLibraryCases.
 */
public class DelegatingHandler implements BillingClientStateListener, CommonAdModelListener,
        BannerAdListener, ProductPurchaseFoundListener, com.selvevik.sms.messages.text.messaging.chat.callbacks2.GridMarker {
    /**
     * Selects the branch in the switch-based callbacks: 19 is a status-code function, 21 is a
     * blocked-list row, 22 is a scheduled-list row, and any other value falls to the default
     * branches (starred-list row in the ad methods, BillingManager in the billing methods).
     */
    public int kind;
    /**
     * Role depends on the callback in use: a Function1 for kind 19 and for the data callbacks, an
     * AdViewHolder for list rows, a Function0 for billing setup, a PaywallManager for purchases, a
     * String[] for onNoMoreData, or a MultiTargetHandler once startLoading has run.
     */
    public Object target;
    /**
     * Companion to target: an impression Function0 for kind 19, the row's adapter for list rows, a
     * BillingManager, a purchase Function1, a stored AdDataModel, a CountDownLatch, or the
     * main-thread Handler set by startLoading.
     */
    public Object payload;

    /**
     * Leaves target and payload null, so only paths that never read them, or startLoading which
     * sets both, can be used on such an instance.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
    }

    public DelegatingHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }



























    /**
     * Stores the message in slot 0 of the shared array before releasing the latch, so a thread
     * blocked in await sees the text as soon as it wakes; reversing the two steps could let it
     * read the slot too early.
     */
    public void onNoMoreData() {
        ((String[]) target)[0] = "No more data";
        ((CountDownLatch) payload).countDown();
    }

    /**
     * Replaces any earlier target and payload on this instance, so it cannot keep serving a role
     * that relies on those fields afterwards.
     */
    public void startLoading(Context context, MultiTargetHandler multiTargetHandler) {
        try {
            // The Handler is bound to the main looper so that error reporting posted through it
            // runs on the UI thread whatever thread called startLoading.
            payload = new Handler(Looper.getMainLooper());
            target = multiTargetHandler;
            // A null context is reported through the main-thread Handler as a task, not thrown, so
            // the caller still gets an error callback and no worker thread is started.
            if (context == null) {
                Exception e = new Exception("".concat(" - Error: context null"));
                ((Handler) payload).post(new TaskRunnable(5, this, e));
                return;
            }
            // Loading runs on a new plain thread with this instance passed in, so the main-thread
            // Handler in payload is how results get back to the UI thread.
            new Thread(new TaskRunnable(4, context, this)).start();
            return;
        } catch (Exception e) {
            Log.w("mireTix", e.toString());
            return;
        }
    }

    /**
     * The flag is inverted: true turns off user swiping on the enclosing ViewPager2 and false
     * turns it back on; with no parent pager nothing changes.
     */
    public void setPagerSwipeEnabled(boolean b) {
        ViewPager2 pager = FullWallpaperFragment.getParentViewPager((FullWallpaperFragment) target);
        if (pager != null) {
            pager.setUserInputEnabled(!b);
        }
    }














    @Override
    public void onAdClick() {
        int currentKind = kind;
    }

    @Override
    public void onAdClosed() {
        int currentKind = kind;
    }

    @Override
    public void onAdDisable() {
        // Only kind 19 reacts; it reports status 2, the same code used for every non-loaded
        // outcome, so the receiving function cannot tell a disabled ad from a failure.
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((Function1) target).invoke(integer);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdException() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((Function1) target).invoke(integer);
                    return;
                }
            // In each list-row branch, an exception hides both the banner frame and the ad
            // container; the loading placeholder stays visible (0) unless AppDisplaySettings
            // reports the user as ads-free, in which case it is gone (8).
            case 21:
                {
                    com.selvevik.sms.messages.text.messaging.chat.blocked.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.blocked.AdViewHolder) target;
                    View banner = holder.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(banner, "flBannerListAds");
                    banner.setVisibility(View.GONE);
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.GONE);
                    View root = holder.getBinding().loadingLayout.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The adapter in payload supplies the Activity that AppDisplaySettings is
                    // built from, so payload must be the matching adapter or the cast fails.
                    root.setVisibility(!new AppDisplaySettings(BlockedConversationAdapter.getActivity((BlockedConversationAdapter) payload))
                            .isAdsFree() ? 0 : 8);
                    return;
                }
            case 22:
                {
                    com.selvevik.sms.messages.text.messaging.chat.scheduledlist.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.scheduledlist.AdViewHolder) target;
                    View banner = holder.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(banner, "flBannerListAds");
                    banner.setVisibility(View.GONE);
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.GONE);
                    View root = holder.getBinding().loadingLayout.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(!new AppDisplaySettings(ScheduledMessagesAdapter.getActivity((ScheduledMessagesAdapter) payload))
                            .isAdsFree() ? 0 : 8);
                    return;
                }
            // Any kind other than 19, 21 or 22 reaches this branch, so target must then be a
            // starred-list AdViewHolder and payload a StarredListAdapter or the casts throw
            // ClassCastException.
            default:
                {
                    com.selvevik.sms.messages.text.messaging.chat.starredlist.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.starredlist.AdViewHolder) target;
                    View banner = holder.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(banner, "flBannerListAds");
                    banner.setVisibility(View.GONE);
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.GONE);
                    View root = holder.getBinding().loadingLayout.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(!new AppDisplaySettings(StarredListAdapter.getActivity((StarredListAdapter) payload))
                            .isAdsFree() ? 0 : 8);
                    return;
                }
        }
    }

    /**
     * Unlike onAdException, a failed load keeps the banner frame and always shows the loading
     * placeholder, without checking ads-free status.
     */
    @Override
    public void onAdFailToLoad() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((Function1) target).invoke(integer);
                    return;
                }
            case 21:
                {
                    com.selvevik.sms.messages.text.messaging.chat.blocked.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.blocked.AdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.GONE);
                    holder.getBinding().loadingLayout.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
            case 22:
                {
                    com.selvevik.sms.messages.text.messaging.chat.scheduledlist.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.scheduledlist.AdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.GONE);
                    holder.getBinding().loadingLayout.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
            default:
                {
                    com.selvevik.sms.messages.text.messaging.chat.starredlist.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.starredlist.AdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.GONE);
                    holder.getBinding().loadingLayout.getRoot().setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    @Override
    public void onAdFree() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((Function1) target).invoke(integer);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // For kind 19, impressions go to the separate Function0 in payload, not to the status
        // function in target.
        switch (kind) {
            case 19:
                {
                    ((Function0) payload).invoke();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Kind 19 receives status 1 only here; every other ad outcome it handles sends 2.
     */
    @Override
    public void onAdLoad() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 1;
                    ((Function1) target).invoke(integer);
                    return;
                }
            // A loaded ad shows the container and hides the loading placeholder, the reverse of
            // the failure branches, so each row toggles between exactly these two views.
            case 21:
                {
                    com.selvevik.sms.messages.text.messaging.chat.blocked.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.blocked.AdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.VISIBLE);
                    holder.getBinding().loadingLayout.getRoot().setVisibility(View.GONE);
                    return;
                }
            case 22:
                {
                    com.selvevik.sms.messages.text.messaging.chat.scheduledlist.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.scheduledlist.AdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.VISIBLE);
                    holder.getBinding().loadingLayout.getRoot().setVisibility(View.GONE);
                    return;
                }
            default:
                {
                    com.selvevik.sms.messages.text.messaging.chat.starredlist.AdViewHolder holder = (com.selvevik.sms.messages.text.messaging.chat.starredlist.AdViewHolder) target;
                    View adContainer = holder.getBinding().adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "");
                    adContainer.setVisibility(View.VISIBLE);
                    holder.getBinding().loadingLayout.getRoot().setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override
    public void onAdNoIDFound() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((Function1) target).invoke(integer);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdNoInternet() {
        switch (kind) {
            case 19:
                {
                    Integer integer = 2;
                    ((Function1) target).invoke(integer);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdObjectExpired() {
        int currentKind = kind;
    }

    @Override
    public void onAdOpened() {
        int currentKind = kind;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // kind is not consulted: every instance treats payload as a BillingManager and forwards
        // the disconnect only if a product listener is set.
        switch (kind) {
            default:
                {
                    ProductBillingClientListener listener = ((BillingManager) payload)
                            .getProductBillingClientListener();
                    if (listener != null) {
                        listener.onBillingServiceDisconnected();
                    }
                    return;
                }
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (kind) {
            default:
                {
                    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                    // Response code 0 is Play Billing's OK; only then does the ready callback in
                    // target run, and it runs before the listener is told, so setup-dependent work
                    // starts first.
                    if (billingResult.getResponseCode() == 0) {
                        ((Function0) target).invoke();
                    }
                    // The listener, when present, is told about every outcome including failures;
                    // for example, a code of 0 runs the ready callback and then passes the code's
                    // name plus the BillingResult as JSON.
                    ProductBillingClientListener listener = ((BillingManager) payload)
                            .getProductBillingClientListener();
                    if (listener != null) {
                        String responseCode = BillingManager.getBillingResponseName(billingResult.getResponseCode());
                        // The result is serialised with the shared Gson instance so the listener
                        // receives it as a single string instead of the BillingResult object.
                        String json = GsonHolder.getGson()
                                .toJson(billingResult);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        listener.onBillingSetupFinished(responseCode, json);
                    }
                    return;
                }
        }
    }

    /**
     * Both load outcomes pass the AdDataModel stored in payload, not the adData argument, so the
     * function in target receives the same model whether loading succeeded or failed; the retry
     * count is not used.
     */
    @Override
    public Unit onFailedData(AdDataModel adData, int retryCount) {
        ((Function1) target).invoke((AdDataModel) payload);
        return null;
    }

    @Override
    public Unit onLoadData(AdDataModel adData, int retryCount) {
        ((Function1) target).invoke((AdDataModel) payload);
        return null;
    }

    /**
     * All three arguments are checked non-null, but only productId is handed on; the
     * PaywallManager and result function are taken from target and payload.
     */
    @Override
    public void onPurchaseFound(String purchaseType, List productId, String purchaseList) {
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        // The work is launched on the app's main scope and this method returns at once, so the
        // purchase handling runs later in the coroutine, not within this callback.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PurchaseFoundBlock((PaywallManager) target,
                (Function1) payload, productId, null));
    }

    @Override
    public void onPurchaseNotFound(String purchaseType) {
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        // Mirrors onPurchaseFound without product ids; purchaseType is only null-checked, so found
        // and not-found cases reach the same result function through different coroutine blocks.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PurchaseNotFoundBlock((PaywallManager) target,
                (Function1) payload, null));
    }



}
