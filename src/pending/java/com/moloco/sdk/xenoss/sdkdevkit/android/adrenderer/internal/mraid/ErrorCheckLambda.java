package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdRenderError;

/**
 * Suspend predicate over an AdRenderError. It yields true when an error is present and false when
 * the value is null.
 */
public final class ErrorCheckLambda extends OooO00o implements R7N8DF4OVS {
    public Object value;

    public ErrorCheckLambda(int arity, DxDJysLV5r completion) {
        super(arity, completion);
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r completion) {
        // Each call gets its own instance with arity 2, so separate invocations never share the
        // captured value.
        ErrorCheckLambda errorCheckLambda = new ErrorCheckLambda(2, completion);
        errorCheckLambda.value = obj;
        return errorCheckLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCheckLambda) create((AdRenderError) obj, (DxDJysLV5r) obj2)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Oooo000 takes the resume result before any work, as in the other lambdas in this
        // package.
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        return Boolean.valueOf(((AdRenderError) this.value) != null);
    }
}
