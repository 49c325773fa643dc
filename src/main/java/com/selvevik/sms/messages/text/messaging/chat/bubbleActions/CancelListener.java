/*
 * Routes a dialog cancel to one of four handlers, chosen by the type fixed at construction, and
 * passes the stored target to it.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.content.DialogInterface;

import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactMsgStep;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.ratingexit.RatingExitDialog;

public final class CancelListener implements DialogInterface.OnCancelListener {

    /**
     * Its runtime class must match the type: the bubble activity for 0, ContactMsgStep for 1, the
     * compose activity for 2 and RatingExitDialog otherwise. A mismatch throws ClassCastException
     * only when the dialog is cancelled.
     */
    public final Object target;
    public final int type;
    public CancelListener(Object function0, int type) {
        this.type=type;
        this.target=function0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {

        switch (type){
            case 0:
                MessagesBubbleMsgActivity.onCancelled((MessagesBubbleMsgActivity)target);
                break;
            case 1:
                ((ContactMsgStep)target).invoke();
                break;
            case 2:
                ComposeMsgActivity.onCancelled((ComposeMsgActivity)target);
                break;
            default:
                // Any type outside 0 to 2 lands here.
                RatingExitDialog.invokeDismissCallback((RatingExitDialog)target);
                break;
        }
    }
}
