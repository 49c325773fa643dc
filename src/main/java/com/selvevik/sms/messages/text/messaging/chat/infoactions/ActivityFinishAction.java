/*
 * Back-press callback that closes one of two info screens, chosen by an integer code fixed at
 * construction. Code 0 treats the activity as a ComposeInfoMsgActivity, returns the conversation
 * title as a result and then finishes it. Any other code treats it as a ContactDetailActivity and
 * only finishes it.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import androidx.activity.OnBackPressedCallback;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

public final class ActivityFinishAction extends OnBackPressedCallback {
    public final int action;
    public final MessageBaseActivity messageActivity;

    public ActivityFinishAction(MessageBaseActivity activity, int i) {
        // Passing true creates the callback enabled, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.action = i;
        this.messageActivity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // The cast in each branch must match the activity given to the constructor; code 0 with a
        // ContactDetailActivity throws ClassCastException.
        switch (action) {
            case 0:
                // Hand the conversation title back to the caller before closing
                Intent intent = new Intent();
                // Result code -1 in the next line equals Activity.RESULT_OK. The flag
                // "isConvInfoAdLoaded" is reset to false before the screen finishes.
                intent.putExtra("title", ComposeInfoMsgActivity.getConversationTitle());
                ((ComposeInfoMsgActivity) messageActivity).setResult(-1, intent);
                ((ComposeInfoMsgActivity) messageActivity).getAppPrefs().putBoolean3("isConvInfoAdLoaded", false);
                ((ComposeInfoMsgActivity) messageActivity).finish();
                return;
            default:
                ((ContactDetailActivity) messageActivity).finish();
                return;
        }
    }
}
