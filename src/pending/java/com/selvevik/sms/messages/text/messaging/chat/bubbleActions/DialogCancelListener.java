/*
 * Cancel listener for a MaterialTimePicker that dismisses the picker fragment only when the
 * activity's presenter dialog helper reports no dialog visible. If one is visible, the cancel
 * leaves the fragment alone.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener{

    public final MaterialTimePicker dialog;
    public final MessageBaseActivity activity;
    /**
     * 0 expects a MessagesBubbleMsgActivity and any other value a ComposeMsgActivity, so a
     * mismatch throws ClassCastException on cancel. DatePickedListener passes 0.
     */
    public final int type;

    public DialogCancelListener(MessageBaseActivity messageBaseActivity, MaterialTimePicker timePicker, int i) {
        this.type=i;
        this.activity=messageBaseActivity;
        this.dialog=timePicker;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {

        DialogFragment dialogFragment=dialog;
        MessageBaseActivity messageBaseActivity=activity;
        switch (type){
            case 0:
                MessagesBubbleMsgActivity messagesBubbleMsgActivity=(MessagesBubbleMsgActivity)messageBaseActivity;
                int i3= MessagesBubbleMsgActivity.FLAGS;
                // The visibility check is made at cancel time, on the helper of the activity this
                // listener was built with.
                if (!messagesBubbleMsgActivity.presenter.getDialogHelper().isDialogVisible()) {
                    // Dismisses the stored fragment, not the DialogInterface passed to onCancel.
                    dialogFragment.dismiss();
                }
                break;
            default:
                // Same check, made against the compose activity's presenter.
                ComposeMsgActivity composeMsgActivity=(ComposeMsgActivity)messageBaseActivity;
                int i4= ComposeMsgActivity.FLAGS;
                if (!composeMsgActivity.presenter.getDialogHelper().isDialogVisible()) {
                    dialogFragment.dismiss();
                }
                break;
        }

    }

}
