/*
 * Pairs a numeric conversation id with its non-null snippet text as an immutable-by-API value
 * whose equality and hash cover both fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup3;

import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConversationSnippet {
    @Expose
    private long id;
    @NotNull
    private String snippet;

    /**
     * snippet is passed through Intrinsics.checkNotNullParameter under the name "snippet" before it is stored.
     */
    public ConversationSnippet(long id, String snippet) {
        // Throws before any field is set when snippet is null, so getSnippet never returns null.
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        this.id = id;
        this.snippet = snippet;
    }

    public final long getId() {
        return this.id;
    }

    public final String getSnippet() {
        return this.snippet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationSnippet)) {
            return false;
        }
        ConversationSnippet other = (ConversationSnippet) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snippet, other.snippet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 1 and snippet "a": Long.hashCode(1) is 1, times 31 is 31, plus 97 gives 128.
        return this.snippet.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is "ConversationNew", not this class's name, so log searches must use
        // that text.
        return "ConversationNew(id=" + this.id + ", snippet=" + this.snippet + ")";
    }
}
