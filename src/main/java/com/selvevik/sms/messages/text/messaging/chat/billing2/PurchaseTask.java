/*
 * Queries the user's existing purchases from the billing client in two steps. Both steps share the
 * same BillingManager, Context and ProductPurchaseFoundListener. A mode 0 task queries in-app
 * products and gives its PurchaseListener a new mode 1 task. Any other mode queries subscriptions
 * and gives its PurchaseListener a Callback that wraps the listener.
 */
package com.selvevik.sms.messages.text.messaging.chat.billing2;

import android.content.Context;

import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.PurchaseListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;

public final class PurchaseTask implements Function0 {
public final BillingManager billing;
public final Context context;
public final ProductPurchaseFoundListener listener;
/**
 * 0 selects the in-app step, and every other value, not only 1, selects the subscription step.
 */
public final int mode;

@Override
public final Object invoke() {
switch (mode) {
case 0:
// Queries in-app purchases and hands over a mode 1 task that queries subscriptions
BillingManager billing2 = this.billing;
Context context2 = this.context;
ProductPurchaseFoundListener productPurchaseFoundListener = this.listener;
// The follow-up task is only built here, not run, and it carries the same three collaborators.
PurchaseTask task = new PurchaseTask(billing2, context2, productPurchaseFoundListener, 1);
// The billing client is fetched through the manager at each step rather than kept in a field.
BillingClient client = billing2.getBillingClient(context2);
QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
builder.setProductType("inapp");
client.queryPurchasesAsync(builder.build(), new PurchaseListener(billing2, productPurchaseFoundListener, "inapp", task));
break;
default:
ProductPurchaseFoundListener listener2 = this.listener;
Callback callback = new Callback(listener2, 21);
BillingManager billing3 = this.billing;
Context context3 = this.context;
BillingClient client2 = billing3.getBillingClient(context3);
QueryPurchasesParams.Builder builder2 = QueryPurchasesParams.newBuilder();
builder2.setProductType("subs");
client2.queryPurchasesAsync(builder2.build(), new PurchaseListener(billing3, listener2, "subs", callback));
break;
}
// queryPurchasesAsync returns at once, so Unit comes back before any purchase result arrives.
return Unit.INSTANCE;
}

public PurchaseTask(BillingManager billingHelper, Context context2, ProductPurchaseFoundListener productPurchaseFoundListener, int i) {
this.mode = i;
this.billing = billingHelper;
this.context = context2;
this.listener = productPurchaseFoundListener;
}
}
