package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0Oo;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.utils2.eyd3OXAZgV;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

/**
 * Installs the list-replacing view callback, then launches RefreshViewCoroutine with the same
 * enabled flag.
 */
public final class BubbleFlagLoader extends OooO00o implements R7N8DF4OVS {
    public final MessagesBubbleMsgActivity activity;
    public final boolean enabled;

    public BubbleFlagLoader(MessagesBubbleMsgActivity messagesBubbleMsgActivity, boolean z, DxDJysLV5r continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleMsgActivity;
        this.enabled = z;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation2) {
        // enabled must be carried over so the recreated instance launches the refresh with the
        // same flag.
        return new BubbleFlagLoader(this.activity, this.enabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BubbleFlagLoader flagsLoader = (BubbleFlagLoader) create(obj, (DxDJysLV5r) obj2);
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        flagsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessagesBubbleMsgActivity activity = this.activity;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        // Kind 1 selects the branch of BubbleViewOrListCallback that replaces the message list. It
        // is installed before the refresh below is launched.
        MessagesBubbleMsgActivity.setViewCallback(activity, new BubbleViewOrListCallback(activity, 1));
        OooOo0 scope = eyd3OXAZgV.DxDJysLV5r();
        boolean z = enabled;
        OooO0Oo.OooOooO(scope, null, null, new RefreshViewCoroutine(activity, z, null), 3);
        return OooOo0o.HISPj7KHQ7;
    }
}
