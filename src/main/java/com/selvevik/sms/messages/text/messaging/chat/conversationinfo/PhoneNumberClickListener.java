package com.selvevik.sms.messages.text.messaging.chat.conversationinfo;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;

/**
 * The buttons of one PhoneNumberAdapter row, by kind: 0 the row and its call button, 1 the copy
 * button, 2 the share button.
 */
public final class PhoneNumberClickListener implements View.OnClickListener {
    public final PhoneNumberAdapter adapter;
    public final PhoneNumber number;
    public final int kind;

    public PhoneNumberClickListener(PhoneNumberAdapter adapter, PhoneNumber number, int kind) {
        this.adapter = adapter;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PhoneNumberAdapter.onPhoneNumberClick(adapter, number);
                return;
            case 1:
                PhoneNumberAdapter.onCopyClick(adapter, number);
                return;
            default:
                PhoneNumberAdapter.onShareClick(adapter, number);
        }
    }
}
