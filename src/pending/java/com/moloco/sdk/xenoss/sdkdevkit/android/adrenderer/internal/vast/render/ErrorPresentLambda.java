/*
 * Suspend lambda that answers whether an AdError2 is present. invoke builds a fresh instance
 * through create that holds the argument, then runs invokeSuspend. That call yields true when the
 * stored error is non-null and false otherwise.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.intrinsics.CoroutineMarker;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.suspension.SuspendLambdaBase;
import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError2;

public final class ErrorPresentLambda extends SuspendLambdaBase implements Function2 {
    public Object error;

    public ErrorPresentLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance is made for each call, so the stored error of one call never carries into
        // another. An argument that is neither null nor an AdError2 fails the cast with
        // ClassCastException.
        return ((ErrorPresentLambda) create((AdError2) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorPresentLambda errorPresentLambda = new ErrorPresentLambda(2, continuation);
        errorPresentLambda.error = obj;
        return errorPresentLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before the check. The Unit that invoke passes
        // always gets through.
        ResultKt.throwOnFailure(obj);
        return (AdError2) this.error != null;
    }
}
