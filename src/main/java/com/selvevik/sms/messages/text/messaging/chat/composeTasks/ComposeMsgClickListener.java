/*
 * Routes clicks on the compose screen's menu and toolbar views to ComposeMsgActivity, using the
 * action code fixed at construction to pick one of sixteen branches. Most branches hand straight
 * off to a static or instance method of the activity. A few also log an analytics event, one
 * builds an informational dialog inline, and one starts background work that outlives the click.
 * Code 15 and any value outside 0 to 14 fall to the default, which opens the recipient details.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeMsgClickListener implements View.OnClickListener {
    public final int action;
    public final ComposeMsgActivity activity;
    public ComposeMsgClickListener(ComposeMsgActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        ComposeMsgActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = ComposeMsgActivity.REQUEST_CODE;
                AppUtils.logAnalyticsEvent(null, "compose_bottom_menu_scheduled");
                activity.showScheduleDialog();
                return;
            }
            case 1:
                ComposeMsgActivity.openContacts(activity);
                return;
            case 2:
                ComposeMsgActivity.openCamera(activity);
                return;
            case 3:
                ComposeMsgActivity.openGallery(activity);
                return;
            case 4:
                ComposeMsgActivity.openLocation(activity);
                return;
            case 5: {
                int i2 = ComposeMsgActivity.REQUEST_CODE;
                // Builds a one-button dialog from string resources. The title comes from one
                // string, the body joins two message strings with a blank line between them, and
                // the button uses the ok string.
                AppCompatActivity context = this.activity;
                CommonDialog commonDialog = new CommonDialog(context);
                String string = context.getResources().getString(R.string.cannot_reply_short_code_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getResources().getString(R.string.cannot_reply_short_code_message);
                String string3 = context.getResources().getString(R.string.cannot_reply_short_code_message1);
                String string4 = StringFormatter.concat(string2, "\n\n", string3);
                String string5 = context.getResources().getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                // The empty string, the two nulls and 896 go to showDialog$default as given, and
                // the dialog's action is a ComposeDialogAction with code 0.
                CommonDialog.showDialog$default(commonDialog, context, string, string4, string5, "", new ComposeDialogAction(0), null, null, 896);
                return;
            }
            case 6:
                ComposeMsgActivity.openSmsSettings(activity);
                return;
            case 7:
                ComposeMsgActivity.markAsRead(activity);
                return;
            case 8:
                ComposeMsgActivity.deleteThread(activity);
                return;
            case 9:
                ComposeMsgActivity.archiveThread(activity);
                return;
            case 10:
                ComposeMsgActivity.blockNumber(activity);
                return;
            case 11: {
                // This is the same rescheduleAlarms that ComposeMsgResultCallback calls once exact
                // alarms can be scheduled.
                int i3 = ComposeMsgActivity.REQUEST_CODE;
                activity.rescheduleAlarms();
                return;
            }
            case 12: {
                int i4 = ComposeMsgActivity.REQUEST_CODE;
                activity.showMoreOptions();
                return;
            }
            case 13: {
                int i5 = ComposeMsgActivity.REQUEST_CODE;
                // ConversationReadSuspend runs on the app-wide background scope rather than the
                // activity's lifecycle, so it keeps going if the activity closes. The
                // compose_unblock event is logged right after launch, before that work has
                // finished.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationReadSuspend(activity, null));
                AppUtils.logAnalyticsEvent(null, "compose_unblock");
                return;
            }
            case 14:
                ComposeMsgActivity.sendVoiceMessage(activity);
                return;
            default:
                ComposeMsgActivity.openRecipientDetails(activity);
        }
    }
}
