package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.ads4.Ooooo00;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;

/**
 * Suspend callback that pushes viewability changes into the ad page through the renderer's view.
 */
public final class SetViewableLambda extends OooO00o implements R7N8DF4OVS {
    public boolean isViewable;
    public final MraidRenderer renderer;

    public SetViewableLambda(MraidRenderer mraidRenderer, DxDJysLV5r completion) {
        super(2, completion);
        this.renderer = mraidRenderer;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r completion) {
        SetViewableLambda setViewableLambda = new SetViewableLambda(this.renderer, completion);
        // The argument must be a Boolean. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        setViewableLambda.isViewable = ((Boolean) obj).booleanValue();
        return setViewableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This runs to completion here and always returns the unit value, ignoring what
        // invokeSuspend gives back.
        SetViewableLambda setViewableLambda = (SetViewableLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (DxDJysLV5r) obj2);
        setViewableLambda.invokeSuspend(OooOo0o.HISPj7KHQ7);
        return OooOo0o.HISPj7KHQ7;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        boolean z = this.isViewable;
        Ooooo00 holder = this.renderer.view;
        // This builds a script such as mraidbridge.setIsViewable(true). A boolean prints as a bare
        // literal, so it needs no quoting.
        holder.BsUTWEAMAI("mraidbridge.setIsViewable(" + z + ")");
        return OooOo0o.HISPj7KHQ7;
    }
}
