package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooO0OO;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.RendererError;

/**
 * Yields true when the pair's flag is set or the pair carries a renderer error.
 */
public final class ErrorCheckCoroutine extends OooO00o implements R7N8DF4OVS {
    /**
     * First argument of invoke, set by create. It is read as a pair of a Boolean flag and a
     * RendererError or null.
     */
    public Object input;

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        ErrorCheckCoroutine coroutine = new ErrorCheckCoroutine(2, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh instance, so this object's input is never overwritten.
        return ((ErrorCheckCoroutine) create(obj, (DxDJysLV5r) obj2)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        OooO0OO pair = (OooO0OO) this.input;
        // A null or non-Boolean first component throws here.
        boolean flag = (Boolean) pair.HISPj7KHQ7();
        RendererError error = (RendererError) pair.Wja3o2vx62();
        // (false, null) gives false; (true, null) or (false, error) gives true.
        return flag || error != null;
    }

    public ErrorCheckCoroutine(int arity, DxDJysLV5r continuation) {
        super(arity, continuation);
    }
}
