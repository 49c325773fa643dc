/*
 * Refreshes the media screen's title and surrounding UI from the activity's current conversation.
 * The title is the conversation's own title; if that is empty, it is the address of the
 * conversation's last message; if there is no last message, it is null. After the title is set,
 * the menu, pager and toolbar are refreshed in that order. If the activity has no conversation,
 * nothing is changed, including the three refreshes.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;

public final class ConversationTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaMsgActivity this$0;

    public ConversationTitleCoroutine(MMSMediaMsgActivity mMSMediaMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mMSMediaMsgActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationTitleCoroutine(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ConversationTitleCoroutine conversationTitleCoroutine = (ConversationTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conversationTitleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MMSMediaMsgActivity mMSMediaMsgActivity = this.this$0;
        Conversation conversation = MMSMediaMsgActivity.getConversation(mMSMediaMsgActivity);
        if (conversation != null) {
            String title2 = conversation.getTitle();
            // An empty title falls back to the last message's address. A non-empty title such as
            // "Family" is used as is.
            if (title2.length() == 0) {
                Conversation conversation2 = MMSMediaMsgActivity.getConversation(mMSMediaMsgActivity);
                // The conversation is read a second time here. checkNotNull throws if that second
                // read returns null.
                Intrinsics.checkNotNull(conversation2);
                Message lastMessage = conversation2.getLastMessage();
                if (lastMessage != null) {
                    title2 = lastMessage.getAddress();
                } else {
                    title2 = null;
                }
            }
            // The title is set first; the menu, pager and toolbar refreshes follow it.
            MMSMediaMsgActivity.setTitle(mMSMediaMsgActivity, title2);
            MMSMediaMsgActivity.refreshMenu(mMSMediaMsgActivity);
            MMSMediaMsgActivity.refreshPager(mMSMediaMsgActivity);
            MMSMediaMsgActivity.refreshToolbar(mMSMediaMsgActivity);
        }
        return Unit.INSTANCE;
    }
}
