/*
 * Immutable pair of a message content URI and its list of addresses, used by NewMessageHandler for
 * syncing. Both values are kept exactly as passed.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation;

import android.net.Uri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SmsTarget {
    private final Uri uri;
    private final List<String> address;

    public SmsTarget(Uri uri, List address) {
        this.uri = uri;
        this.address = address;
    }

    @NotNull
    public final List<String> getAddress() {
        return this.address;
    }

    @NotNull
    public final Uri getUri() {
        return this.uri;
    }

}
