package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;

/**
 * Suspend callback that takes a MraidViewHolder and forwards its value to the renderer's view.
 */
public final class SetStateLambda extends OooO00o implements R7N8DF4OVS {
    public Object value;
    public final MraidRenderer renderer;

    public SetStateLambda(MraidRenderer mraidRenderer, DxDJysLV5r completion) {
        super(2, completion);
        this.renderer = mraidRenderer;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r completion) {
        SetStateLambda setStateLambda = new SetStateLambda(this.renderer, completion);
        setStateLambda.value = obj;
        return setStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a MraidViewHolder. The call finishes here and always returns the
        // unit value.
        SetStateLambda setStateLambda = (SetStateLambda) create((MraidViewHolder) obj, (DxDJysLV5r) obj2);
        setStateLambda.invokeSuspend(OooOo0o.HISPj7KHQ7);
        return OooOo0o.HISPj7KHQ7;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        // A null holder fails on the next line when holder.value is read.
        MraidViewHolder holder = (MraidViewHolder) this.value;
        this.renderer.view.eyd3OXAZgV(holder.value);
        return OooOo0o.HISPj7KHQ7;
    }
}
