package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;

import org.jetbrains.annotations.Nullable;

/**
 * Represents an event related to dismissing a message.
 *
 * @property message The dismissed message (can be null).
 * @property dismissDialog Indicates whether to dismiss the associated dialog (default is false).
 */
public final class DismissMessageEvent extends BaseEvent {


    @Nullable
    private final Message message;

    private final boolean dismissDialog;

    @Nullable
    public final Message getMessage() {
        return this.message;
    }

    /**
     * defaultValue is a bit mask of arguments to ignore. For example, 3 gives a null message and
     * false, whatever was passed in.
     */
    public DismissMessageEvent(@Nullable Message message, boolean dismissDialog, int defaultValue) {
        // Bit 1 selects the default message (null), bit 2 the default dismissDialog (false).
        Message message1 = (defaultValue & 1) != 0 ? null : message;
        boolean dismissDialog1 = (defaultValue & 2) != 0 ? false : dismissDialog;
        this.message = message1;

        this.dismissDialog = dismissDialog1;

    }
}
