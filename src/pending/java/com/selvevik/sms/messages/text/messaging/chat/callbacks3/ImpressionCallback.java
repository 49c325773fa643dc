/*
 * Routes values from a stream into an ImpressionStorageClient: an Impression goes to one static
 * helper and an error to another, depending on the mode the instance was built with.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.selvevik.sms.messages.text.messaging.chat.campaigns.Impression;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueConsumer;

public final class ImpressionCallback implements ValueConsumer {
    public final ImpressionStorageClient client;
    public final int mode;

    public ImpressionCallback(ImpressionStorageClient impressionStorageClient, int mode) {
        this.mode = mode;
        this.client = impressionStorageClient;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 casts the value to Impression and any other mode casts it to Throwable, so a
        // value of the other type fails with ClassCastException.
        switch (this.mode) {
            case 0:
                ImpressionStorageClient.HISPj7KHQ7(this.client, (Impression) obj);
                return;
            default:
                ImpressionStorageClient.eyd3OXAZgV(this.client, (Throwable) obj);
                return;
        }
    }
}
