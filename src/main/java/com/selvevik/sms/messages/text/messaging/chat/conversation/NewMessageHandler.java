/*
 * Carries a newly arrived SMS through sync and notification. syncConversation hands the target's
 * URI and addresses to the DataSyncManager, with an ActionDispatcher built from this handler and
 * the target as its callback. syncIncomingMessage takes a synced message and has the
 * ConversationSyncer sync its whole thread, with a TaskDispatcher carrying the handler and the
 * message as the completion. onMessageSynced raises a notification unless the thread is open on
 * screen, then refreshes the widget. The injected collaborators are shared by all three steps and
 * are cast to their concrete types at the point of use.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.badge.UpdateBadge;
import com.selvevik.sms.messages.text.messaging.chat.delivery.WidgetRefresher;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ConversationSyncer;

import java.util.List;

public final class NewMessageHandler {
    private final Context context;
    private final SyncRepository syncRepository;
    private final ConversationSyncer syncMessage;
    private final Dispatcher notificationManager;
    private final UpdateBadge updateBadge;
    private final ActiveConversationManager activeConversationManager;

    /**
     * syncMessage is the only dependency not checked for null. A null syncer fails later, inside
     * syncIncomingMessage.
     */
    public NewMessageHandler(Context context, SyncRepository syncRepository, ConversationSyncer syncMessage, Dispatcher notificationManager, UpdateBadge updateBadge, ActiveConversationManager activeConversationManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(updateBadge, "updateBadge");
        Intrinsics.checkNotNullParameter(activeConversationManager, "activeConversationManager");
        this.context = context;
        this.syncRepository = syncRepository;
        this.syncMessage = syncMessage;
        this.notificationManager = notificationManager;
        this.updateBadge = updateBadge;
        this.activeConversationManager = activeConversationManager;
    }


    /**
     * syncRepository must be a DataSyncManager, otherwise the cast throws. The target's full
     * address list is passed on as given.
     */
    public final void syncConversation(SmsTarget target) {
        ((DataSyncManager) syncRepository).syncMessage(target.getUri(), target.getAddress(),
                new ActionDispatcher(0, this, target));
    }

    /**
     * activeConversationManager must implement ThreadIdProvider, and updateBadge must be a
     * WidgetRefresher. The widget refresh runs on every call, including calls where the
     * notification is skipped because the thread is open.
     */
    public static void onMessageSynced(NewMessageHandler newMessageHandler, Message message) {
        Long l = ((ThreadIdProvider) newMessageHandler.activeConversationManager).getActiveThreadId();
        long threadId = message.getThreadId();
        // Only notify when the message's thread is not the one currently open
        if (l == null || l.longValue() != threadId) {
            Dispatcher.showNotificationIfEnabledDefault(newMessageHandler.notificationManager, message.getThreadId(), false, false, 14);
        }
        ((WidgetRefresher) newMessageHandler.updateBadge).refreshWidget();
    }

    /**
     * A null message makes this a no-op. Otherwise the message's single address is wrapped in a
     * one-element list, for example "+15550100" becomes ["+15550100"], and the sync covers the
     * whole thread identified by the message's threadId.
     */
    public static void syncIncomingMessage(NewMessageHandler newMessageHandler, SmsTarget smsTarget, Message message) {
        if (message != null) {
            ConversationSyncer conversationSyncer = newMessageHandler.syncMessage;
            Context context = newMessageHandler.context;
            Uri uri = smsTarget.getUri();
            long threadId = message.getThreadId();
            List<String> list = ListUtils.listOf(message.getAddress());
            TaskDispatcher onComplete = new TaskDispatcher(8, newMessageHandler, message);
            conversationSyncer.syncThread(context, uri, threadId, list, onComplete);
        }
    }
}
