/*
 * Adapts ComposeInfoMsgActivity.handleRecipientAction to a two-argument Kotlin function, so code
 * that expects a Function2 can hand a data string and a recipient to the activity. Every call
 * returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecipientActionHandler implements Function2 {
    /**
     * Selects the switch case in invoke; 0 and every other value lead to the same
     * handleRecipientAction call.
     */
    public final int kind;
    public final ComposeInfoMsgActivity activity;

    public RecipientActionHandler(final ComposeInfoMsgActivity composeInfoMsgActivity, final int n) {
        this.kind = n;
        this.activity = composeInfoMsgActivity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Unit.INSTANCE is the result in every case.
        final Unit invoke = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // Both arguments go through Intrinsics.checkNotNullParameter before the casts. They must be a
                // String and a Recipient, or the cast throws ClassCastException.
                Intrinsics.checkNotNullParameter(obj, "data");
                Intrinsics.checkNotNullParameter(obj2, "recipient");
                this.activity.handleRecipientAction((String) obj, (Recipient) obj2);
                return invoke;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "data");
                Intrinsics.checkNotNullParameter(obj2, "recipient");
                this.activity.handleRecipientAction((String) obj, (Recipient)obj2);
                return invoke;
            }
        }
    }
}
