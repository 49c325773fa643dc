/*
 * Hilt-injected view model that holds a LiveData list of conversations and connects an activity to
 * the conversation stream from ConversationListRepository. observeConversations subscribes the
 * repository's LiveData with a FunctionObserver that wraps a DispatchLambda built around this view
 * model. The held LiveData can be read through the instance getter or the static accessor, and
 * both return the same object.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.repository.ConversationListRepository;
import com.selvevik.sms.messages.text.messaging.chat.blocklist.FunctionObserver;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class BlockMsgViewModel extends ViewModel {

    @NotNull
    private final MutableLiveData<List<Conversation>> _updatedConversations;

    @NotNull
    private final ConversationListRepository repository;

    @Inject
    public BlockMsgViewModel(ConversationListRepository repository) {
        this.repository = repository;
        // The LiveData starts with no value, so observers get nothing until a value is set.
        this._updatedConversations = new MutableLiveData<>();
    }

    // Static accessor for code outside this class.
    public static final MutableLiveData updatedConversationsOf(BlockMsgViewModel model) {
        return model._updatedConversations;
    }

    @NotNull
    public final MutableLiveData<List<Conversation>> getUpdatedConversations() {
        return this._updatedConversations;
    }

    public final void observeConversations(BlockingMsgActivity activity) {
        LiveData data = this.repository.getConversations();
        // The observer is tied to the activity's lifecycle, so it is removed when the activity is
        // destroyed. Each call adds another observer, so calling this twice on one activity
        // delivers each update twice.
        data.observe(activity, new FunctionObserver(new DispatchLambda(this, 3)));
    }
}
