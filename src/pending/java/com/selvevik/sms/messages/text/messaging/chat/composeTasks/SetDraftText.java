package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Intrinsics;

/**
 * Main-scope step that puts a stored draft into the message input and moves the cursor to its end.
 * LoadDraft creates it with the text it read, which may be null.
 */
public final class SetDraftText extends SuspendLambda implements Function2 {

    public final String draftText;

    public final ComposeMsgActivity activity;

    public SetDraftText(String draftText, ComposeMsgActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.draftText = draftText;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SetDraftText(draftText, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy is built through create and run at once; the body never suspends, so the
        // caller always gets Unit back.
        SetDraftText instance = (SetDraftText) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the view is touched.
        ResultKt.throwOnFailure(result);
        String text = draftText;
        // Drafts saved as the literal text "null" are ignored
        if (text != null && !StringUtils2.isBlankText(text) && !Intrinsics.areEqual(text, "null")) {
            ComposeMsgActivity activity = this.activity;
            ConversationLayoutBinding binding = ComposeMsgActivity.getBinding(activity);
            if (binding == null) {
                // The binding is read again before each use; if it was never set this throws,
                // naming the property.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.messageInput.setText(text);
            binding = ComposeMsgActivity.getBinding(activity);
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The cursor goes after the last character, e.g. "Hi" gives position 2. This must
            // follow setText, because a position past the old text length is out of range.
            binding.messageInput.setSelection(text.length());
        }
        return Unit.INSTANCE;
    }
}
