/*
 * Finishes a message sync on the fragment: it clears the syncing flags, records completion in
 * preferences, hides the call-to-action view, re-enables conversation clicks, and refreshes
 * widgets and the rate-us session. It then re-filters by the selected category and merges the
 * conversations held in the temporary list into the main list, replacing by id or appending. The
 * temporary list is emptied only after the merge, so the same entries are not merged twice.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import android.view.View;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationFilter;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class SyncDoneUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment this$0;

    public SyncDoneUpdate(MessengerFragment messengerFragment, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = messengerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncDoneUpdate(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((SyncDoneUpdate) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment = this.this$0;
        // The first flag belongs to this fragment instance; the second is set through a static
        // call and so is shared at class level.
        messengerFragment.setSyncingInProcess(false);
        MessengerFragment.setSyncingInContactProcess(false);
        // Persists completion, so the "messages_synced_done" preference reads true from now on.
        messengerFragment.getAppPrefs().putBoolean3("messages_synced_done", true);
        ((HomeBinding) messengerFragment.getBinding()).contentBinding.chatScreen.llCta.setVisibility(View.GONE);
        ConversationListAdapter conversationNewAdapter = messengerFragment.getConversationNewAdapter();
        if (conversationNewAdapter != null) {
            // Conversation clicks are re-enabled only if the adapter already exists.
            conversationNewAdapter.setConvClickEnable(true);
        }
        messengerFragment.finishSync();
        HomeMsgActivity activity = messengerFragment.getActivity();
        if (activity != null) {
            // Widgets are refreshed only while an activity is attached.
            ActivityUtils.updateWidgets(activity);
        }
        messengerFragment.loadRateUsSession();
        ConversationListAdapter conversationNewAdapter2 = messengerFragment.getConversationNewAdapter();
        if (conversationNewAdapter2 != null) {
            // This filter runs before the merge below, with the category position passed as text.
            new ConversationFilter(conversationNewAdapter2).filter(String.valueOf(messengerFragment.getSelectCatPos()));
        }
        // Skipped when the temporary list is empty, and then no second filter runs.
        if (!messengerFragment.getConversationListTemp().isEmpty()) {
            // Replace conversations already in the list by id, append the others
            loop0:
            for (Conversation next : messengerFragment.getConversationListTemp()) {
                ArrayList<Conversation> conversationList = messengerFragment.getConversationList();
                if (conversationList != null) {
                    Iterator<Conversation> it2 = conversationList.iterator();
                    while (it2.hasNext()) {
                        // Ids are compared with ==. Example: main ids [1, 2] and temporary ids [2,
                        // 3]; temporary 2 replaces the entry with id 2 at index 1, and 3 has no
                        // match, so it is appended, giving [1, temporary 2, 3].
                        if (it2.next().getId() == next.getId()) {
                            ArrayList<Conversation> destination2 = new ArrayList<>();
                            for (Conversation conversation : messengerFragment.getConversationList()) {
                                if (conversation.getId() == next.getId()) {
                                    destination2.add(conversation);
                                }
                            }
                            // Replaces the first conversation with a matching id; continue loop0
                            // moves to the next temporary entry, so the append below is skipped.
                            messengerFragment.getConversationList().set(messengerFragment.getConversationList().indexOf(destination2.get(0)), next);
                            continue loop0;
                        }
                    }
                }
                messengerFragment.getConversationList().add(next);
            }
            // Re-filters once after all replacements and appends, then empties the temporary list.
            messengerFragment.filterConversations();
            messengerFragment.getConversationListTemp().clear();
        }
        return Unit.INSTANCE;
    }
}
