package com.selvevik.sms.messages.text.messaging.chat.events;

/**
 * One-shot screen event carried through LiveData (NewsSearchActivity's results, errors and empty
 * searches): the content is handed out once, so a re-delivered value after a configuration change
 * is not acted on twice.
 */
public final class UiEvent {
    private final Object content;
    private boolean handled;

    public UiEvent(Object content) {
        this.content = content;
    }

    /** The content on the first call, null after that. */
    public Object getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
