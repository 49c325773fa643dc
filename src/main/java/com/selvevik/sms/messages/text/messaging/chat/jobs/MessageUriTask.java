/*
 * Turns a changed message URI into a numeric id and hands both to
 * MessageChangeObserver.handleMessageUri, along with a new Callback built on the same observer.
 * The uri and the observer are set at construction. create copies them into a fresh instance, and
 * invoke runs that instance's body once.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class MessageUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageChangeObserver sender;
    public final Uri uri;

    public MessageUriTask(Uri uri, MessageChangeObserver sender, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.sender = sender;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageUriTask(this.uri, this.sender, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MessageUriTask task = (MessageUriTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // id stays null when the uri is null or has no last path segment. Otherwise it is whatever
        // StringUtils2.toLongOrNull returns for that segment, for example the segment "42" of a
        // uri ending in /42.
        Long id = null;
        if (this.uri != null) {
            String lastPathSegment = this.uri.getLastPathSegment();
            if (lastPathSegment != null) {
                id = StringUtils2.toLongOrNull(lastPathSegment);
            }
        }
        // The uri is passed on unchanged, null or not, next to the possibly null id.
        MessageChangeObserver.handleMessageUri(this.sender, this.uri, id, new Callback(this.sender, 24));
        return Unit.INSTANCE;
    }
}
