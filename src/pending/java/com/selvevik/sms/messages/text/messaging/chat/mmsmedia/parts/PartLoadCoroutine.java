/*
 * Looks up an MMS part's MIME type through the activity's content resolver and then hands the view
 * holder, the type and the part to MediaPreviewCoroutine on the main scope. It splits the resolver
 * query from the view updates, so the caller decides which dispatcher runs the query. The body has
 * no suspension point.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia.parts;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PartLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdWebViewRenderer contextHolder;
    public final RecyclerView.ViewHolder holder;
    public final MmsPart part;

    public PartLoadCoroutine(MmsPart mmsPart, AdWebViewRenderer contextHolder, RecyclerView.ViewHolder viewHolder, Continuation continuation2) {
        super(2, continuation2);
        this.part = mmsPart;
        this.contextHolder = contextHolder;
        this.holder = viewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // A fresh instance carries the same part, renderer and holder, so a repeated invocation
        // queries and binds the same row again.
        return new PartLoadCoroutine(this.part, this.contextHolder, this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PartLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // getType returns null when the provider cannot name a type; a null type is passed along
        // and makes image holders take the bitmap branch.
        String type = AdWebViewRenderer.getActivity(this.contextHolder).getContentResolver().getType(this.part.getUri());
        // The preview runs on the main scope because it touches views and the player; this
        // coroutine returns without waiting for it.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaPreviewCoroutine(this.holder, type, this.contextHolder, this.part, null));
        return Unit.INSTANCE;
    }
}
