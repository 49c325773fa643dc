package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * The offsets are fixed when the object is created, so every invoke applies the same pair to the
 * activity.
 */
public final class HomeScrollAction implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 {
    public final HomeMsgActivity activity;
    public final float offsetX;
    public final float offsetY;

    public HomeScrollAction(HomeMsgActivity homeMsgActivity, float f, float f2) {
        this.activity = homeMsgActivity;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7
    public final Object invoke() {
        HomeMsgActivity.applyScrollOffset(this.activity, this.offsetX, this.offsetY);
        return OooOo0o.HISPj7KHQ7;
    }
}
