/*
 * Writes a restored draft into the compose input and moves the cursor to its end. LoadDraft
 * launches it on the main scope with the text it read. A null, blank or literal "null" draft
 * leaves the input untouched.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SetDraftText extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Draft text exactly as read from the repository; it may be null.
     */
    public final String draftText;

    public final ComposeMsgActivity activity;

    public SetDraftText(String draftText, ComposeMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        this.draftText = draftText;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetDraftText(draftText, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetDraftText instance = (SetDraftText) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String text = draftText;
        // Drafts saved as the literal text "null" are ignored
        if (text != null && !StringUtils2.isBlankText(text) && !Intrinsics.areEqual(text, "null")) {
            ComposeMsgActivity activity = this.activity;
            // The binding is fetched from the activity each time it is used. If it has not been
            // set, an UninitializedPropertyAccessException naming "binding" is thrown and nothing
            // is written.
            ConversationLayoutBinding binding = ComposeMsgActivity.getBinding(activity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Setting the text replaces whatever the input held before.
            binding.messageInput.setText(text);
            binding = ComposeMsgActivity.getBinding(activity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A selection at the text length puts the cursor after the last character. For a
            // 5-character draft the cursor sits at index 5, so typing continues the draft instead
            // of overwriting it.
            binding.messageInput.setSelection(text.length());
        }
        return Unit.INSTANCE;
    }
}
