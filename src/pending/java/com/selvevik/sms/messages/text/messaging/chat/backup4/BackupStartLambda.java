package com.selvevik.sms.messages.text.messaging.chat.backup4;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0Oo;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.List;

/**
 * Coroutine body launched on the background scope by the backup button. It reads the message list
 * there, then hands the list to BackupRunner on the main scope.
 */
public final class BackupStartLambda extends OooO00o implements R7N8DF4OVS {

    public final BackupMsgActivity activity;

    public BackupStartLambda(BackupMsgActivity activity, DxDJysLV5r continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final DxDJysLV5r create(Object scope, DxDJysLV5r continuation) {
        // Each launch gets a new instance bound to the same activity and the given continuation.
        return new BackupStartLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BackupStartLambda created = (BackupStartLambda) create((OooOo0) scope, (DxDJysLV5r) continuation);
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        // The body never returns COROUTINE_SUSPENDED, so invoke can return unit straight after
        // running it.
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HISPj7KHQ7 coroutineSuspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);

        // Loads the messages, then handles the result on the main scope.
        BackupMsgActivity activity = this.activity;
        List backups = activity.getViewModel().getMessages();
        // The list is read here and passed into BackupRunner, so its dialog and permission request
        // run on the main scope.
        OooO0Oo.OooOooO(AppScopes.getMainScope(), null, null, new BackupRunner(backups, activity, null), 3);
        return OooOo0o.HISPj7KHQ7;
    }
}
