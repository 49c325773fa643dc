/*
 * Records a successful send, and the repository marks the id sent first. For protocol "sms", the
 * row's type column is then set to 2 through the ContentResolver, and CompletionNotifier runs on
 * the main scope to post the event and call the callback. Any other protocol skips the row update
 * and launches NotifyThreadUpdate with only the id, so the callback is not passed on along that
 * path.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MessageTypeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageStoreHolder handler;
    public final long id;
    public final String protocol;
    public final Uri uri;
    public final Function0 callback;

    public MessageTypeUpdater(final MessageStoreHolder handler, final long id, final String protocol, final Uri uri, final Function0 callback, final Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.id = id;
        this.protocol = protocol;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable final Object value, @NotNull final Continuation continuation) {
        return new MessageTypeUpdater(this.handler, this.id, this.protocol, this.uri, this.callback, continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable final Object coroutineScope, @Nullable final Object continuation) {
        return ((MessageTypeUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessageStoreHolder.getMessagesRepository((MessageStoreHolder)this.handler).markAsSent(this.id);
        // protocol must be non-null; the match is exact and case-sensitive, so "SMS" takes the
        // else branch.
        if (this.protocol.equals("sms")) {
            final ContentValues contentValues = new ContentValues();
            // The value 2 matches what CompletionNotifier posts in its ContentBoxEvent, which
            // keeps the row and the listeners in step.
            contentValues.put("type", (Integer)2);
            final ContentResolver contentResolver = MessageStoreHolder.getContext((MessageStoreHolder)this.handler).getContentResolver();
            final Uri uri = this.uri;
            // A null uri throws here after markAsSent has already run, and no main-scope
            // notification is launched.
            Intrinsics.checkNotNull((Object)uri);
            contentResolver.update(uri, contentValues, null, (String[])null);
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompletionNotifier(this.id, this.callback, null));
        } else {
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyThreadUpdate(this.id, null));
        }
        return Unit.INSTANCE;
    }
}
