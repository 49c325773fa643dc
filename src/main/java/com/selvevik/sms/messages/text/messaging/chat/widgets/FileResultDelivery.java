/*
 * A coroutine body that hands a file to a callback as a successful ResultUnwrapper.
 * DownloadImageCoroutine launches it on the main scope, so a successful download reaches the
 * callback from there.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgets;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.core.ResultUnwrapper;
import kotlin.Unit;

import java.io.File;

public final class FileResultDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final File file;

    public FileResultDelivery(Function1 callback, File file, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is dropped because the body needs only the callback and the file
        // captured at construction.
        return new FileResultDelivery(this.callback, this.file, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FileResultDelivery) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Hands the downloaded file to the callback as a successful result
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so in that case the callback is not called.
        ResultKt.throwOnFailure(result);
        // The file itself is the wrapped value, unlike the failure objects that
        // DownloadImageCoroutine wraps.
        ResultUnwrapper resultUnwrapper = new ResultUnwrapper(this.file);
        this.callback.invoke(resultUnwrapper);
        return Unit.INSTANCE;
    }
}
