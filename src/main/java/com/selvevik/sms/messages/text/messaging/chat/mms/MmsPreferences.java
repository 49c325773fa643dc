/*
 * Immutable value object for one MMS message, holding its content URI, file path, thread id,
 * recipient addresses, character count and sender. The constructor stores the values and never
 * changes them afterwards. equals, hashCode and toString all use every one of the six fields in
 * the same declaration order, so two instances built from equal values compare as equal.
 */
package com.selvevik.sms.messages.text.messaging.chat.mms;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MmsPreferences {
    @NotNull
    private final String contentUri;
    @NotNull
    private final String filePath;
    private final long threadId;
    @NotNull
    private final List<String> address;
    private final int msgCharCount;
    @NotNull
    private final String messageFrom;

    /**
     * Only address and messageFrom are null-checked here. A null in either throws before any field
     * is assigned, while contentUri and filePath may still be stored as null.
     */
    public MmsPreferences(String contentUri, String filePath, long threadId, List address, int msgCharCount, String messageFrom) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(messageFrom, "messageFrom");
        this.contentUri = contentUri;
        this.filePath = filePath;
        this.threadId = threadId;
        this.address = address;
        this.msgCharCount = msgCharCount;
        this.messageFrom = messageFrom;
    }

    public final long getThreadId() {
        return threadId;
    }

    public final String getMessageFrom() {
        return messageFrom;
    }

    /**
     * Returns the stored list reference itself rather than a copy, so any change a caller makes
     * through it also changes this object's equality and hash.
     */
    public final List getAddress() {
        return address;
    }

    public final String getContentUri() {
        return contentUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MmsPreferences)) {
            return false;
        }
        MmsPreferences other = (MmsPreferences) o;
        // Fields are checked in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so null URIs or paths can still match.
        if (!Intrinsics.areEqual(contentUri, other.contentUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, other.filePath)) {
            return false;
        }
        if (threadId != other.threadId) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        if (msgCharCount != other.msgCharCount) {
            return false;
        }
        if (!Intrinsics.areEqual(messageFrom, other.messageFrom)) {
            return false;
        }
        return true;
    }

    public final String getFilePath() {
        return filePath;
    }

    @Override
    public final int hashCode() {
        // The hash is built from contentUri, filePath and threadId, passing the running value and
        // the multiplier 31 through each helper in turn.
        int uriHash = com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2.combineLongHash(StringFormatter.combineHash(contentUri.hashCode()
                * 31, 31, filePath), 31, threadId);
        int listHash = com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2.combineListHash(address, uriHash, 31);
        int intHash = com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2.combineIntHash(msgCharCount, listHash, 31);
        // messageFrom's hash is added last, without a further multiplication.
        return messageFrom.hashCode() + intHash;
    }

    @Override
    public final String toString() {
        String contentUri = this.contentUri;
        String filePath = this.filePath;
        long threadId = this.threadId;
        List<String> address = this.address;
        int msgCharCount = this.msgCharCount;
        String messageFrom = this.messageFrom;
        // The result has the form MmsPreferences(contentUri=…, filePath=…, threadId=…, address=…,
        // msgCharCount=…, messageFrom=…).
        StringBuilder builder = StringFormatter.startStringBuilder("MmsPreferences(contentUri=", contentUri, ", filePath=", filePath, ", threadId=");
        builder.append(threadId);
        builder.append(", address=");
        builder.append(address);
        com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater.appendAll(builder, ", msgCharCount=", msgCharCount, ", messageFrom=", messageFrom);
        return builder.append(")").toString();
    }
}
