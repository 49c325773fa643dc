/*
 * Coroutine body that shows a toast with the error_save_apk string on the activity that
 * AdController.getActivity reads from the owner. invoke builds a fresh copy bound to the caller's
 * continuation and runs it to the end in one step, because the body never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ApkSaveErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController owner;

    public ApkSaveErrorToastCoroutine(AdController adController, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        owner = adController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ApkSaveErrorToastCoroutine coroutine = new ApkSaveErrorToastCoroutine(owner, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApkSaveErrorToastCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, so the toast appears only on a normal
        // start.
        ResultKt.throwOnFailure($result);
        AppUtils.showToast(AdController.getActivity(owner), AdController.getActivity(owner).getString(R.string.error_save_apk));
        return Unit.INSTANCE;
    }
}
