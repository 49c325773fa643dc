/*
 * Runs one bulk action on a selection of conversations, captured together with the blocking
 * activity and an action code. Unblock and delete both need the activity's homeMsgViewModel to be
 * set, and both turn the selection into a list of conversation ids. Unblock writes through the
 * view model's repository in the background scope and broadcasts an UnblockEvent on the default
 * EventBus. Delete goes through the view model, then refreshes the screen and confirms with a
 * toast.
 */
package com.selvevik.sms.messages.text.messaging.chat.blockmsg;

import android.widget.Toast;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One deferred task per action: 0 unblocks, 1 hands the selection to the activity, and any other
 * value deletes.
 */
public final class BlockConversationsAction implements Function0 {
    public final int action;
    public final BlockingMsgActivity activity;
    public final ArrayList conversations;

    public BlockConversationsAction(BlockingMsgActivity blockingMsgActivity, ArrayList arrayList, int i) {
        this.action = i;
        this.activity = blockingMsgActivity;
        this.conversations = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.conversations;
        BlockingMsgActivity blockingMsgActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = BlockingMsgActivity.classInitMarker;
                HomeMsgViewModel homeMsgViewModel = blockingMsgActivity.homeMsgViewModel;
                // Before the view model is set, this branch stops with
                // UninitializedPropertyAccessException, so nothing is written or broadcast.
                if (homeMsgViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeMsgViewModel");
                    throw null;
                }
                // collectionSizeOrDefault returns the selection's size here, so the id list is
                // allocated once at full size; an empty selection gives an empty id list, and the
                // branch still runs to the end.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(Long.valueOf(((Conversation) it.next()).getId()));
                }
                // Unblocks them, off the main thread.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, c) -> {
                            // Runs on the background scope, so this call can finish after invoke
                            // has already returned.
                            homeMsgViewModel.getConversationRepository().markAll(arrayList2, false);
                            return Unit.INSTANCE;
                        });
                // Posted right after the launch rather than after markAll completes, so
                // subscribers get the Conversation objects themselves and may run before the
                // repository write is done.
                EventBus.getDefault().post(new UnblockEvent(arrayList, false));
                return unit;
            case 1:
                // Code 1 does no work here; the activity decides what to do with the selection.
                BlockingMsgActivity.handleSelectedConversations(blockingMsgActivity, arrayList);
                return unit;
            default:
                int i2 = BlockingMsgActivity.classInitMarker;
                HomeMsgViewModel homeMsgViewModel2 = blockingMsgActivity.homeMsgViewModel;
                if (homeMsgViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeMsgViewModel");
                    throw null;
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(Long.valueOf(((Conversation) it2.next()).getId()));
                }
                // A new copy of the id list is passed, so the view model never holds the list
                // built in this method.
                homeMsgViewModel2.deleteConversations(blockingMsgActivity, new ArrayList(arrayList3), new AdLoadRequest(17));
                // The refresh and the toast run as soon as deleteConversations returns; no result
                // from it is checked before success is reported.
                blockingMsgActivity.refreshAfterDelete();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(blockingMsgActivity, blockingMsgActivity.getString(R.string.message_delete_successfully), 0).show();
                return unit;
        }
    }
}
