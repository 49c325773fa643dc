/*
 * Selects one PhoneNumber in a PhoneNumberAdapter when a view is clicked. The adapter passes 0 for
 * the row and 1 for its radio button, but both branches call selectNumber, so the effect is the
 * same.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactlist;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;

public final class PhoneNumberClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneNumberAdapter adapter;
    public final PhoneNumber number;

    public PhoneNumberClickListener(PhoneNumberAdapter phoneNumberAdapter, PhoneNumber phoneNumber, int i) {
        this.action = i;
        this.adapter = phoneNumberAdapter;
        this.number = phoneNumber;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            this.adapter.selectNumber(this.number);
        } else {
            this.adapter.selectNumber(this.number);
        }
    }
}
