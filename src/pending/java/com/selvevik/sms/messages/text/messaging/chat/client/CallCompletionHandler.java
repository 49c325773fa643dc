/*
 * Callback that runs when a call completes and receives the Throwable it ended with, or null. The
 * constructor used sets kind, and kind picks the branch in invoke. Kind 0 always passes the
 * Throwable to Client.handleCompletion. Any other kind raises an event on the client's monitor,
 * and only when a Throwable is present.
 */
package com.selvevik.sms.messages.text.messaging.chat.client;

import com.selvevik.sms.messages.text.messaging.chat.events.Events;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.response.HttpResponse;

/** Completion callback; the kind selects which of the two handlers runs. */
public final class CallCompletionHandler
implements Function1 {
    /**
     * 0 from the one-argument constructor and 1 from the two-argument one; any value other than 0
     * takes the default branch.
     */
    public final int kind;
    public final Client client;

    public CallCompletionHandler(Client client) {
        this.kind = 0;
        this.client = client;
    }

    public CallCompletionHandler(Client client, HttpResponse response) {
        this.kind = 1;
        this.client = client;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                Client.handleCompletion(this.client, (Throwable) object);
                return Unit.INSTANCE;
            default:
                // Nothing is raised for a null argument.
                if ((Throwable) object != null) {
                    this.client.getMonitor().raise(Events.create());
                }
                return Unit.INSTANCE;
        }
    }
}
