/*
 * Tells a callback whether a file exists on disk. The body reads the File held in a shared
 * reference holder and passes it to the callback if it exists, or null if it does not. The holder
 * is read when the body runs, not when the coroutine is created, so the file checked is whatever
 * the holder contains at that moment.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediasave;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;

public final class CheckFileExistsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    /**
     * The holder is shared: create passes the same holder to each new instance, so every copy
     * reads the same element.
     */
    public final ObjectRef $file;

    public CheckFileExistsCoroutine(Function1 function1, ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$file = objectRef;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckFileExistsCoroutine(this.$callback, this.$file, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CheckFileExistsCoroutine checkFileExistsCoroutine = (CheckFileExistsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        checkFileExistsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in as the resume result before any work is done.
        ResultKt.throwOnFailure(obj);
        Function1 function1 = this.$callback;
        Object element = this.$file.element;
        // The cast requires the holder to contain a File. If the file was deleted before this
        // runs, the callback receives null.
        if (!((File) element).exists()) {
            element = null;
        }
        // The callback runs synchronously inside this body, on whatever thread executes the
        // coroutine.
        function1.invoke(element);
        return Unit.INSTANCE;
    }
}
