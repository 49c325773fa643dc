package com.selvevik.sms.messages.text.messaging.chat.paywall;

import com.selvevik.sms.messages.text.messaging.chat.paywallmodel.PayWallItem;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ActionHandler;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kind 2 of the R8 group paywall/ClickAction: a plan-item click handed to an ActionHandler as a
 * DispatchEvent. Nothing creates it, and dispatch.ActionHandler, dispatch.DispatchEvent and
 * paywallmodel.PayWallItem are held nowhere in the tree, so it stays out (README, "Classes that stay
 * out"); ClickAction keeps the paywall's link clicks (kinds 0 and 1).
 */
public final class ClickActionLibraryCases implements Function1 {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object data;

    /**
     * This constructor always sets kind 2 and hands invoke's
     * argument to ActionHandler as a DispatchEvent.
     */
    public ClickActionLibraryCases(ActionHandler owner, int position, PayWallItem data) {
        this.kind = 2;
        this.owner = owner;
        this.position = position;
        this.data = data;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit instance = Unit.INSTANCE;
        Object data = this.data;
        int position = this.position;
        Object owner = this.owner;
        switch (this.kind) {
            default:
                ActionHandler.handle((ActionHandler) owner, position, (PayWallItem) data, (DispatchEvent) p0);
                return instance;
        }
    }
}
