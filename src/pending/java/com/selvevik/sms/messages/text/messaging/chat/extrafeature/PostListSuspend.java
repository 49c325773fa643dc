package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;

import java.util.ArrayList;

/**
 * Coroutine body with no suspension point, so one invoke runs it to completion and hands the item
 * list to the app-list view.
 */
public final class PostListSuspend extends SuspendLambda implements Function2 {
    public final ExtraFeatureFragment fragment;
    public final ArrayList items;

    public PostListSuspend(ExtraFeatureFragment extraFeatureFragment, ArrayList arrayList, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = extraFeatureFragment;
        this.items = arrayList;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each start gets a fresh instance that keeps the same fragment and list but binds the new
        // continuation.
        return new PostListSuspend(fragment, items, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostListSuspend postListSuspend = (PostListSuspend) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored here; invoke always returns Unit.
        postListSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown first. The view post then defers the list work to
        // the UI thread's queue, so it runs there even if this coroutine runs on another thread.
        ResultKt.throwOnFailure(obj);
        ((ExtraFeatureBinding) this.fragment.getBinding()).moreAppList.post(new TaskRunnable(10, this.fragment, this.items));
        return Unit.INSTANCE;
    }
}
