/*
 * Base for the backup screen's activity that injects its dependencies once: a listener registered
 * in the constructor fires when a context becomes available, and inject pulls the activity's Hilt
 * component and hands the activity to it to be filled.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.backup4.BackupActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BackupMsgActivity extends MessageBaseActivity {
    private boolean injected;

    public Hilt_BackupMsgActivity() {
        injected = false;
        addOnContextAvailableListener(new ActivityContextInjector(this, 11));
    }

    @Override
    public final void inject() {
        // The flag makes every inject call after the first do nothing, so fields are filled once.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (BackupActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBackupMsgActivity((BackupMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
