/*
 * Defers a call to the home activity's index-selection handler, with the index fixed at
 * construction, as a Kotlin no-argument function.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * No-argument callback that reports the selected index to {@link HomeMsgActivity}.
 */
public final class HomeMsgIndexAction implements kotlin.jvm.functions.Function0 {
    private final HomeMsgActivity activity;
    private final int index;

    public HomeMsgIndexAction(HomeMsgActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Each invocation reports the same stored index and then returns Unit.
        HomeMsgActivity.onIndexSelected(this.activity, index);
        return Unit.INSTANCE;
    }

}
