/*
 * Runs one of two deferred actions when invoked, chosen by kind. For kind 1 it routes a handled
 * message: it posts an EventBus event that depends on whether the message's thread is the one
 * currently open. Unless flag is set, it then calls showOtpPopupOrNotify, refreshes the badge
 * widget, and launches a coroutine on the main scope for the conversation passed to invoke. For
 * kind 0 it opens a promoted app: it launches the app when flag marks it as installed, and opens
 * its redirection link otherwise.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import android.content.Intent;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ConversationSuspendAction;
import com.selvevik.sms.messages.text.messaging.chat.conversation.MessageActions;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ThreadIdProvider;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadIdOnlyEvent;
import com.selvevik.sms.messages.text.messaging.chat.delivery.WidgetRefresher;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.sections.PromotionApp;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Function1 serves two callbacks (an ad SDK's mute-button case stays out, in the group's
 * LibraryCases file). Each constructor fixes kind together with the types stored
 * in first and second, so the casts in invoke always match the constructor that was used.
 */
public final class PromotionAction implements Function1 {
    public final Object first;
    public final Object second;
    /**
     * Meaning depends on kind: for kind 1 a true value skips the follow-up work after the event;
     * for kind 0 it says whether the app is installed.
     */
    public final boolean flag;
    // Selects which of the three actions this instance performs
    public final int kind;

    /**
     * With this constructor, invoke expects a Conversation as its argument.
     */
    public PromotionAction(final MessageActions messageActions, final Message message, final boolean flag) {
        this.kind = 1;
        this.first = messageActions;
        this.second = message;
        this.flag = flag;
    }

    /**
     * flag is read in invoke as whether the promoted app is installed; the argument to invoke is
     * ignored.
     */
    public PromotionAction(final boolean flag, final SectionAppsAdapter homeSectionAdapter, final PromotionApp promotionApp) {
        this.kind = 0;
        this.flag = flag;
        this.first = homeSectionAdapter;
        this.second = promotionApp;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 1: {
                final Conversation conversation = (Conversation)o;
                final MessageActions messageActions = (MessageActions)this.first;
                // A null thread ID means no conversation is active, which counts as a different
                // thread. Example: with thread 42 active and a message in thread 42,
                // NewMessageEvent(42, true) is posted; with thread 7 active, or none,
                // ThreadIdOnlyEvent(42) is posted.
                final Long currentThreadId = ((ThreadIdProvider)MessageActions.access$getActiveConversationManager(messageActions)).getThreadId();
                final Message message = (Message)this.second;
                final long threadId = message.getThreadId();
                if (currentThreadId == null || currentThreadId.longValue() != threadId) {
                    EventBus.getDefault().post(new ThreadIdOnlyEvent(message.getThreadId()));
                }
                else {
                    EventBus.getDefault().post(new NewMessageEvent(message.getThreadId(), true));
                }
                // When flag is true, only the event above is posted.
                if (!this.flag) {
                    MessageActions.access$showOtpPopupOrNotify(messageActions, message);
                    ((WidgetRefresher)MessageActions.access$getUpdateBadge(messageActions)).refreshWidget();
                    // The coroutine is launched on the main scope and is not awaited, so invoke
                    // does not wait for it to finish.
                    BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationSuspendAction(conversation, null));
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 0, the only other value either constructor sets.
            default: {
                final boolean installed = this.flag;
                final SectionAppsAdapter homeSectionAdapter = (SectionAppsAdapter)this.first;
                final PromotionApp promotionApp = (PromotionApp)this.second;
                if (installed) {
                    final Intent launchIntent = SectionAppsAdapter.getActivity(homeSectionAdapter).getPackageManager()
                            .getLaunchIntentForPackage(promotionApp.getPackageName());
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity or is absent; in that case the tap does nothing.
                    if (launchIntent != null) {
                        SectionAppsAdapter.getActivity(homeSectionAdapter).startActivity(launchIntent);
                    }
                }
                else {
                    // When the app is not installed, its redirection link is passed to
                    // AppUtils.openLink together with the adapter's activity.
                    AppUtils.openLink(SectionAppsAdapter.getActivity(homeSectionAdapter), promotionApp.getRedirectionLink());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
