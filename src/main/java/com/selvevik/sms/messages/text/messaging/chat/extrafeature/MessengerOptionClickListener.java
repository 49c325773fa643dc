/*
 * Click listener that forwards a tap to one of two MessengerFragment helpers, passing the chat
 * screen binding it was built with.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding2;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;

public final class MessengerOptionClickListener implements View.OnClickListener {
    public final int type;
    public final MessengerFragment fragment;
    public final ChatScreenBinding2 binding;

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; type 0 picks the first helper and every other value picks
        // the second.
        switch (this.type) {
            case 0:
                MessengerFragment.bindContent$lambda$145$lambda$134(this.fragment, this.binding);
                return;
            default:
                MessengerFragment.bindContent$lambda$145$lambda$143(this.fragment, this.binding);
                return;
        }
    }

    public MessengerOptionClickListener(MessengerFragment fragment, ChatScreenBinding2 binding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }
}
