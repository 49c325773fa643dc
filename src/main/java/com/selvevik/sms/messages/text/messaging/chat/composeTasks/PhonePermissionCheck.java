/*
 * Checks at run time whether the compose screen holds both the call and the phone-state
 * permissions, and passes the result to the activity's granted or denied callback. It runs as a
 * coroutine body: invoke builds a fresh instance through create and runs invokeSuspend straight
 * through, because the body has no suspension point.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class PhonePermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;

    public PhonePermissionCheck(ComposeMsgActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PhonePermissionCheck(this.activity, continuation2);
    }

    /**
     * Returns Unit whatever the check decided. A failure surfaces as an exception thrown from
     * invokeSuspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhonePermissionCheck phonePermissionCheck = (PhonePermissionCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        phonePermissionCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so neither callback runs.
        ResultKt.throwOnFailure(obj);
        // Both checks must return 0 (PERMISSION_GRANTED). If call access is granted but
        // phone-state access is refused, the denied callback runs.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CALL_PHONE") == 0 && ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_PHONE_STATE") == 0) {
            ComposeMsgActivity.onPhonePermissionsGranted(activity);
        } else {
            ComposeMsgActivity.onPhonePermissionsDenied(activity);
        }
        return Unit.INSTANCE;
    }
}
