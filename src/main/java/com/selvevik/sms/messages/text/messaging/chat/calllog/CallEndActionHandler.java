/*
 * Runs the action chosen on the call-end screen once a thread id is known, as a two-argument
 * callback that receives a Long thread id and a String it checks for null but does not use. Action
 * 0 sends through a sender built from a ChatDatabaseQuery and then finishes the activity. Any
 * other action opens HomeMsgActivity to archive that thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.ChatDatabaseQuery;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.sender.SenderFactory;

public final class CallEndActionHandler
implements Function2 {
    /**
     * 0 selects send-and-finish, and every other value selects the archive intent;
     * CallEndOptionClickListener passes 0 for the contact option and 1 for archive.
     */
    public final int actionType;
    public final FragmentActivity activity;

    public CallEndActionHandler(FragmentActivity fragmentActivity, int n) {
        this.actionType = n;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            // A null first argument passes this cast but throws NullPointerException when it is
            // unboxed below.
            Long boxedThreadId = (Long) object;
            switch (this.actionType) {
                case 0: {
                    long threadId = boxedThreadId;
                    // The second argument must be a non-null String even though it is never read.
                    Intrinsics.checkNotNullParameter((String) object2, "<unused var>");
                    ChatDatabaseQuery query = new ChatDatabaseQuery(threadId, 15);
                    Activity activity = this.activity;
                    // The activity is finished only after send() returns.
                    SenderFactory.createSender(activity, query).send();
                    activity.finish();
                    return Unit.INSTANCE;
                }
                // This branch does not finish the activity; for the archive option the caller
                // finishes it.
                default: {
                    long threadId = boxedThreadId;
                    Intrinsics.checkNotNullParameter((String) object2, "<unused var>");
                    Context context = this.activity;
                    Intent intent = new Intent(context, HomeMsgActivity.class);
                    intent.setAction("ARCHIVE_FROM_CALL_END");
                    intent.putExtra("threadId", threadId);
                    intent.putExtra("isFromCallEnd", true);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
