package com.selvevik.sms.messages.text.messaging.chat.conversation;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.backup.LoadState;
import com.selvevik.sms.messages.text.messaging.chat.backup.ProgressState;

/**
 * The text of the restore service's progress notification (ActionDispatcher case 11): "Backup
 * restoring", followed by "count/max" while the state carries numbers.
 */
public final class RestoreProgressText {
    private RestoreProgressText() {
    }

    public static String of(LoadState state, Context context) {
        String text = context.getString(R.string.backup_restoring);
        if (state instanceof ProgressState && ((ProgressState) state).getMax() > 0) {
            ProgressState progress = (ProgressState) state;
            return text + " " + progress.getCount() + "/" + progress.getMax();
        }
        return text;
    }
}
