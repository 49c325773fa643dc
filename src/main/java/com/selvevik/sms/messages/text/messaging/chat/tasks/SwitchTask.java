package com.selvevik.sms.messages.text.messaging.chat.tasks;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

/**
 * Runnable that performs one of several small deferred actions, selected by {@code kind},
 * on up to two operands.
 */
public final class SwitchTask implements Runnable {
    /**
     * Selects the action in run(). What first and second must hold depends entirely on this
     * value.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same three fields as the other constructor, but takes second before kind and first.
     */
    public SwitchTask(Object second, int kind, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        boolean fallback = false;
        // Each case casts first and second to the types it expects, so a mismatched pair fails
        // with ClassCastException when the task runs, not when it is built.
        // Kind 23 is the app's (the delayed search). The other kinds were library runnables that R8
        // merged in (font callbacks, WorkManager, Play Billing, Audience Network, stream relays); they
        // are kept, unbuilt, in the companion LibraryCases file (README, "Classes that stay out") and
        // do nothing here.
        switch (kind) {
            case 23:
                {
                    // The query is trimmed before searching. A null CharSequence reaches
                    // String.valueOf(Object) and becomes the four-letter text "null".
                    String query = StringUtils2.trim(String.valueOf((CharSequence) second))
                            .toString();
                    int index = SearchMsgActivity.searchCode;
                    ((SearchMsgActivity) first).search(query);
                    return;
                }
        }
    }
}
