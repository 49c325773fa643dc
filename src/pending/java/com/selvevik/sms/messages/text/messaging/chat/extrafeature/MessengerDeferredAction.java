/*
 * Deferred Function0 that carries an id and a target whose required class depends on the type.
 * Type 0 needs a MessengerFragment for the showUndoRestoreSnackbar helper. Any other value needs a
 * MessagesBubbleMsgActivity, on which dismissConversationNotification is called with the id and
 * false.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import kotlin.Unit;

public final class MessengerDeferredAction implements Function0 {
    public final int type;
    public final long id;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // A target of the wrong class throws ClassCastException only when invoked, not
                // when constructed.
                MessengerFragment.showUndoRestoreSnackbar$lambda$86$lambda$216((MessengerFragment) this.target, this.id);
                return Unit.INSTANCE;
            default:
                ((MessagesBubbleMsgActivity) this.target).dismissConversationNotification(this.id, false);
                return Unit.INSTANCE;
        }
    }

    public MessengerDeferredAction(Object target, long id, int type) {
        this.type = type;
        this.target = target;
        this.id = id;
    }
}
