/*
 * Keeps the starred list for the screen. The repository's LiveData is observed with the caller's
 * lifecycle through StarredLiveDataObserver, whose DispatchLambda case 20 leads on to
 * starredLiveData. The activity reads that through getStarredMessages, and the static getters
 * expose the private fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.viewmodelMsg;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.starred.StarredLiveDataObserver;
import com.selvevik.sms.messages.text.messaging.chat.starred.StarredMessagesRepository;

/**
 * Starred messages (J31): each change of starred_table gets its recipients filled in
 * (StarredRecipientsFiller, on IO) and is then published on starredLiveData.
 */
public final class StarredMessagesMsgViewModel extends ViewModel {
    private final StarredMessagesRepository starredMessagesRepository;
    /**
     * It lives in the view model, so it survives configuration changes and redelivers its last
     * list to a new observer.
     */
    private final MutableLiveData starredLiveData = new MutableLiveData();

    public StarredMessagesMsgViewModel(StarredMessagesRepository starredMessagesRepository) {
        this.starredMessagesRepository = starredMessagesRepository;
    }

    public static MutableLiveData getStarredLiveData(StarredMessagesMsgViewModel viewModel) {
        return viewModel.starredLiveData;
    }

    public static StarredMessagesRepository getRecipientRepository(StarredMessagesMsgViewModel viewModel) {
        return viewModel.starredMessagesRepository;
    }

    public final MutableLiveData getStarredMessages() {
        return starredLiveData;
    }

    /** Call once per screen: each call adds an observer. */
    public final void observeStarredMessages(LifecycleOwner owner) {
        // The observer is tied to the owner's lifecycle: updates pause while the owner is
        // inactive, and the observer is dropped when the owner is destroyed.
        starredMessagesRepository.getStarredMessages().observe(owner,
                new StarredLiveDataObserver(new DispatchLambda(this, 20)));
    }
}
