package com.selvevik.sms.messages.text.messaging.chat.listeners;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.runtime.BackupControl;

/**
 * The long-click listener of the radio preference rows (kind 3, the only kind the app creates):
 * marks the flag it shares with the row's touch listener (listeners2/TouchListener), which then
 * consumes the release that ends the long press instead of clicking.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final int kind;

    public LongClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        ((BackupControl) this.target).value = true;
        return true;
    }
}
