/*
 * Coroutine body that shows or hides the blocked-conversation banner on the compose screen and
 * then reloads the thread's messages. When blocked is true it fills the banner text with the
 * contact's display name and makes the preview card visible; when false it only hides the card. In
 * both cases the view binding must already be set, and the reload runs only after the banner has
 * been updated.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class UpdateBlockingBannerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by the caller; the body uses it as given and does not check it against any stored
     * blocked state.
     */
    public final boolean blocked;
    public final ComposeMsgActivity activity;

    public UpdateBlockingBannerTask(final boolean blocked, final ComposeMsgActivity activity, final Continuation conversationComponent) {
        super(2, conversationComponent);
        this.blocked = blocked;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation conversationComponent) {
        return new UpdateBlockingBannerTask(this.blocked, this.activity, conversationComponent);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateBlockingBannerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.blocked) {
            ConversationLayoutBinding binding = ComposeMsgActivity.getBinding(this.activity);
            // If the binding is unset, UninitializedPropertyAccessException is thrown here, before
            // any view change or message reload.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The display name fills the string resource's format argument and is read when the
            // body runs.
            String str = this.activity.getString(R.string.to_move_this_conversation_out_of_blocking, ComposeMsgActivity.getDisplayName(this.activity));
            binding.countText.setText(str);
            // The binding is fetched again instead of being reused, so it goes through the same
            // unset check.
            ConversationLayoutBinding binding2 = ComposeMsgActivity.getBinding(this.activity);
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.cardPreview.setVisibility(View.VISIBLE);
        } else {
            // With blocked false the banner text is left as it was and only the card is hidden.
            // GONE means the card takes no layout space.
            ConversationLayoutBinding binding3 = ComposeMsgActivity.getBinding(this.activity);
            if (binding3 != null) {
                binding3.cardPreview.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The reload follows the banner change in both branches and uses the thread id the
        // activity holds at run time.
        ComposeMsgActivity composeMsgActivity = this.activity;
        // mask 62: every argument after the thread id takes its default
        ComposeMsgActivity.loadMessages(composeMsgActivity, ComposeMsgActivity.getThreadId(composeMsgActivity), false, false, false, false, null, 62);
        return Unit.INSTANCE;
    }
}
