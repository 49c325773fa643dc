/*
 * Holds paywall state around one SubscriptionBuilder: it starts product queries on the background
 * scope, checks availability before a paywall opens, hooks the billing and purchase listeners, and
 * starts purchases with an analytics event. buildPaywallDataList joins the remote "paywall_ui"
 * config with the builder's product details, rebuilds _mainDataList in place and sets
 * selectedPaywallAllDataModel. PaywallPurchasedCoroutine later reads that selection through the
 * static accessors, so a list must have been built for its logged ids to be non-null. The static
 * accessors let sibling coroutine and callback classes reach the private fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.sync.ConversationLoader;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallOfferItem;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallPlanDetailsItem;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallUIModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PaywallManager {
    /**
     * A single list that each build clears and refills; getMainDataList and getAvailablePlans
     * return this same object, so holders see every later rebuild.
     */
    private final ArrayList<PaywallAllDataModel> _mainDataList;
    private final AppDisplaySettings baseConfig;
    private final Context context;
    /**
     * Set to true only through markAppPurchased and never reset in this class.
     */
    private boolean isAppPurchased;
    private final ArrayList<PaywallModel> paywallAllPurchaseDataList;
    /**
     * The first entry of the last build whose offer isSelected, or null when none is or no build
     * has run.
     */
    private PaywallAllDataModel selectedPaywallAllDataModel;
    private final SubscriptionBuilder subscriptionBuilderInstance;

    public PaywallManager(Context context) {
        this.context = context;
        SubscriptionBuilder companion = SubscriptionBuilder.Companion.getInstance();
        this.subscriptionBuilderInstance = companion;
        this._mainDataList = new ArrayList<>();
        this.paywallAllPurchaseDataList = companion.getAllPurchaseDataList();
        this.baseConfig = new AppDisplaySettings(context);
    }

    /**
     * Static accessors taking the manager as an argument, used by the coroutine classes in this
     * package.
     */
    public static final void markAppPurchased(PaywallManager paywallManager) {
        paywallManager.isAppPurchased = true;
    }

    public static final SubscriptionBuilder getSubscriptionBuilder(PaywallManager paywallManager) {
        return paywallManager.subscriptionBuilderInstance;
    }

    public static final AppDisplaySettings getBaseConfig(PaywallManager paywallManager) {
        return paywallManager.baseConfig;
    }

    public static final Context getContext(PaywallManager paywallManager) {
        return paywallManager.context;
    }

    public static final PaywallAllDataModel getSelectedPaywallAllDataModel(PaywallManager paywallManager) {
        return paywallManager.selectedPaywallAllDataModel;
    }

    /**
     * The product query (PaywallDataLoader) runs on the background scope, not on the caller's thread;
     * its end is handed to FunctionDispatcher case 28, which ignores it.
     */
    public static void launchStartupCoroutine(PaywallManager paywallManager) {
        FunctionDispatcher functionDispatcher = new FunctionDispatcher(28);
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaywallDataLoader(paywallManager, functionDispatcher, null));
    }

    /**
     * If the Play Services check passes, availability is checked asynchronously and the answer goes
     * to sync.ConversationLoader's paywall variant (opens the paywall, or logs and dismisses).
     * Otherwise PaywallDismissAction runs on the main scope. resultCallback, nativeId and
     * notifyResult are passed on in both branches.
     */
    public final void checkSubscriptionAvailability(String mainEventString, Activity activity, String nativeId, String matchedKey, boolean notifyResult, Function0 resultCallback) {
        // The availability query runs only when checkPlayServices returns true; the
        // DispatchingCallback is handed to the check in both cases.
        if (this.subscriptionBuilderInstance.checkPlayServices(activity, new DispatchingCallback(matchedKey, 20, this, activity))) {
            this.subscriptionBuilderInstance.isSubscriptionAvailable(activity, new ConversationLoader(activity, notifyResult, mainEventString, matchedKey, this, nativeId, resultCallback));
        } else {
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaywallDismissAction(notifyResult, activity, nativeId, resultCallback, null));
        }
    }

    /**
     * A null paywallModel does nothing: no event is logged and no purchase starts.
     */
    public static void launchPurchaseFromSelection(PaywallManager paywallManager, PayWallActivity activity, String mainEventString, PaywallModel paywallModel) {
        if (paywallModel != null) {
            ProductDetailsModel productDetailsModel = paywallModel.getProductDetailsModel();
            String purchaseProductId = productDetailsModel != null ? productDetailsModel.getPurchaseProductId() : null;
            ProductDetailsModel planDetailsModel = paywallModel.getProductDetailsModel();
            // Example: prefix "paywall", product "pro" and plan "monthly" give
            // "paywall_c_pro_monthly"; with no product details Java string concatenation gives
            // "paywall_c_null_null".
            String eventName = mainEventString + "_c_" + purchaseProductId + "_" + (planDetailsModel != null ? planDetailsModel.getSubscriptionPlanId() : null);
            Bundle bundle = new Bundle();
            ProductDetailsModel keyDetailsModel = paywallModel.getProductDetailsModel();
            bundle.putString("key", keyDetailsModel != null ? keyDetailsModel.getPurchaseProductId() : null);
            AppUtils.logAnalyticsEvent(bundle, eventName);
            // The event is logged before the builder is asked to start the purchase.
            paywallManager.subscriptionBuilderInstance.getPurchaseFromSelectItem(activity, paywallModel);
        }
    }

    public final void registerBillingClientListener() {
        // Each call installs a new ProductBillingListener on the builder.
        this.subscriptionBuilderInstance.setProductBillingClientListener(new ProductBillingListener());
    }

    public final void setPurchaseListener(String mainEventString, kotlin.jvm.functions.Function2 resultCallback) {
        // The NativeAdAdapter gets this manager, the event prefix and the callback, and becomes
        // the builder's purchase listener.
        this.subscriptionBuilderInstance.setProductPurchaseListener(new NativeAdAdapter(this, mainEventString, resultCallback));
    }

    public final ArrayList<PaywallAllDataModel> getMainDataList() {
        return this._mainDataList;
    }

    public final ArrayList<PaywallAllDataModel> buildPaywallDataList() {
        ArrayList<PaywallAllDataModel> mainDataList = this._mainDataList;
        // Clearing first means entries from an earlier build never stay, and anyone holding the
        // list sees it empty until refilled.
        mainDataList.clear();
        // The remote JSON is parsed with Gson on every call; when it has no plan details, first is
        // null, both offer lists become null and the list ends empty.
        List<PaywallPlanDetailsItem> paywallPlanDetails = GsonExtensionsKt.getGson().fromJson(RemoteDefaults.getRemoteValue("paywall_ui"), PaywallUIModel.class).getPaywallPlanDetails();
        // Only the first plan-details item is used; any later items are ignored.
        PaywallPlanDetailsItem first = paywallPlanDetails != null ? (PaywallPlanDetailsItem) ListUtils.first(paywallPlanDetails) : null;
        // Keep only the offers marked as visible
        List paywallOffer = first != null ? first.getPaywallOffer() : null;
        // The filter keeps the offers in their config order.
        if (paywallOffer != null) {
            Iterable offers = paywallOffer;
            Collection visibleOffers = new ArrayList();
            Iterator iterator = offers.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                PaywallOfferItem offer = (PaywallOfferItem) element;
                if (offer.isVisible()) {
                    visibleOffers.add(element);
                }
            }
            paywallOffer = (List) visibleOffers;
        } else {
            paywallOffer = null;
        }
        // Lifetime offers get the same visibility filter as the subscription offers above.
        List lifetimeOffer = first != null ? first.getLifetimeOffer() : null;
        if (lifetimeOffer != null) {
            Iterable lifetimeOffers = lifetimeOffer;
            Collection visibleLifetimeOffers = new ArrayList();
            Iterator lifetimeIterator = lifetimeOffers.iterator();
            while (lifetimeIterator.hasNext()) {
                Object lifetimeElement = lifetimeIterator.next();
                PaywallOfferItem lifetimeItem = (PaywallOfferItem) lifetimeElement;
                if (lifetimeItem.isVisible()) {
                    visibleLifetimeOffers.add(lifetimeElement);
                }
            }
            lifetimeOffer = (List) visibleLifetimeOffers;
        } else {
            lifetimeOffer = null;
        }
        // The subscription pass below accepts only products whose purchase product id equals this
        // key.
        String key = first != null ? first.getKey() : null;
        // Read from the builder again on each call; when it is null both join passes are skipped
        // and the list stays empty.
        ArrayList<PaywallModel> subscriptionDetailsList = this.subscriptionBuilderInstance.getAllPurchaseDataList();
        if (subscriptionDetailsList != null) {
            Iterable purchaseModels = subscriptionDetailsList;
            for (Object purchaseElement : purchaseModels) {
                PaywallModel allDataModel = (PaywallModel) purchaseElement;
                // Lifetime pass: for each store product, in store order, every visible lifetime
                // offer whose key equals the product's purchase id adds a type-0 entry, so two
                // offers sharing a key give two entries.
                if (lifetimeOffer != null) {
                    Iterable lifetimeItems = lifetimeOffer;
                    for (Object lifetimeElement : lifetimeItems) {
                        PaywallOfferItem lifetimeItem = (PaywallOfferItem) lifetimeElement;
                        if (lifetimeItem.isSelected()) {
                            new PaywallAllDataModel(lifetimeItem, allDataModel, 0);
                        }
                        String offerKey = lifetimeItem.getKey();
                        ProductDetailsModel productDetailsModel = allDataModel.getProductDetailsModel();
                        // Objects.equals treats two nulls as equal, so a lifetime offer without a
                        // key matches a product with no details or no id.
                        if (Objects.equals(offerKey, productDetailsModel != null ? productDetailsModel.getPurchaseProductId() : null)) {
                            this._mainDataList.add(new PaywallAllDataModel(lifetimeItem, allDataModel, 0));
                        }
                    }
                }
            }
        }
        if (subscriptionDetailsList != null) {
            Iterable subscriptionModels = subscriptionDetailsList;
            for (Object subscriptionElement : subscriptionModels) {
                PaywallModel subscriptionModel = (PaywallModel) subscriptionElement;
                // Subscription pass: a type-1 entry needs both the offer's basePlan to equal the
                // product's plan id and the product id to equal the config key.
                if (paywallOffer != null) {
                    Iterable subscriptionItems = paywallOffer;
                    for (Object offerElement : subscriptionItems) {
                        PaywallOfferItem subscriptionItem = (PaywallOfferItem) offerElement;
                        String basePlan = subscriptionItem.getBasePlan();
                        ProductDetailsModel planDetailsModel = subscriptionModel.getProductDetailsModel();
                        // Example: key "pro", product "pro" with plan "yearly" and a visible offer
                        // with basePlan "yearly" add one entry; a product "lite" with plan
                        // "yearly" adds none.
                        if (Objects.equals(basePlan, planDetailsModel != null ? planDetailsModel.getSubscriptionPlanId() : null)) {
                            ProductDetailsModel productDetailsModel = subscriptionModel.getProductDetailsModel();
                            if (Objects.equals(productDetailsModel != null ? productDetailsModel.getPurchaseProductId() : null, key)) {
                                this._mainDataList.add(new PaywallAllDataModel(subscriptionItem, subscriptionModel, 1));
                            }
                        }
                    }
                }
            }
        }
        // The first entry whose offer is marked as selected becomes the selection
        Object obj = null;
        // The selection is picked before sorting, so it is the first selected offer in join order,
        // where lifetime entries come before subscription ones, not in display order.
        Iterator<PaywallAllDataModel> selectionIterator = this._mainDataList.iterator();
        while (selectionIterator.hasNext()) {
            PaywallAllDataModel next = selectionIterator.next();
            PaywallOfferItem paywallOfferItem = next.getPaywallOfferItem();
            if (paywallOfferItem != null && paywallOfferItem.isSelected()) {
                obj = next;
                break;
            }
        }
        this.selectedPaywallAllDataModel = (PaywallAllDataModel) obj;
        ArrayList<PaywallAllDataModel> sortedList = this._mainDataList;
        // Sorting runs only when there are at least two entries.
        if (sortedList.size() > 1) {
            CollectionsKt.sortWith(sortedList, new PaywallOfferComparator());
        }
        ArrayList<PaywallAllDataModel> resultList = this._mainDataList;
        ListUtils.unmodifiableList(ListUtils.toArrayList(resultList));
        // Returns the same live list that getMainDataList returns, not a copy.
        return this._mainDataList;
    }

    // PaywallMsgActivity's names for the same steps (it names this class PaywallCommon).

    /** Hooks the billing client listener, as registerBillingClientListener does. */
    public final void initBillingClient() {
        registerBillingClientListener();
    }

    /** Before a product query: hooks the billing client listener. */
    public final void prepareBilling() {
        registerBillingClientListener();
    }

    /** The rebuilt paywall list (buildPaywallDataList). */
    public final ArrayList<PaywallAllDataModel> getPaywallDataList() {
        return buildPaywallDataList();
    }

    /** The store's product details of the last query; null before any query. */
    public final List<PaywallModel> getProductDetailsList() {
        return this.subscriptionBuilderInstance.getAllPurchaseDataList();
    }

    /** The plans of the last built list (the live list, as getMainDataList). */
    public final ArrayList<PaywallAllDataModel> getAvailablePlans() {
        return this._mainDataList;
    }

    /** Queries the store for the products that the remote "paywall_ui" config names (PaywallDataLoader, on the background scope); the listener is told when it ends. */
    public final void fetchProducts(kotlin.jvm.functions.Function1 listener) {
        // Each call launches a separate loader; nothing here waits for or cancels one already
        // running.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaywallDataLoader(this, listener, null));
    }

    /** Starts the purchase of paywallModel from any screen: logs the "_c_" event and opens the store's purchase flow, as launchPurchaseFromSelection does. */
    public final void launchPurchase(Activity activity, String mainEventString, PaywallModel paywallModel) {
        if (paywallModel != null) {
            ProductDetailsModel details = paywallModel.getProductDetailsModel();
            String productId = details != null ? details.getPurchaseProductId() : null;
            Bundle bundle = new Bundle();
            bundle.putString("key", productId);
            // Uses the same "_c_" event name and "key" bundle as launchPurchaseFromSelection, but
            // accepts any Activity rather than only PayWallActivity.
            AppUtils.logAnalyticsEvent(bundle, mainEventString + "_c_" + productId + "_" + (details != null ? details.getSubscriptionPlanId() : null));
            this.subscriptionBuilderInstance.getPurchaseFromSelectItem(activity, paywallModel);
        }
    }
}
