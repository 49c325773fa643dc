/*
 * Removes a set of conversation ids from the app's own data, working through the ids in chunks
 * produced by ListUtils.chunked. Each chunk gets three deletions in a fixed order: by id and by
 * conversation in the conversation repository, then the matching messages in the messages
 * repository. DeleteConversationsJob launches it in the background scope alongside its provider
 * deletions.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;

import java.util.ArrayList;
import java.util.List;

public final class RefreshListsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<Long> lists;
    public final HomeMsgViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each chunk is handled fully before the next, and an exception from any call stops the
        // loop, leaving later chunks in place.
        for (List<Long> list : ListUtils.chunked(lists)) {
            HomeMsgViewModel homeMsgViewModel = viewModel;
            homeMsgViewModel.getConversationRepository().deleteByIds(list);
            homeMsgViewModel.getConversationRepository().deleteConversations(list);
            HomeMsgViewModel.getMessagesRepository(homeMsgViewModel).deleteMessages(list);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshListsJob(lists, viewModel, continuation);
    }

    @Override
    /* Function2 */
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((RefreshListsJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public RefreshListsJob(ArrayList<Long> arrayList, HomeMsgViewModel homeMsgViewModel, Continuation continuation) {
        super(2, continuation);
        lists = arrayList;
        viewModel = homeMsgViewModel;
    }
}
