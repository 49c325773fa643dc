package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;

import java.util.ArrayList;
import java.util.List;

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

    /** The image, video and audio parts of the thread's messages, in message order. */
    public final List<MmsPart> getMediaParts(long threadId) {
        ArrayList<MmsPart> parts = new ArrayList<>();
        for (Object part : conversationRepository.getAllMmsParts()) {
            MmsPart mmsPart = (MmsPart) part;
            Message message = conversationRepository.getMessageByIdOrNull(mmsPart.getMessageId());
            if (message != null && message.getThreadId() == threadId && !mmsPart.getType().startsWith("text")
                    && !mmsPart.getType().equals("application/smil")) {
                parts.add(mmsPart);
            }
        }
        return parts;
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
