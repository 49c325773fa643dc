/*
 * Adapts a billing ResultCallback into a call on Ob. Each onResult passes the stored Ob and Jb,
 * followed by the BillingResult and list it receives, to Ob.a when variant is 0 and to Ob.b
 * otherwise.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.Jb;
import com.inmobi.media.Ob;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingResult;
import com.selvevik.sms.messages.text.messaging.chat.billing.ResultCallback;

import java.util.List;

public final class ResultListener implements ResultCallback {
    public final int variant;
    public final Jb jb;
    public final Ob ob;

    public ResultListener(Ob ob, Jb jb, int variant) {
        this.variant = variant;
        this.ob = ob;
        this.jb = jb;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.billing.ResultCallback
    public final void onResult(BillingResult billingResult, List list) {
        switch (this.variant) {
            case 0:
                Ob.a(this.ob, this.jb, billingResult, list);
                return;
            default:
                Ob.b(this.ob, this.jb, billingResult, list);
                return;
        }
    }
}
