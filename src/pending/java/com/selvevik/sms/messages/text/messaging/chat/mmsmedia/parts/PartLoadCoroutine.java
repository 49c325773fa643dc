package com.selvevik.sms.messages.text.messaging.chat.mmsmedia.parts;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;

/**
 * Looks up the MIME type of one MMS part, then passes rendering to a coroutine on the main scope.
 */
public final class PartLoadCoroutine extends SuspendLambda implements Function2 {
    public final AdWebViewRenderer contextHolder;
    public final RecyclerView.ViewHolder holder;
    public final MmsPart part;

    public PartLoadCoroutine(MmsPart mmsPart, AdWebViewRenderer contextHolder, RecyclerView.ViewHolder viewHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.part = mmsPart;
        this.contextHolder = contextHolder;
        this.holder = viewHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new PartLoadCoroutine(this.part, this.contextHolder, this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PartLoadCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // ContentResolver.getType returns null when the provider can't name a type. For an image
        // holder, a null type takes the non-GIF path.
        String type = AdWebViewRenderer.getActivity(this.contextHolder).getContentResolver().getType(this.part.getUri());
        // Views are only touched inside the launched coroutine on the main scope, never in this
        // one.
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new MediaPreviewCoroutine(this.holder, type, this.contextHolder, this.part, null), 3);
        return Unit.INSTANCE;
    }
}
