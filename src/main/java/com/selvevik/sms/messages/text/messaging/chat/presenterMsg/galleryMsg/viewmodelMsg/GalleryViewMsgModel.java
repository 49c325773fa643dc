package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;


/** The view model of the MMS media viewer: the media parts of a thread and their messages' dates. */
public final class GalleryViewMsgModel extends ViewModel {
    private final Context context;
    private final SmsRepository conversationRepository;

    public GalleryViewMsgModel(Context context, SmsRepository conversationRepository) {
        this.context = context;
        this.conversationRepository = conversationRepository;
    }

    public static Context getContext(GalleryViewMsgModel model) {
        return model.context;
    }

    /** The image and video parts of the thread's messages, newest part first; follows the store. */
    public final LiveData getMediaParts(long threadId) {
        return conversationRepository.getMessageFlow(threadId);
    }

    public final MmsPart findPart(long partId) {
        return conversationRepository.getMediaById(partId);
    }

    public final long findThreadId(long threadId) {
        return threadId;
    }

    /** The date of the message that holds the part, or null once it is gone. */
    public final Long getTimestamp(long messageId) {
        Message message = conversationRepository.getMessageByIdOrNull(messageId);
        return message == null ? null : message.getDate();
    }
}
