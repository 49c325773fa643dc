/*
 * Coroutine body that hands a list to the fragment's moreAppList view by posting a TaskRunnable to
 * it. The list work then runs on the UI thread through that view's message queue rather than in
 * the coroutine. The body never suspends; invoke makes a fresh copy per call and runs it at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;

public final class PostListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtraFeatureFragment fragment;
    /**
     * The caller's list object itself, not a copy; it is passed unchanged through create and into
     * the posted runnable, so later changes by the caller are visible there.
     */
    public final ArrayList items;

    public PostListSuspend(ExtraFeatureFragment extraFeatureFragment, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = extraFeatureFragment;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PostListSuspend(fragment, items, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostListSuspend postListSuspend = (PostListSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        postListSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value, so nothing is posted in that case.
        ResultKt.throwOnFailure(obj);
        ((ExtraFeatureBinding) this.fragment.getBinding()).moreAppList.post(new TaskRunnable(10, this.fragment, this.items));
        return Unit.INSTANCE;
    }
}
