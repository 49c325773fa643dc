/*
 * Captures two scroll offsets together with the activity, so a later call to invoke applies them
 * through HomeMsgActivity.applyScrollOffset.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class HomeScrollAction implements kotlin.jvm.functions.Function0 {
    public final HomeMsgActivity activity;
    public final float offsetX;
    public final float offsetY;

    /**
     * The offsets are primitive copies taken at construction; later changes to the caller's values
     * are not seen when invoke runs.
     */
    public HomeScrollAction(HomeMsgActivity homeMsgActivity, float f, float f2) {
        this.activity = homeMsgActivity;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeMsgActivity.applyScrollOffset(this.activity, this.offsetX, this.offsetY);
        return Unit.INSTANCE;
    }
}
