package com.selvevik.sms.messages.text.messaging.chat.newsstate;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state a news view model's LiveData holds once a request has answered: its value (news page, topics).
 */
public final class NewsSuccess extends NewsState {
    private final Object data;

    public NewsSuccess(Object data) {
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NewsSuccess && Intrinsics.areEqual(this.data, ((NewsSuccess) obj).data));
    }

    public final int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
