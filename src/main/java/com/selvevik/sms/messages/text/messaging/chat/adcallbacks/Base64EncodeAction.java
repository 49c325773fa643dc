/*
 * Encodes the held string as Base64 of its UTF-8 bytes, packaged as a two-argument Kotlin suspend
 * lambda. invoke copies the lambda onto the given continuation through create, then runs
 * invokeSuspend with Unit. That call finishes in one step without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Base64EncodeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String valueStr;

    public Base64EncodeAction(String str, Continuation continuation2) {
        super(2, continuation2);
        this.valueStr = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new Base64EncodeAction(this.valueStr, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Base64EncodeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result handed in is rethrown here, before any encoding.
        ResultKt.throwOnFailure(obj);
        byte[] bytes = this.valueStr.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Flag 2 is NO_WRAP, so no line breaks are inserted; for example "hi" becomes "aGk=".
        return Base64.encodeToString(bytes, 2);
    }
}
