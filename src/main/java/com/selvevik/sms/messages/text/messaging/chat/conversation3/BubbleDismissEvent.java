package com.selvevik.sms.messages.text.messaging.chat.conversation3;

/**
 * Represents an event related to the dismissal of a bubble.
 *
 * @property isBubbleDismiss Indicates whether the bubble is dismissed.
 */
public final class BubbleDismissEvent extends BaseEvent {


    /**
     * Final, so the dismiss state is fixed once the event is created.
     */
    private final boolean isBubbleDismiss;

    public final boolean isBubbleDismiss() {
        return this.isBubbleDismiss;
    }

    public BubbleDismissEvent(boolean isBubbleDismiss) {
        this.isBubbleDismiss = isBubbleDismiss;
    }
}
