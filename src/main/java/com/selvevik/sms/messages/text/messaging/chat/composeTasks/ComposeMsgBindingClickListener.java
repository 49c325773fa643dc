/*
 * Handles clicks on conversation-layout views, choosing its behaviour by an action code and acting
 * on both the binding and the activity it holds. Some branches hand straight off to static
 * ComposeMsgActivity helpers. The others hide the keyboard first and then send or scroll, and the
 * scroll runs as a coroutine tied to the activity's lifecycle.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ComposeMsgBindingClickListener implements View.OnClickListener {
    public final int action;
    public final ComposeMsgActivity activity;
    public final ConversationLayoutBinding binding;
    /**
     * Without an action argument the listener uses code 0, so its clicks bind attachments.
     */
    public ComposeMsgBindingClickListener(ConversationLayoutBinding binding, ComposeMsgActivity activity) {
        this.action = 0;
        this.activity = activity;
        this.binding = binding;
    }
    public ComposeMsgBindingClickListener(ConversationLayoutBinding binding, ComposeMsgActivity activity, int action) {
        this.action = action;
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        ComposeMsgActivity activity = this.activity;
        ConversationLayoutBinding binding = this.binding;
        switch (action) {
            case 0:
                ComposeMsgActivity.bindAttachments(binding, activity);
                return;
            case 1: {
                int i = ComposeMsgActivity.REQUEST_CODE;
                EditText message = binding.messageInput;
                // A null messageInput fails here with a NullPointerException naming "message",
                // before the keyboard helper or sendMessage runs.
                Intrinsics.checkNotNullExpressionValue(message, "message");
                ExtensionsKt.focusAndHideKeyboard(message);
                activity.sendMessage();
                return;
            }
            case 2:
                ComposeMsgActivity.showEmojiPicker(binding, activity);
                return;
            default: {
                int i2 = ComposeMsgActivity.REQUEST_CODE;
                AppUtils.logAnalyticsEvent(null, "compose_scroll_to_down");
                ExtensionsKt.focusAndHideKeyboard(binding.messageInput);
                // The coroutine is launched on the activity's lifecycleScope, so it is cancelled
                // when the activity is destroyed. onClick returns at once, before the scroll has
                // finished.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToBottomCoroutine(binding, null));
            }
        }
    }
}
