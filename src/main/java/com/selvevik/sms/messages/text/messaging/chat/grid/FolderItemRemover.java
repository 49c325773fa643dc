/*
 * Background coroutine body that deletes one home-screen grid item from the database and keeps its
 * folder and page consistent. GridItemDeleter launches it on the background scope with a null
 * completion. The database calls run inline here, while the in-memory sibling shift and the page
 * check are posted to the grid. For a folder child, siblings to its right move one slot left in
 * memory, and moveItem is called for the stored rows. When the item sat on a nonzero page that
 * keeps no other top-level item, the grid scrolls to that page.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

import java.util.ArrayList;
import java.util.Iterator;

public final class FolderItemRemover extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HomeScreenGridItem item;
	public final HomeScreenGrid grid;

	/**
	 * The arity 2 passed to super matches the (scope, continuation) pair that invoke receives.
	 */
	public FolderItemRemover(HomeScreenGridItem item, Continuation completion, HomeScreenGrid grid) {
		super(2, completion);
		this.item = item;
		this.grid = grid;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new FolderItemRemover(item, completion, grid);
	}

	/**
	 * Builds a fresh copy and runs its body at once; the body never suspends, so Unit is always
	 * returned.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		FolderItemRemover remover = (FolderItemRemover) create((CoroutineScope) p1, (Continuation) p2);
		Unit kUnit = Unit.INSTANCE;
		remover.invokeSuspend(kUnit);
		return kUnit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// Type 3 with an empty package name sets the google_folder_removed preference; this is
		// skipped when the grid has no activity.
		if (item.getType() == 3 && item.getPackageName().isEmpty()) {

			MessageBaseActivity activity = HomeScreenGrid.getActivity(grid);
			if (activity != null) {
				activity.getAppPrefs().putBoolean3("google_folder_removed", true);
			}
		}
		// An item without an id skips the deletion and the sibling shift, but the page check below
		// still runs.
		if(item.getId() != null) {
			HomeMsgActivity activity = HomeScreenGrid.getActivity(grid);
			if(activity != null) {
				HomeScreenGridItemDao db = activity.getHomeViewModel().getDatabase();
				if(db != null) {
					Long id = item.getId();
					// checkNotNull cannot fail here because the id was tested above.
					Intrinsics.checkNotNull(id);
					((HomeScreenGridItemDao) db).deleteItem(id.longValue());
				}
			}


			// The grid's list and items belong to the main thread, so the in-memory shift and the page
			// check below are posted to it; only the database work stays on this background thread.
			if(item.getParentId() != null) grid.post(() -> {
				// Items after the removed one in the same folder move one slot left
				Iterable gridItems = HomeScreenGrid.getGridItems(grid);
				ArrayList shiftedItems = new ArrayList();

				for(Object element : gridItems) {
					HomeScreenGridItem other = (HomeScreenGridItem) element;
					// Selects items with the same parent, further right, and not the removed item
					// itself. Example: removing the child at left 2 from a folder with children at
					// 0 to 4 picks those at 3 and 4.
					if(Intrinsics.areEqual(other.getParentId(), item.getParentId()) && other.getLeft() > item.getLeft() && !Intrinsics.areEqual(other.getId(), item.getId())) {
						shiftedItems.add(element);
					}
				}

				// The selected siblings are shifted in a second pass, so the children at 3 and 4
				// become 2 and 3.
				for(Object element : shiftedItems) {
					HomeScreenGridItem other = (HomeScreenGridItem) element;
					other.setLeft(other.getLeft() - 1);
				}
			});
			// The stored rows go through moveItem with the removed item's left, a delta of -1, the
			// folder id and the removed id.
			if(item.getParentId() != null) {

				HomeMsgActivity activityForDb = HomeScreenGrid.getActivity(grid);
				if(activityForDb != null) {
					HomeScreenGridItemDao db2 = activityForDb.getHomeViewModel().getDatabase();
					if(db2 != null) {
						Long parentId = item.getParentId();
						Intrinsics.checkNotNull(parentId);
						((HomeScreenGridItemDao) db2).moveItem(item.getLeft(), -1, parentId.longValue(), item.getId());
					}
				}
			}
		}

		// Page 0 is never checked, so removing an item from it never scrolls.
		if (item.getPage() != 0) grid.post(() -> {
			ArrayList list = HomeScreenGrid.getGridItems(grid);
			if (list.isEmpty())
				HomeScreenGrid.scrollToPage(grid, item.getPage());
			else {
				Iterator it = list.iterator();
				while (it.hasNext()) {
					HomeScreenGridItem folderItem = (HomeScreenGridItem) it.next();
					int iPage = folderItem.getPage();
					int page = item.getPage();
					// Another top-level item with a different id on that page keeps the view where
					// it is.
					if (iPage == page && !Intrinsics.areEqual(folderItem.getId(), item.getId()) && folderItem.getParentId() == null)
						return;
				}
				// Reached when the list is non-empty but holds no such item; the grid scrolls to
				// the removed item's page.
				HomeScreenGrid.scrollToPage(grid, item.getPage());
			}
		});

		return Unit.INSTANCE;
	}
}
