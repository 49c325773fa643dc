/*
 * Prepares the recipient chip list on the compose screen. It builds a RecipientChipAdapter wired
 * to two activity callbacks and stores it on the activity, then sets up the binding's attachment
 * list to show chips in a wrapping flexbox layout. As with the other tasks, invoke creates a fresh
 * instance and runs invokeSuspend synchronously. Each step re-reads the binding from the activity
 * and throws UninitializedPropertyAccessException if it is null. This task must therefore run
 * after the activity's binding has been assigned.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.google.android.flexbox.FlexboxLayoutManager;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.RecipientChipAdapter;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RecyclerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;

    public RecyclerSetup(ComposeMsgActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RecyclerSetup(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecyclerSetup recyclerSetup = (RecyclerSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recyclerSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ComposeMsgActivity activity = this.activity;
        ConversationLayoutBinding binding = ComposeMsgActivity.getBinding(activity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is stored on the activity first because the last step reads it back through
        // getRecipientsAdapter. SendAsGroupUpdate also finds it there, and it skips its list
        // updates while the adapter is still null.
        ComposeMsgActivity.setRecipientsAdapter(this.activity, new RecipientChipAdapter(activity,binding.attachmentList,new ComposeEventRouter( activity ,2),new ComposeMsgActionFunction( activity ,5)));
        ConversationLayoutBinding binding2 = ComposeMsgActivity.getBinding(activity);
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The chip list becomes visible (0 is View.VISIBLE). The date and name texts below are
        // hidden (8 is View.GONE, so they take no space).
        binding2.attachmentList.setVisibility(0);
        ConversationLayoutBinding binding3 = ComposeMsgActivity.getBinding(activity);
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.dateText.setVisibility(8);
        ConversationLayoutBinding binding4 = ComposeMsgActivity.getBinding(activity);
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.nameText.setVisibility(8);
        ConversationLayoutBinding binding6 = ComposeMsgActivity.getBinding(activity);
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With no item animator, RecyclerView does not animate chip changes, so chips are redrawn
        // in place when the list is replaced.
        binding6.attachmentList.setItemAnimator(null);
        ConversationLayoutBinding binding7 = ComposeMsgActivity.getBinding(activity);
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // FlexboxLayoutManager wraps chips onto a new row when a row fills, instead of stacking
        // them in one vertical column.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        binding7.attachmentList.setLayoutManager(flexboxLayoutManager);
        ConversationLayoutBinding binding8 = ComposeMsgActivity.getBinding(activity);
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the adapter created at the start of this method, read back from the activity
        // field.
        binding8.attachmentList.setAdapter(ComposeMsgActivity.getRecipientsAdapter(activity));
        return Unit.INSTANCE;
    }

}
