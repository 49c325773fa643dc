package com.selvevik.sms.messages.text.messaging.chat.widgets;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.results.ResultUnwrapper;
import com.selvevik.sms.messages.text.messaging.chat.results.Unit;

import java.io.File;

/**
 * DownloadImageCoroutine launches this on the main scope to pass a successful file to the
 * callback.
 */
public final class FileResultDelivery extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final File file;

    public FileResultDelivery(Function1 callback, File file, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the callback and file are passed to the new instance.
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
        // A failed resume result is rethrown, and the callback is then not invoked.
        ResultKt.throwOnFailure(result);
        // The file is wrapped as a success value; failures are built with createFailure elsewhere.
        ResultUnwrapper resultUnwrapper = new ResultUnwrapper(this.file);
        this.callback.invoke(resultUnwrapper);
        return Unit.INSTANCE;
    }
}
