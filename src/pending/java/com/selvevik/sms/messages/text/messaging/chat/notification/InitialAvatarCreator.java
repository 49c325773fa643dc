package com.selvevik.sms.messages.text.messaging.chat.notification;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

/**
 * Coroutine body that picks a notification avatar: an initial-letter avatar for a letter, the
 * generic user avatar otherwise.
 */
public final class InitialAvatarCreator extends SuspendLambda implements Function2 {
    public final NotificationHelper service;
    public final double scale;
    public final Character character;

    public InitialAvatarCreator(Character ch, NotificationHelper notificationHelper, double scale, Continuation2 continuation) {
        super(2, continuation);
        this.character = ch;
        this.service = notificationHelper;
        this.scale = scale;
    }

    @Override
    public Continuation2 create(Object obj, Continuation2 continuation) {
        return new InitialAvatarCreator(this.character, this.service, this.scale, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InitialAvatarCreator) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        final Character initial = this.character;

        // String.valueOf on a null Character gives "null", so the length test passes anyway. The
        // null test must stay before isLetter, which unboxes the value. Digits, symbols and null
        // all fall back to the user avatar.
        return (String.valueOf(initial).length() > 0 && initial != null && Character.isLetter(initial)) ?
                NotificationHelper.createInitialAvatar(this.service, String.valueOf(initial), this.scale) : NotificationHelper.createUserAvatar(service);

    }
}
