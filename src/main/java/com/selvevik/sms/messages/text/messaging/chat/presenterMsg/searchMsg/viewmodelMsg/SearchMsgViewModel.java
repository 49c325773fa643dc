/*
 * Holds the search repository and conversation filter for the search screen and exposes them
 * through static getters; it does no work of its own. Both are set once in the constructor and are
 * final, so the same instances last for the view model's lifetime, which spans configuration
 * changes.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.viewmodelMsg;

import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.filter.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.search.SearchRepository;

/** Message search (J32); SearchFilterCoroutine runs the search over these two. */
public final class SearchMsgViewModel extends ViewModel {
    private final SearchRepository repository;
    private final ConversationFilter conversationFilter;

    public SearchMsgViewModel(SearchRepository repository, ConversationFilter conversationFilter) {
        this.repository = repository;
        this.conversationFilter = conversationFilter;
    }

    public static SearchRepository getRepository(SearchMsgViewModel viewModel) {
        return viewModel.repository;
    }

    public static ConversationFilter getConversationFilter(SearchMsgViewModel viewModel) {
        return viewModel.conversationFilter;
    }
}
