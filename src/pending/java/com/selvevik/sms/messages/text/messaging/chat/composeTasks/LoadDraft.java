package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

/**
 * Reads the draft stored under the activity's draft key and hands the result, possibly null, to
 * SetDraftText. SetDraftText decides whether anything is shown.
 */
public final class LoadDraft extends SuspendLambda implements Function2 {

    public final ComposeMsgActivity activity;

    public LoadDraft(ComposeMsgActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LoadDraft(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadDraft instance = (LoadDraft) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeMsgActivity activity = this.activity;
        String draftText = activity.getMessageRepository().getDraft(ComposeMsgActivity.getDraftKey(activity));
        // The repository read stays here and the view write happens only in the launched
        // main-scope step, so this task never touches the binding.
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new SetDraftText(draftText, activity, null), 3);
        return Unit.INSTANCE;
    }
}
