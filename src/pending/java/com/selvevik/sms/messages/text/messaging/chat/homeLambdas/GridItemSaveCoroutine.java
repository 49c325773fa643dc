/*
 * Saves a batch of home-screen grid items one at a time through the grid-items view held in the
 * activity's binding. The list is stored at construction and handed on by create, so every run
 * made through invoke works on that same list object.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import java.util.List;

public final class GridItemSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMsgActivity activity;
    public final List items;

    public GridItemSaveCoroutine(List list, HomeMsgActivity homeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.activity = homeMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        GridItemSaveCoroutine gridItemSaveCoroutine = new GridItemSaveCoroutine(this.items, this.activity, continuation2);
        return gridItemSaveCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((GridItemSaveCoroutine) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The raw List is cast per element to HomeScreenGridItem, so an element of another type
        // throws ClassCastException at that point. Items before it are already saved. An empty
        // list saves nothing and still completes with Unit.
        for (HomeScreenGridItem homeScreenGridItem : (List<HomeScreenGridItem>) this.items) {
            // Items are saved in list order with no batching or rollback, so a failure partway
            // through leaves the earlier saves in place.
            HomeMsgActivity.getBinding(this.activity).stubBinding.gridItems.saveItem(homeScreenGridItem);
        }
        return Unit.INSTANCE;
    }
}
