/*
 * Runs one of several actions for the conversation info screen when invoked as a Kotlin Function0,
 * chosen by a classId fixed at construction. Ids 0, 1, 2 and all unlisted ids act on the activity
 * and return Unit. Id 3 returns a new SignatureDialog and id 4 a new ConversationObserver instead,
 * so callers must be ready for a non-Unit result.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import android.os.Handler;
import android.os.Looper;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlin.Unit;

public final class ComposeInfoAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    /**
     * Every branch reads from or acts on this activity; its syncRepository and homeMsgViewModel
     * fields must be set before id 4 runs.
     */
    public final ComposeInfoMsgActivity composeActivity;

    public ComposeInfoAction(ComposeInfoMsgActivity composeActivity, int i) {
        this.classId = i;
        this.composeActivity = composeActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        ComposeInfoMsgActivity activity = this.composeActivity;
        switch (this.classId) {
            case 0: {
                int i = ComposeInfoMsgActivity.DEFAULT_CODE;
                // Logs the event first, then hands the back press to the activity's
                // OnBackPressedDispatcher, which runs its enabled callbacks or the default
                // handling.
                AnalyticsLogger.logEvent(null, "conver_info_message");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            case 1:
                ComposeInfoMsgActivity.performAction1(activity);
                return unit;
            case 2:
                ComposeInfoMsgActivity.performAction2(activity);
                return unit;
            case 3:
                int i = ComposeInfoMsgActivity.DEFAULT_CODE;

                // Title and summary both come from R.string.info_name; checkNotNullExpressionValue
                // throws a NullPointerException if getString returned null.
                String title = activity.getString(R.string.info_name);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

                String summary = activity.getString(R.string.info_name);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");


                // The consumer built with id 10 is passed to the dialog along with the activity;
                // this method only constructs and returns the dialog and never shows it.
                ComposeInfoConsumer conversationActivity = new ComposeInfoConsumer(activity, 10);


                return new com.selvevik.sms.messages.text.messaging.chat.signature.SignatureDialog(activity, title, summary, conversationActivity);

            case 4:
                int i2 = ComposeInfoMsgActivity.DEFAULT_CODE;
                // The observer is given a handler bound to the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                SyncRepository syncRepository = activity.syncRepository;
                // Both dependencies are checked before use. An unset field throws
                // UninitializedPropertyAccessException naming it, so the throw null after it is
                // never reached.
                if (syncRepository == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                HomeMsgViewModel homeMsgViewModel = activity.homeMsgViewModel;
                if (homeMsgViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("homeMsgViewModel");
                    throw null;
                }
                // The conversation repository is taken from the view model, not from the activity
                // directly.
                SmsRepository conversation = homeMsgViewModel.getConversationRepository();
                return new com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver(handler, syncRepository, conversation);
            default:
                ComposeInfoMsgActivity.performDefaultAction(activity);
                return unit;
        }
    }
}
