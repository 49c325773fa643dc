/*
 * A coroutine body run when a purchase succeeds. It reads the manager's current selection three
 * times to build an analytics event named prefix + "_s_" + product id + "_" + plan id, with the
 * plan id under "plan_id". It then sets the ads-free flag from the builder's pro check and posts a
 * NotificationEvent on the default EventBus. Finally it reports (true, null) to the dispatcher.
 * The selection is read at run time, so it is whatever the manager's last buildPaywallDataList
 * left.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import android.os.Bundle;

import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NotificationEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PaywallPurchasedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventPrefix;
    public final PaywallManager manager;
    public final CallbackDispatcher resultCallback;

    public PaywallPurchasedCoroutine(String str, PaywallManager paywallManager, CallbackDispatcher callbackDispatcher, Continuation continuation) {
        super(2, continuation);
        this.eventPrefix = str;
        this.manager = paywallManager;
        this.resultCallback = callbackDispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaywallPurchasedCoroutine(this.eventPrefix, this.manager, this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaywallPurchasedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any event is logged or the dispatcher
        // is called.
        ResultKt.throwOnFailure(obj);
        PaywallManager paywallManager = this.manager;
        PaywallAllDataModel purchaseSelection = PaywallManager.getSelectedPaywallAllDataModel(paywallManager);
        PaywallModel purchaseModel;
        ProductDetailsModel purchaseDetails;
        // Any missing link in selection, data model or product details yields a null product id
        // and does not throw.
        String purchaseProductId = (purchaseSelection == null || (purchaseModel = purchaseSelection.getPaywallDataModel()) == null || (purchaseDetails = purchaseModel.getProductDetailsModel()) == null) ? null : purchaseDetails.getPurchaseProductId();
        PaywallAllDataModel planSelection = PaywallManager.getSelectedPaywallAllDataModel(paywallManager);
        PaywallModel planModel;
        ProductDetailsModel planDetails;
        String subscriptionPlanId = (planSelection == null || (planModel = planSelection.getPaywallDataModel()) == null || (planDetails = planModel.getProductDetailsModel()) == null) ? null : planDetails.getSubscriptionPlanId();
        StringBuilder builder = new StringBuilder();
        StringFormatter.appendAll(builder, this.eventPrefix, "_s_", purchaseProductId, "_");
        // StringBuilder.append of a null String adds "null", so with no selection the plan part of
        // the name reads "null".
        String eventName = builder.append(subscriptionPlanId).toString();
        Bundle bundle = new Bundle();
        PaywallAllDataModel bundleSelection = PaywallManager.getSelectedPaywallAllDataModel(paywallManager);
        PaywallModel bundleModel;
        ProductDetailsModel bundleDetails;
        // This bundle holds the plan id under "plan_id", where the "_c_" click events in
        // PaywallManager store the product id under "key".
        bundle.putString("plan_id", (bundleSelection == null || (bundleModel = bundleSelection.getPaywallDataModel()) == null || (bundleDetails = bundleModel.getProductDetailsModel()) == null) ? null : bundleDetails.getSubscriptionPlanId());
        AppUtils.logAnalyticsEvent(bundle, eventName);
        // The flag is set to the builder's checkPro answer rather than to true, so it follows the
        // builder's view of the purchase.
        PaywallManager.getBaseConfig(paywallManager).setAdsFree(PaywallManager.getSubscriptionBuilder(paywallManager).checkPro());
        // The event is posted before the dispatcher is called, so EventBus subscribers are reached
        // first.
        EventBus.getDefault().post(new NotificationEvent());
        // true with null here, where the dismiss and retry coroutines send false with 1 and false
        // with 2.
        this.resultCallback.invoke(Boolean.TRUE, null);
        return Unit.INSTANCE;
    }
}
