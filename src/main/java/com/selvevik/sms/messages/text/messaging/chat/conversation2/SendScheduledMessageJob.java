/*
 * Sends one stored scheduled message from a coroutine and then removes it from storage. The
 * scheduler supplies the repository, context and sender through static accessors. invokeSuspend
 * loads the record by scheduledId, settles a thread id, turns the stored attachment strings into
 * image attachments, calls sendMessage and finally deletes the record. When no record exists for
 * the id, nothing is sent or deleted.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.MessageCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.model.Attachment;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduledMessageRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SendScheduledMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduledMessageScheduler scheduler;
    public final long scheduledId;

    public SendScheduledMessageJob(ScheduledMessageScheduler scheduledMessageScheduler, long scheduledId, Continuation continuation) {
        super(2, continuation);
        this.scheduler = scheduledMessageScheduler;
        this.scheduledId = scheduledId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendScheduledMessageJob(this.scheduler, this.scheduledId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance for the given continuation and runs its body at once with
        // Unit, so the send completes inside this call.
        SendScheduledMessageJob job = (SendScheduledMessageJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScheduledMessageScheduler scheduledMessageScheduler = this.scheduler;
        ScheduledMessageRepository scheduledMessageRepo = ScheduledMessageScheduler.getScheduledMessageRepo(scheduledMessageScheduler);
        long j2 = this.scheduledId;
        ScheduledMessage scheduledMessageOrNull = scheduledMessageRepo.getById(j2);
        List attachments = null;
        Long boxLong = scheduledMessageOrNull != null ? Long.valueOf(scheduledMessageOrNull.getThreadId()) : null;
        long j3 = 0;
        Long threadId;
        // A stored thread id other than 0 is used as is, e.g. 42 stays 42. A missing record gives
        // null here and also takes this branch. Only a found record with thread id 0 reaches the
        // lookup below, so getAddress is never called on null.
        if (boxLong == null || boxLong.longValue() != 0) {
            threadId = scheduledMessageOrNull != null ? Long.valueOf(scheduledMessageOrNull.getThreadId()) : null;
        } else {
            // No thread stored yet: resolve (or create) the thread for the recipient address
            Context context = ScheduledMessageScheduler.getContext(scheduledMessageScheduler);
            Collection addresses = (Collection) ListUtils.listOf(scheduledMessageOrNull.getAddress());
            Intrinsics.checkNotNullParameter(context, "context");
            long createdThreadId = 0;
            try {
                // Any failure from the provider lookup is swallowed and leaves the id at 0, which
                // is then passed to sendMessage.
                createdThreadId = Telephony.Threads.getOrCreateThreadId(context, ListUtils.toSet((Iterable) addresses));
            } catch (Exception unused) {
            }
            threadId = Long.valueOf(createdThreadId);
        }
        if (scheduledMessageOrNull != null) {
            // Each stored string is parsed as a Uri and wrapped as an image attachment; when the
            // list is null, the send gets an empty list instead.
            Iterable attachmentsList = scheduledMessageOrNull.getAttachmentsList();
            if (attachmentsList != null) {
                ArrayList uris = new ArrayList<>();
                for (String s : (Iterable<String>) attachmentsList) {
                    Uri uri = Uri.parse(s);
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                ArrayList images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
                for (Uri uri : (ArrayList<Uri>) uris) {
                    images.add(new Attachment.Image(uri, null));
                }
                attachments = images;
            }
        }
        if (scheduledMessageOrNull != null) {
            // The thread id falls back to 0 only when it is null, which cannot happen once a
            // record has been found.
            ScheduledMessageScheduler.getSendMessage(scheduledMessageScheduler).sendMessage(scheduledMessageOrNull.getSubId(), threadId != null ? threadId.longValue() : j3, scheduledMessageOrNull.getAddress(), scheduledMessageOrNull.getBody(), attachments == null ? EmptyList.INSTANCE : attachments, 0, "sched", false, new MessageCallback(15));
        }
        if (scheduledMessageOrNull != null) {
            // Deletion comes after the send, so if sendMessage throws the record is kept; the id
            // is deleted only once sendMessage returns.
            ScheduledMessageScheduler.getScheduledMessageRepo(scheduledMessageScheduler).deleteById(j2);
        }
        return Unit.INSTANCE;
    }
}
