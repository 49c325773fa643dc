/*
 * Wraps one of two ContactMsgActivity actions in a Runnable, picked by the type given at
 * construction: 0 reloads the contacts and every other value shows the contacts list.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

public final class ActivityRunnable implements Runnable {
    // Selects which activity callback is run.
    public final int type;
    public final ContactMsgActivity activity;

    public ActivityRunnable(ContactMsgActivity activity, int position) {
        this.type = position;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.type;
        ContactMsgActivity activity = this.activity;
        // There is no range check, so a type of 1, 2 or -1 all reach the default branch.
        switch (i) {
            case 0:
                ContactMsgActivity.reloadContacts(activity);
                return;
            default:
                ContactMsgActivity.showContactsList(activity);
                return;
        }
    }
}
