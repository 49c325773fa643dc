package com.selvevik.sms.messages.text.messaging.chat.mmspart;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** One part of an outgoing MMS (text or image) as MessageSender builds it: its name, MIME type and bytes. */
public final class MmsPart {
    @Nullable
    private byte[] data;
    @NotNull
    private String mimeType;
    @NotNull
    private String name;

    /**
     * Only mimeType is checked for null; name and data may be null.
     */
    public MmsPart(String name, String mimeType, byte[] data) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.name = name;
        this.mimeType = mimeType;
        this.data = data;
    }

    /**
     * This returns the stored array itself, so changes by the caller alter this part.
     */
    public final byte[] getData() {
        return this.data;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getName() {
        return this.name;
    }
}
