/*
 * Immutable value pairing a search query with a matched conversation and the number of found
 * messages in that conversation's thread. SearchFilterCoroutine builds these and passes them to
 * its callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.searchresult;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchResult {
    @NotNull
    private final String query;
    @NotNull
    private final Conversation conversation;
    /**
     * Number of search hits in the thread, 0 for a conversation kept only by the conversation
     * filter.
     */
    private final int messages;

    public SearchResult(String query, Conversation conversation, int messages) {
        // Only the query is null-checked; the conversation is stored as given.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.conversation = conversation;
        this.messages = messages;
    }

    public final Conversation getConversation() {
        return conversation;
    }

    public final int getMessages() {
        return messages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchResult)) return false;

        SearchResult other = (SearchResult) o;
        if (!Intrinsics.areEqual(query, other.query)) return false;
        if (!Intrinsics.areEqual(conversation, other.conversation)) return false;
        return messages == other.messages;
    }

    public final String getQuery() {
        return query;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((query times 31) plus conversation) times 31 plus messages, the
        // same three fields equals compares, so equal results hash alike.
        return Integer.hashCode(messages) + ((conversation.hashCode() + (query.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = query;
        Conversation c = conversation;
        int m = messages;
        StringBuilder sb = new StringBuilder("SearchResultMsg(query=");
        sb.append(str);
        sb.append(", conversation=");
        sb.append(c);
        sb.append(", messages=");
        return TextUtils2.appendIntString(sb, m, ")");
    }
}
