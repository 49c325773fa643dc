/*
 * Reads the saved draft for the current compose screen from the message repository and passes the
 * text to SetDraftText, which is launched on the app's main scope so that the input field is
 * written there rather than in whatever scope runs this body. The body never suspends, so it
 * completes in one pass and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadDraft extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeMsgActivity activity;

    public LoadDraft(ComposeMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create copies the captured activity into a fresh instance tied to the given
        // completion, so separate launches do not share coroutine state.
        return new LoadDraft(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadDraft instance = (LoadDraft) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeMsgActivity activity = this.activity;
        // The draft is looked up by the key the activity derives for this conversation. A null or
        // blank result is still handed on, and SetDraftText filters it out.
        String draftText = activity.getMessageRepository().getDraft(ComposeMsgActivity.getDraftKey(activity));
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDraftText(draftText, activity, null));
        return Unit.INSTANCE;
    }
}
