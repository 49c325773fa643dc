/*
 * Chooses the toolbar title for the compose screen and applies it. It then starts
 * LoadConversationSuspend on the background scope while the activity reports that its conversation
 * is not loaded. The title comes from the first available of three sources: the activity's title
 * text, the stored conversation's own title, or the address of that conversation's last message.
 * When none of these is available, the title is null.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ResolveTitle extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeMsgActivity activity;

    public ResolveTitle(ComposeMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResolveTitle(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResolveTitle instance = (ResolveTitle) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeMsgActivity activity = this.activity;
        String title;
        // A non-empty title text takes priority over anything stored on the conversation.
        if (ComposeMsgActivity.getTitleText(activity).length() > 0 && !Intrinsics.areEqual(ComposeMsgActivity.getTitleText(activity), "")) {
            title = ComposeMsgActivity.getTitleText(activity);
        } else {
            Conversation conversation = ComposeMsgActivity.getConversation(activity);
            String conversationTitle;
            // The conversation title is used only when it is non-null and non-empty. An empty
            // title falls through to the last-message address.
            if (conversation != null && (conversationTitle = conversation.getTitle()) != null && conversationTitle.length() > 0) {
                Conversation conversation2 = ComposeMsgActivity.getConversation(activity);
                title = conversation2 != null ? (String) conversation2.getTitle() : null;
            } else {
                // Example: a conversation with an empty title whose last message came from address
                // 12345 gets the toolbar title 12345. If the conversation has no last message, or
                // there is no conversation, the title is null.
                Conversation conversation3 = ComposeMsgActivity.getConversation(activity);
                if (conversation3 != null) {
                    Message lastMessage = conversation3.getLastMessage();
                    if (lastMessage != null) {
                        title = lastMessage.getAddress();
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
            }
        }
        // The chosen title, which may be null, is stored on the activity first, and the toolbar
        // refresh follows it.
        ComposeMsgActivity.setToolbarTitle(activity, title);
        ComposeMsgActivity.updateToolbar(activity);
        // The background load is launched only while the activity reports the conversation as not
        // loaded, so resolving the title again after a load does not start another load.
        if (!ComposeMsgActivity.isConversationLoaded(activity)) {
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConversationSuspend(activity, null));
        }
        return Unit.INSTANCE;
    }
}
