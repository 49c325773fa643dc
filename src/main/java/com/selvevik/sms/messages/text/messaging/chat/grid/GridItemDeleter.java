/*
 * Coroutine body that removes one item from the home-screen grid. It first launches
 * FolderItemRemover for the stored row and the folder bookkeeping. Then, on its own thread, it
 * drops the matching entry from the grid items and the item map, posts a deferred task if the grid
 * state is dirty, and redraws.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GridItemDeleter extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HomeScreenGrid grid;
	public final HomeScreenGridItem item;

	public GridItemDeleter(HomeScreenGridItem item, Continuation completion, HomeScreenGrid grid) {
		super(2, completion);
		this.grid = grid;
		this.item = item;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		HomeScreenGrid homeScreenGrid = grid;
		return new GridItemDeleter(item, completion, homeScreenGrid);
	}

	/**
	 * Runs a fresh copy's body directly and returns Unit; no suspension happens.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		GridItemDeleter deleter = (GridItemDeleter) create((CoroutineScope) p1, (Continuation) p2);
		Unit kUnit = Unit.INSTANCE;
		deleter.invokeSuspend(kUnit);
		return kUnit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);

		int defaultPage = HomeScreenGrid.DEFAULT_PAGE;
		HomeScreenGrid homeScreenGrid = grid;

		// The database row is removed in the background, the in-memory lists right away
		CoroutineScope backgroundScope = AppScopes.getBackgroundScope();
		Object found = null;
		HomeScreenGridItem itemToRemove = item;
		// The launch does not wait, so the database work runs independently while the lines below
		// continue.
		BuildersKt.launch(backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FolderItemRemover(itemToRemove, null, homeScreenGrid));
		// Searches the operation list for an entry with the same id. That entry, not the passed
		// item, is what gets removed from the grid items, and areEqual also matches two null ids.
		Iterator<HomeScreenGridItem> iterator = homeScreenGrid.getOperationList().iterator();
		while (iterator.hasNext()) {
			HomeScreenGridItem candidate = iterator.next();
			if (Intrinsics.areEqual(candidate.getId(), itemToRemove.getId())) {
				found = candidate;
				break;
			}
		}
		// If no entry matches, found stays null and null is what the removal receives.
		HomeScreenGridItem removedItem = (HomeScreenGridItem) found;
		TypeIntrinsics.asMutableCollection(HomeScreenGrid.getGridItems(homeScreenGrid)).remove(removedItem);
		Map itemMap = HomeScreenGrid.getItemMap(homeScreenGrid);
		Long id = itemToRemove.getId();
		// The item map is keyed by id and loses its entry even when the operation list had no
		// match.
		TypeIntrinsics.asMutableMap(itemMap).remove(id);
		// A dirty state posts a mode 2 runnable, which submits a ServiceFactory(5) task later on
		// the view's queue. The redraw below still happens right away.
		if (HomeScreenGrid.getGridState(homeScreenGrid).isDirty()) {
			homeScreenGrid.post(new GridPostRunnable(homeScreenGrid, 2));
		}
		homeScreenGrid.refreshDisplay();
		return Unit.INSTANCE;
	}
}
