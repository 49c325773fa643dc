/*
 * Routes clicks from the reply screen's views to activity actions, with one listener instance per
 * action chosen by the index passed at construction. Indexes 1 to 4 each forward to a single
 * activity method, any value outside 0 to 4 falls to the send-click handler, and index 0 builds
 * and shows an explanation dialog itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyClickListener implements View.OnClickListener {
    public final int $actionIndex;
    public final MessagesReplyMsgActivity activity;

    public ReplyClickListener(MessagesReplyMsgActivity messagesReplyMsgActivity, int i) {
        this.$actionIndex = i;
        this.activity = messagesReplyMsgActivity;
    }

    @Override
    public final void onClick(View view) {
        final MessagesReplyMsgActivity messagesReplyMsgActivity = this.activity;
        switch (this.$actionIndex) {
            case 0:
                // short codes cannot be replied to, so only an explanation is shown
                int i = MessagesReplyMsgActivity.defaultIndex;
                String string = messagesReplyMsgActivity.getString(R.string.cannot_reply_short_code_title);
                // Throws with the given expression text if getString returned null, before the
                // dialog is built.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Gives the two message strings separated by one empty line.
                String strJoinWithSeparator = StringFormatter.concat(messagesReplyMsgActivity.getString(R.string.cannot_reply_short_code_message), "\n\n", messagesReplyMsgActivity.getString(R.string.cannot_reply_short_code_message1));
                String string2 = messagesReplyMsgActivity.getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CommonDialog.showDialog$default(new CommonDialog(messagesReplyMsgActivity), messagesReplyMsgActivity, string, strJoinWithSeparator, string2, "", new ActionInvoker(29), null, null, 896);
                break;
            case 1:
                MessagesReplyMsgActivity.access$showSimDialog(messagesReplyMsgActivity);
                break;
            case 2:
                MessagesReplyMsgActivity.access$handleCallMenu(messagesReplyMsgActivity);
                break;
            case 3:
                MessagesReplyMsgActivity.access$showDeleteDialog(messagesReplyMsgActivity);
                break;
            case 4:
                MessagesReplyMsgActivity.access$openThreadInMainActivity(messagesReplyMsgActivity);
                break;
            // Any index outside 0 to 4, such as 5, ends up here and calls the send-click handler.
            default:
                MessagesReplyMsgActivity.access$handleSendClick(messagesReplyMsgActivity);
                break;
        }
    }
}
