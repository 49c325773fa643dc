/*
 * Hilt view model that links the scheduled-message repository to ScheduleMsgActivity.
 * observeScheduleMessages subscribes a DispatchLambda, built with this model and 16, to the
 * repository's scheduled messages, with the given activity as lifecycle owner.
 * _updatedScheduleMessage is one shared MutableLiveData, exposed both by the instance getter and
 * by the static accessor. It holds no value until something sets it.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.viewmodelMsg;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledMessageRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class ScheduleMessagesMsgViewModel extends ViewModel {
    @NotNull
    private final ScheduledMessageRepository scheduleMessageRepository;
    /**
     * Stored from injection and handed out only by conversationRepositoryOf; no method in this
     * class calls it.
     */
    @NotNull
    private final SmsRepository conversationRepository;
    @NotNull
    private final MutableLiveData<List<ScheduledMessage>> _updatedScheduleMessage = new MutableLiveData<>();

    @Inject
    public ScheduleMessagesMsgViewModel(ScheduledMessageRepository scheduleMessageRepository,
                                        SmsRepository conversationRepository) {
        this.scheduleMessageRepository = scheduleMessageRepository;
        this.conversationRepository = conversationRepository;
    }

    public static final SmsRepository conversationRepositoryOf(ScheduleMessagesMsgViewModel model) {
        return model.conversationRepository;
    }

    /**
     * Returns the same instance as getUpdatedScheduleMessage, as a raw MutableLiveData, so a
     * caller can set values on it as well as observe it.
     */
    public static final MutableLiveData updatedScheduleMessageOf(ScheduleMessagesMsgViewModel model) {
        return model._updatedScheduleMessage;
    }

    public final MutableLiveData getUpdatedScheduleMessage() {
        return this._updatedScheduleMessage;
    }

    /**
     * Each call adds another observer with a new DispatchLambda, so calling it twice for one
     * activity makes the same update arrive twice. The activity is passed as the lifecycle owner.
     */
    public final void observeScheduleMessages(ScheduleMsgActivity activity) {
        this.scheduleMessageRepository.getScheduledMessages().observe(activity, new DispatchLambda(this, 16)::invoke);
    }
}
