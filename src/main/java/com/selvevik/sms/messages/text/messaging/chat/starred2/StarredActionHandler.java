/*
 * Carries out the starred screen's callbacks as a one-argument Kotlin function, with the
 * constructor's action code choosing what the argument means. Code 0 takes a List to refresh the
 * starred list, 1 takes a Starred to open, 2 takes an Integer count, and any other code takes an
 * adapter position to redraw. The object is used both as a LiveData callback through
 * LiveDataFunctionObserver and as the ad-load callback built with code 3 in
 * StarredAdScrollListener.
 */
package com.selvevik.sms.messages.text.messaging.chat.starred2;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;

import java.util.List;

public final class StarredActionHandler implements Function1 {
    public final int action;
    public final StarredMsgActivity activity;

    public StarredActionHandler(StarredMsgActivity starredMsgActivity, int i) {
        this.action = i;
        this.activity = starredMsgActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            // The argument is cast without a check, so each code must receive the matching type or
            // a ClassCastException follows.
            case 0:
                StarredMsgActivity.updateStarredList(this.activity, (List) obj);
                return unit;
            case 1:
                // Logs the tap, then opens the message thread by its thread id and jumps to the
                // starred message through its content id.
                Starred conversationEntity = (Starred) obj;
                Intrinsics.checkNotNullParameter(conversationEntity, "starredConv");
                AppUtils.logEvent(null, "starred_message");
                StarredMsgActivity context = this.activity;
                long threadId = conversationEntity.getThreadId();
                long contentId = conversationEntity.getContentId();
                // 4082 marks the arguments left at their defaults
                TelephonyIntentsKt.openConversation(context, threadId, null, contentId, true, null, false, false, false, null, null, null, false, 4082);
                return unit;
            case 2:
                StarredMsgActivity.updateCount(this.activity, (Integer) obj);
                return unit;
            default:
                // Refresh the ad item at the given position
                int intValue = (Integer) obj;
                // A null adapter means the lateinit property was never set, and it fails with
                // Kotlin's UninitializedPropertyAccessException.
                RecyclerView.Adapter adapter = StarredMsgActivity.getStarredMessageMsgAdapter(this.activity);
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("starredMessageMsgAdapter");
                    throw null;
                }
                // The "ad_payload" payload lets the adapter bind only the ad part of the row
                // instead of rebinding it fully.
                adapter.notifyItemChanged(intValue, "ad_payload");
                return unit;
        }
    }
}
