/*
 * Pairs a long content id with an int box id. Both are set once in the constructor and only read
 * afterward through getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public final class ContentBoxEvent extends BaseEvent {
    private long contentId;
    private int boxId;

    public final int getBoxId() {
        return this.boxId;
    }

    public final long getContentId() {
        return this.contentId;
    }

    public ContentBoxEvent(long contentId, int boxId) {
        this.contentId = contentId;
        this.boxId = boxId;
    }

}
