/*
 * Turns a click callback that receives a View into a ComposeMsgActivity action. Kind 0 confirms
 * schedule-send, and any other kind forwards the view to onViewClicked.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class ComposeViewClickRouter implements Function1 {
    public final int kind;
    public final ComposeMsgActivity activity;

    public ComposeViewClickRouter(ComposeMsgActivity composeMsgActivity, int kind) {
        this.kind = kind;
        this.activity = composeMsgActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                View view = (View)object;
                int n2 = ComposeMsgActivity.REQUEST_CODE;
                // Throws NullPointerException naming the parameter "it" when the view is null, so
                // neither the analytics event nor the confirmation happens for a null view.
                Intrinsics.checkNotNullParameter((Object)view, "it");
                // The event is logged before onScheduleConfirmed, so it is recorded even if the
                // confirmation then throws.
                AppUtils.logAnalyticsEvent(null, "compose_schedule_send");
                this.activity.onScheduleConfirmed();
                return Unit.INSTANCE;
            }
            // Kinds other than 0 leave the switch here and fall through to the call below.
            default:
        }
        ComposeMsgActivity.onViewClicked(this.activity, (View)object);
        return Unit.INSTANCE;
    }
}
