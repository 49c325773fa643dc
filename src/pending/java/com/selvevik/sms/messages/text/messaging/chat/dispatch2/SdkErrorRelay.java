/*
 * Implements l.b by passing each received Kb to a static method on either Qb or e, chosen by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch2;

import com.ironsource.Kb;
import com.ironsource.Qb;
import com.ironsource.sdk.controller.e;
import com.ironsource.sdk.controller.l;

public final class SdkErrorRelay implements l.b {
    public final int kind;
    /**
     * The target is cast inside a, so kind 0 needs a Qb and every other kind needs an e; a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    public SdkErrorRelay(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.ironsource.sdk.controller.l.b
    public final void a(Kb error) {
        switch (this.kind) {
            case 0:
                Qb.BsUTWEAMAI((Qb) this.target, error);
                return;
            default:
                e.eyd3OXAZgV((e) this.target, error);
                return;
        }
    }
}
