package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.content.ColorUtils;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

/**
 * Coroutine body that calls the granted handler only when both phone permissions are held, and the
 * denied handler otherwise.
 */
public final class PhonePermissionCheck extends SuspendLambda implements Function2 {
    public final ComposeMsgActivity activity;

    public PhonePermissionCheck(ComposeMsgActivity activity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PhonePermissionCheck(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhonePermissionCheck phonePermissionCheck = (PhonePermissionCheck) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once on a fresh copy, and invoke returns Unit whatever invokeSuspend
        // returns.
        phonePermissionCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each check must return 0 to count as granted; if either permission is missing, the
        // denied path runs.
        if (ColorUtils.checkSelfPermission(this.activity, "android.permission.CALL_PHONE") == 0 && ColorUtils.checkSelfPermission(this.activity, "android.permission.READ_PHONE_STATE") == 0) {
            ComposeMsgActivity.onPhonePermissionsGranted(activity);
        } else {
            ComposeMsgActivity.onPhonePermissionsDenied(activity);
        }
        return Unit.INSTANCE;
    }
}
