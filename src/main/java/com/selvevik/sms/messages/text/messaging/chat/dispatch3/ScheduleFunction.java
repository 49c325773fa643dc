/*
 * One-argument callback that routes a value into ScheduleMsgActivity by id. Id 0 replaces the
 * conversation list, 1 updates a scheduled message, 2 refreshes a row, and any other id redraws an
 * ad row with a payload. The argument's runtime type must match the chosen id, or the cast throws
 * a ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;

import java.util.List;

public final class ScheduleFunction implements Function1 {
    public final int id;
    public final ScheduleMsgActivity activity;

    public ScheduleFunction(ScheduleMsgActivity scheduleMsgActivity, int i) {
        this.id = i;
        this.activity = scheduleMsgActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 0:
                ScheduleMsgActivity.updateConversationList(this.activity, (List) p1);
                return Unit.INSTANCE;
            case 1:
                ScheduleMsgActivity.updateScheduledMessage(this.activity, (ScheduledMessage) p1);
                return Unit.INSTANCE;
            case 2: {
                // Unboxing throws a NullPointerException if p1 is null.
                int position = (Integer) p1;
                ScheduleMsgActivity.refreshAtPosition(this.activity, position);
                return Unit.INSTANCE;
            }
            // ScheduleScrollListener creates this function with id 3, so its ad-load results
            // arrive here with the row position.
            default: {
                // Redraws the ad item at the given position
                int position = (Integer) p1;
                RecyclerView.Adapter adapter = ScheduleMsgActivity.getScheduleMessagesAdapter(this.activity);
                // The adapter is set later in the activity's lifecycle. If it is not set yet, the
                // call throws instead of posting a change.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scheduleMessagesAdapter");
                    throw null;
                }
                // A non-null payload makes RecyclerView pass "ad_payload" in onBindViewHolder's
                // payload list, so the row can be rebound in part rather than in full.
                adapter.notifyItemChanged(position, "ad_payload");
                return Unit.INSTANCE;
            }
        }
    }
}
