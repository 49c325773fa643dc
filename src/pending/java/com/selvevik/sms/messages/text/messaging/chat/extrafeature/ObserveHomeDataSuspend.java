package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that subscribes the fragment to unread and archived data, then attaches the nav
 * drawer adapter. It runs straight through without suspending.
 */
public final class ObserveHomeDataSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment fragment;

    public ObserveHomeDataSuspend(MessengerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Continuation create(Object obj, @NotNull Continuation continuation) {
        return new ObserveHomeDataSuspend(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveHomeDataSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessengerFragment fragment = this.fragment;
        // The observers are bound to the hosting activity's lifecycle, not the fragment's. They
        // stay registered until the activity is destroyed.
        LiveData unreadLiveData = fragment.getHomeViewJpModel().getUnreadLiveData();
        HomeMsgActivity activity = fragment.getActivity();
        // Throws if the fragment has no activity at this point. Each observe call reads the
        // activity again and checks it again.
        Intrinsics.checkNotNull(activity);
        // A new wrapper is built on every run, so each run adds another observer. The unread and
        // archived handlers are told apart by callback ids 11 and 12.
        unreadLiveData.observe(activity, new ObserverFunctionWrapper(new MessengerFragmentAction(fragment, 11)));
        LiveData archivedLiveData = fragment.getHomeViewJpModel().getArchivedLiveData();
        HomeMsgActivity activity2 = fragment.getActivity();
        Intrinsics.checkNotNull(activity2);
        archivedLiveData.observe(activity2, new ObserverFunctionWrapper(new MessengerFragmentAction(fragment, 12)));
        ((HomeBinding) fragment.getBinding()).contentBinding.chatList.recyclerView.setAdapter(fragment.getNavMenuMsgAdapter());
        return Unit.INSTANCE;
    }
}
