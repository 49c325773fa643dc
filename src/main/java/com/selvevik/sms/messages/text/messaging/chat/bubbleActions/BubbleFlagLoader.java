/*
 * A coroutine body that installs a list callback on the activity and then launches
 * RefreshViewCoroutine on the main scope with the stored flag. The callback is a
 * BubbleViewOrListCallback of kind 1, which replaces the activity's message list with each list it
 * receives and then schedules a BubbleListRefresher to push that list into the adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BubbleFlagLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleMsgActivity activity;
    public final boolean enabled;

    /**
     * Arity 2 matches invoke's scope and continuation arguments; z is kept as enabled and
     * forwarded unchanged to RefreshViewCoroutine.
     */
    public BubbleFlagLoader(MessagesBubbleMsgActivity messagesBubbleMsgActivity, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleMsgActivity;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BubbleFlagLoader(this.activity, this.enabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BubbleFlagLoader flagsLoader = (BubbleFlagLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        flagsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessagesBubbleMsgActivity activity = this.activity;
        kotlin.ResultKt.throwOnFailure(obj);
        // Installed before RefreshViewCoroutine is scheduled, so that coroutine starts with this
        // callback already in place on the activity.
        MessagesBubbleMsgActivity.setViewCallback(activity, new BubbleViewOrListCallback(activity, 1));
        CoroutineScope scope = AppScopes.getMainScope();
        boolean z = enabled;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshViewCoroutine(activity, z, null));
        return Unit.INSTANCE;
    }
}
