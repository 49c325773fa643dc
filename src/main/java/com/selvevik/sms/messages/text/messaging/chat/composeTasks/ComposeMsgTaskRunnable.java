/*
 * Runs one of several deferred compose-screen tasks as a Runnable, with the action code picking
 * the branch against the held ComposeMsgActivity. Codes 0, 1, 3 and 4 call activity helpers, and
 * code 2 starts GuideMsgActivity. Any other code hides the close icon in the conversation layout.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.content.Intent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;

public final class ComposeMsgTaskRunnable implements Runnable {
    public final int action;
    public final ComposeMsgActivity activity;
    public ComposeMsgTaskRunnable(ComposeMsgActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void run() {
        ComposeMsgActivity activity = this.activity;
        switch (action) {
            case 0:
                ComposeMsgActivity.scrollToBottom(activity);
                break;
            case 1:
                ComposeMsgActivity.hideAttachments(activity);
                return;
            case 2:
                int i = ComposeMsgActivity.REQUEST_CODE;
                // The intent goes through FunctionDispatcher(17) before the start call, so
                // whatever that sets on it is in place when GuideMsgActivity launches. The null
                // passed to startActivity means no options Bundle.
                FunctionDispatcher setToReset = new FunctionDispatcher(17);
                Intent intent = new Intent(activity, GuideMsgActivity.class);
                setToReset.invoke(intent);
                activity.startActivity(intent, null);
                break;
            case 3:
                ComposeMsgActivity.loadDraft(activity);
                break;
            case 4:
                ComposeMsgActivity.checkNotifications(activity);
                break;
            default:
                // If getBinding returns null, the else path throws
                // UninitializedPropertyAccessException naming "binding", and nothing is hidden.
                ConversationLayoutBinding setToReset2 = ComposeMsgActivity.getBinding(activity);
                if (setToReset2 != null) {
                    View ivScrollDown = setToReset2.closeIcon;
                    Intrinsics.checkNotNullExpressionValue(ivScrollDown, "ivScrollDown");
                    // 8 is View.GONE, so the icon is removed from the layout and not just made
                    // invisible.
                    ivScrollDown.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
