/*
 * Checked exception that wraps a message together with its underlying cause.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

public final class BidderInfo extends Exception {
    public BidderInfo(String str, Throwable th) {
        super(str, th);
    }
}
