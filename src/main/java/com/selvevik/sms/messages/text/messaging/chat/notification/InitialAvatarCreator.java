/*
 * Coroutine body that picks the avatar for a notification. A letter initial gets an avatar drawn
 * from that letter at the given scale, and anything else gets the user avatar. create and invoke
 * copy the character, helper and scale into a fresh instance and run it with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class InitialAvatarCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper service;
    public final double scale;
    public final Character character;

    public InitialAvatarCreator(Character ch, NotificationHelper notificationHelper, double scale, Continuation continuation) {
        super(2, continuation);
        this.character = ch;
        this.service = notificationHelper;
        this.scale = scale;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new InitialAvatarCreator(this.character, this.service, this.scale, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InitialAvatarCreator) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        final Character initial = this.character;

        // String.valueOf on a null Character yields "null", so the length test passes, and the
        // null check then keeps isLetter from unboxing null. For 'A' the result is
        // createInitialAvatar with "A" and the scale, and for '7' or null it is createUserAvatar.
        return (String.valueOf(initial).length() > 0 && initial != null && Character.isLetter(initial)) ?
                NotificationHelper.createInitialAvatar(this.service, String.valueOf(initial), this.scale) : NotificationHelper.createUserAvatar(service);

    }
}
