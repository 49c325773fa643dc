/*
 * Captures an ImpressionStorageClient together with one Impression, so that a later run with no
 * arguments can hand both to a static helper on the client. Both fields are final and set in the
 * constructor, so each instance acts on a single impression.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.selvevik.sms.messages.text.messaging.chat.campaigns.Impression;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueRunnable;

public final class ImpressionStorageAction implements ValueRunnable {
    public final ImpressionStorageClient client;
    public final Impression impression;
    public final int mode;

    public ImpressionStorageAction(ImpressionStorageClient impressionStorageClient, Impression impression, int mode) {
        this.mode = mode;
        this.client = impressionStorageClient;
        this.impression = impression;
    }

    @Override
    public final void run() {
        // Mode 0 calls R7N8DF4OVS and every other mode calls BsUTWEAMAI, each with the same client
        // and impression.
        switch (this.mode) {
            case 0:
                ImpressionStorageClient.R7N8DF4OVS(this.client, this.impression);
                return;
            default:
                ImpressionStorageClient.BsUTWEAMAI(this.client, this.impression);
                return;
        }
    }
}
