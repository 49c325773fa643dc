/*
 * Wraps one long content id, fixed at construction and read through getContentId.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public final class ContentIdEvent extends BaseEvent {


    private final long contentId;

    public final long getContentId() {
        return this.contentId;
    }

    public ContentIdEvent(long contentId) {

        this.contentId = contentId;
    }


}
