/*
 * Coroutine body that writes an item's current bounds, page, dock flag and parent to its database
 * row, then decides whether the grid should scroll to a target page. The write goes through the
 * activity's view-model database and is skipped when either the activity or the database is
 * missing. After the write, the scroll check runs only when the item's page differs from a nonzero
 * targetPage. In that case the grid scrolls to targetPage if the grid list is empty or no
 * top-level item is left on that page.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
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

public final class GridItemPersister extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenGrid grid;
    public final HomeScreenGridItem item;
    /**
     * Page the grid may scroll to after the write; 0 disables the scroll check.
     */
    public final int targetPage;

    public GridItemPersister(HomeScreenGrid grid, HomeScreenGridItem item, int targetPage, Continuation completion) {
        super(2, completion);
        this.grid = grid;
        this.item = item;
        this.targetPage = targetPage;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GridItemPersister(this.grid, this.item, this.targetPage, completion);
    }

    /**
     * Runs a fresh copy's body at once and returns Unit; the body never suspends.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        GridItemPersister persister = (GridItemPersister) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        persister.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeMsgActivity activity = HomeScreenGrid.getActivity(this.grid);
        if (activity != null) {
            HomeScreenGridItemDao db = activity.getHomeViewModel().getDatabase();
            if (db != null) {
                int left = this.item.getLeft();
                int top = this.item.getTop();
                int right = this.item.getRight();
                int bottom = this.item.getBottom();
                int page = this.item.getPage();
                boolean docked = this.item.getDocked();
                Long parentId = this.item.getParentId();
                Long id = this.item.getId();
                // A null id throws here, before any write, so an item without an id never reaches
                // updateItemBounds.
                Intrinsics.checkNotNull(id);
                long itemId = id.longValue();
                ((HomeScreenGridItemDao) db).updateItemBounds(left, top, right, bottom, page, docked, parentId, itemId);
            }
        }
        // Example: an item now on page 1 with targetPage 2 is checked. An item whose page equals
        // targetPage, or any item when targetPage is 0, returns without scrolling.
        if (this.item.getPage() != this.targetPage && this.targetPage != 0) {
            ArrayList itemsOnPage = HomeScreenGrid.getGridItems(this.grid);
            Iterator iterator;
            // An empty list scrolls straight away.
            boolean isEmpty = itemsOnPage != null && itemsOnPage.isEmpty();
            if (isEmpty) {
                HomeScreenGrid.scrollToPage(this.grid, this.targetPage);
            } else {
                // Nothing to do while the target page still holds a top-level item
                for (iterator = itemsOnPage.iterator(); iterator.hasNext();) {
                    // Unlike the removal check, no id is excluded, so any top-level item on
                    // targetPage keeps the view where it is.
                    HomeScreenGridItem item1 = (HomeScreenGridItem) iterator.next();
                    int page = item1.getPage();
                    if (page == this.targetPage && item1.getParentId() == null) return Unit.INSTANCE;
                }
                // Reached only when the scan found no top-level item on targetPage.
                HomeScreenGrid.scrollToPage(this.grid, this.targetPage);
            }
        }
        return Unit.INSTANCE;
    }
}
