/*
 * Coroutine body that, when run, publishes the given conversation on the default EventBus, clears
 * the isConvInfoAdLoaded preference and schedules a ComposeInfoRunnable on the main thread 500 ms
 * later. create copies the captured conversation, flag and activity into a new instance for each
 * continuation. invoke runs that copy's invokeSuspend with Unit, which completes without
 * suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ConversationListEvent;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import kotlin.Unit;

public final class ConversationInfoAdLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Conversation $conversation;
    public final boolean $showAds;
    public final ComposeInfoMsgActivity this$0;

    public ConversationInfoAdLoader(Conversation conversation, boolean showAds, ComposeInfoMsgActivity composeInfoMsgActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$conversation = conversation;
        this.$showAds = showAds;
        this.this$0 = composeInfoMsgActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConversationInfoAdLoader(this.$conversation, this.$showAds, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationInfoAdLoader) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception held by a failed result before any side effect runs.
        kotlin.ResultKt.throwOnFailure(result);

        if (this.$conversation != null) {
            Conversation conversation = this.$conversation;
            // The event carries a one-element list and the inverse of showAds, so showAds true
            // sends false.
            ConversationListEvent conversationListEvent = new ConversationListEvent(ListUtils.toArrayList(new Conversation[]{conversation}), !this.$showAds);
            EventBus.getDefault().post(conversationListEvent);

        }
        // The preference reset and the delayed runnable run whether or not a conversation was
        // present.
        int i = ComposeInfoMsgActivity.DEFAULT_CODE;
        this.this$0.getPrefs().putBoolean3("isConvInfoAdLoaded", false);


        // Posting to a main-looper handler runs ComposeInfoRunnable id 1 on the UI thread after
        // 500 milliseconds, after the event above has been posted.
        new Handler(Looper.getMainLooper()).postDelayed(new ComposeInfoRunnable(this.this$0, 1), 500);

        return kotlin.Unit.INSTANCE;
    }
}
