/*
 * Runs one compose-screen action through a single Function0, picking the branch by the action code
 * fixed at construction and applying it to the held ComposeMsgActivity. Each invoke reads the code
 * and runs its branch. Code 0 returns an inflated context-menu binding, and every other branch
 * returns Unit, so callers that need a binding must use code 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ContextMenuBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class ComposeMsgActionFunction implements Function0 {
    public final int action;
    public final ComposeMsgActivity activity;
    public ComposeMsgActionFunction(ComposeMsgActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComposeMsgActivity activity = this.activity;
        // Codes 0 through 4 have fixed branches, and any other value, including negative ones,
        // goes to the default keyboard branch.
        switch (action) {
            case 0:
                int i = ComposeMsgActivity.REQUEST_CODE;
                // On every call, this branch inflates a new ContextMenuBinding with the activity's
                // inflater, so repeated invokes give separate view trees.
                return ContextMenuBinding.inflate(activity.getLayoutInflater());
            case 1: {
                int i2 = ComposeMsgActivity.REQUEST_CODE;
                // Open this app's details screen in the system settings
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // NEW_TASK starts settings in its own task, NO_HISTORY drops that screen once the
                // user leaves it, and EXCLUDE_FROM_RECENTS keeps it off the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
                return unit;
            }
            case 2:
                ComposeMsgActivity.showAttachmentMenu(activity);
                return unit;
            case 3:
                int i3 = ComposeMsgActivity.REQUEST_CODE;
                activity.resetInputState();
                return unit;
            case 4:
                ComposeMsgActivity.refreshLayout(activity);
                return unit;
            default: {
                // If the activity's binding has not been set yet, the else path throws
                // UninitializedPropertyAccessException naming "binding", so the throw null after
                // it is never reached.
                ConversationLayoutBinding composeBinding = ComposeMsgActivity.getBinding(activity);
                if (composeBinding != null) {
                    EditText message = composeBinding.messageInput;
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    ExtensionsKt.focusAndHideKeyboard(message);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
