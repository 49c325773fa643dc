/*
 * Handles clicks on the starred-messages screen, with the case chosen by the action code given at
 * construction. Code 0 opens the contact screen and closes the starred screen; any other code
 * hands the click back to StarredMsgActivity.onActionClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.starred2;

import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;

public final class StarredActionClickListener implements View.OnClickListener {
    public final StarredMsgActivity activity;
    public final int action;

    public StarredActionClickListener(StarredMsgActivity starredMsgActivity, int i) {
        this.action = i;
        this.activity = starredMsgActivity;
    }

    @Override
    public final void onClick(View v) {
        StarredMsgActivity context = this.activity;
        switch (this.action) {
            // Builds an Intent for ContactMsgActivity, lets FunctionDispatcher(24) fill it in
            // before launch, then finishes the current activity so Back does not return to the
            // starred list.
            case 0:
                FunctionDispatcher
                        functionDispatcher = new FunctionDispatcher(24);
                Intent intent = new Intent(context, ContactMsgActivity.class);
                functionDispatcher.invoke(intent);
                context.startActivity(intent, null);
                context.finish();
                return;
            // Every code other than 0 goes through the same static activity hook.
            default:
                StarredMsgActivity.onActionClick(context);
                return;
        }
    }
}
