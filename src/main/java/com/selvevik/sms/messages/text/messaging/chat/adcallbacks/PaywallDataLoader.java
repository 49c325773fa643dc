/*
 * Coroutine body that reads the remote "paywall_ui" JSON through Gson and builds two key lists:
 * one key per plan and a flat list of lifetime offer keys across all plans. It then gets the
 * subscription builder and context from the PaywallManager and hands both lists to
 * getAllPurchaseData. The caller's callback is wrapped in an AdCallback. create copies the
 * captured manager and callback into a fresh instance for each start, and invoke runs that
 * instance's body with Unit. The body never suspends and returns Unit straight after the query
 * call.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.model.PaywallOfferItem;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallPlanDetailsItem;
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallUIModel;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults;

import java.util.ArrayList;
import java.util.List;

public final class PaywallDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final PaywallManager this$0;

    public PaywallDataLoader(PaywallManager paywallManager, Function1 function1, Continuation continuation2) {
        // Arity 2 matches the (scope, continuation) shape of the Function2 that invoke implements.
        super(2, continuation2);
        this.this$0 = paywallManager;
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PaywallDataLoader(this.this$0, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((PaywallDataLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    // Collects the plan keys and the lifetime offer keys from the remote paywall config and queries purchase data for them.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        // If Gson yields null here, the call on the next line throws.
        PaywallUIModel paywallUIModel = GsonExtensionsKt.getGson().fromJson(RemoteDefaults.getRemoteValue("paywall_ui"), PaywallUIModel.class);
        List<PaywallPlanDetailsItem> paywallPlanDetails = paywallUIModel.getPaywallPlanDetails();
        ArrayList<String> arrayList2;
        if (paywallPlanDetails != null) {
            // collectionSizeOrDefault returns the exact size for a collection, so the list is
            // presized to the number of plans.
            arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paywallPlanDetails, 10));
            for (PaywallPlanDetailsItem planDetailsItem : paywallPlanDetails) {
                String key = planDetailsItem.getKey();
                if (key == null) {
                    // A missing key becomes an empty string rather than being skipped, so the keys
                    // stay aligned with the plans; plans keyed a, null and c give "a", "", "c".
                    key = "";
                }
                arrayList2.add(key);
            }
        } else {
            // With no plan list, null is passed on instead of an empty list, unlike the offer keys
            // below.
            arrayList2 = null;
        }
        ArrayList<String> arrayList3 = new ArrayList<>();
        List<PaywallPlanDetailsItem> paywallPlanDetails2 = paywallUIModel.getPaywallPlanDetails();
        if (paywallPlanDetails2 != null) {
            // Offer keys are flattened in plan order; a plan with offers x and y, one with none,
            // and one with z give x, y, z.
            for (PaywallPlanDetailsItem planDetailsItem : paywallPlanDetails2) {
                List<PaywallOfferItem> lifetimeOffer = planDetailsItem.getLifetimeOffer();
                ArrayList<String> arrayList;
                if (lifetimeOffer != null) {
                    arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lifetimeOffer, 10));
                    for (PaywallOfferItem offerItem : lifetimeOffer) {
                        String key = offerItem.getKey();
                        if (key == null) {
                            key = "";
                        }
                        arrayList.add(key);
                    }
                } else {
                    // A plan without a lifetime offer list adds nothing.
                    arrayList = new ArrayList<>();
                }
                arrayList3.addAll(arrayList);
            }
        }
        // Purchase results reach $callback only through the AdCallback built with 9.
        PaywallManager.getSubscriptionBuilder(this.this$0).getAllPurchaseData(PaywallManager.getContext(this.this$0), arrayList2, arrayList3, new AdCallback(9, this.$callback));
        return Unit.INSTANCE;
    }
}
