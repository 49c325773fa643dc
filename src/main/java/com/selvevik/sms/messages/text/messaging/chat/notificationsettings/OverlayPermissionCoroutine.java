/*
 * Coroutine body that toggles the quick reply setting when the overlay permission is held, then
 * starts the notification settings screen again. It never suspends: invokeSuspend does all its
 * work in one pass and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.notificationsettings;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;

public final class OverlayPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationSettingsMsgActivity activity;

    public OverlayPermissionCoroutine(NotificationSettingsMsgActivity notificationSettingsMsgActivity,
                                      Continuation continuation) {
        super(2, continuation);
        this.activity = notificationSettingsMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OverlayPermissionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance for the given continuation and runs it at once. The
        // first argument is passed to create but never read.
        OverlayPermissionCoroutine create = (OverlayPermissionCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any setting is touched.
        ResultKt.throwOnFailure(obj);
        NotificationSettingsMsgActivity activity = this.activity;
        // Quick reply is only toggled once the overlay permission is granted
        if (Settings.canDrawOverlays(activity)) {
            // Flips the stored value. An unset key counts as false, so the first run with the
            // permission granted turns quick reply on.
            activity.getAppPrefs().putBoolean("notification_quick_reply",
                    !activity.getAppPrefs().getBooleanWithDefault("notification_quick_reply", false));
        }
        // Targets the activity's own runtime class, so the same settings screen is started again
        // with the fixed flags set below.
        Intent intent = new Intent(activity, activity.getClass());
        intent.setFlags(67272704);
        // Above API 29 (Q) it calls startActivity. On Q and older it calls startActivityIfNeeded
        // with request code 0, which launches only if a new activity instance is needed to handle
        // the intent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            activity.startActivity(intent);
        } else {
            activity.startActivityIfNeeded(intent, 0);
        }
        return Unit.INSTANCE;
    }
}
