package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;

/**
 * Two-argument callback that passes a data string and a Recipient to handleRecipientAction. Kind 0
 * and every other kind do the same thing.
 */
public final class RecipientActionHandler implements R7N8DF4OVS {
    public final int kind;
    public final ComposeInfoMsgActivity activity;

    public RecipientActionHandler(final ComposeInfoMsgActivity composeInfoMsgActivity, final int n) {
        this.kind = n;
        this.activity = composeInfoMsgActivity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final OooOo0o invoke = OooOo0o.HISPj7KHQ7;
        switch (this.kind) {
            default: {
                // Both arguments go through OooO0o0.Oooo0OO before the casts. They must be a
                // String and a Recipient, or the cast throws ClassCastException.
                OooO0o0.Oooo0OO(obj, "data");
                OooO0o0.Oooo0OO(obj2, "recipient");
                this.activity.handleRecipientAction((String) obj, (Recipient) obj2);
                return invoke;
            }
            case 0: {
                OooO0o0.Oooo0OO(obj, "data");
                OooO0o0.Oooo0OO(obj2, "recipient");
                this.activity.handleRecipientAction((String) obj, (Recipient)obj2);
                return invoke;
            }
        }
    }
}
