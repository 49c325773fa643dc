package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.conversation.ThreadIdProvider;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import com.selvevik.sms.messages.text.messaging.chat.notificationupdates.NotificationUpdater;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Coroutine body that marks a conversation as active and refreshes its notification. It does this
 * only for a non-empty list. Only the list's emptiness is read, never its contents.
 */
public final class NotifyConversationsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final long conversationId;
    public final MessengerFragment fragment;
    public final boolean shouldNotify;

    public NotifyConversationsSuspend(List list, MessengerFragment fragment, long j, boolean z, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.fragment = fragment;
        this.conversationId = j;
        this.shouldNotify = z;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new NotifyConversationsSuspend(list, fragment, conversationId, shouldNotify, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyConversationsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With an empty list nothing changes: the active thread keeps its old value and no
        // notification update is dispatched.
        if (!list.isEmpty()) {
            MessengerFragment fragment = this.fragment;
            ((ThreadIdProvider) fragment.getActiveConversationManager()).setActiveThreadId(new Long(this.conversationId));
            NotificationHelper notificationManager = (NotificationHelper) fragment.getNotificationManager();
            long j = this.conversationId;
            boolean z = this.shouldNotify;
            // getClass() serves only as a null check. A null manager throws NullPointerException
            // here, before dispatch.
            notificationManager.getClass();
            // The caller's shouldNotify flag is forwarded with true and 8, both passed as given.
            NotificationUpdater.dispatch(notificationManager, j, true, z, 8);
        }
        return Unit.INSTANCE;
    }
}
