/*
 * Fills in the dropped item, stores it and shows it. The coroutine machinery calls create to get a
 * fresh block holding the same captured values, then runs invokeSuspend. That method changes the
 * shared item in place and writes it through the activity's DAO when both exist. It then posts the
 * list update to the grid, so the grid's item list is changed only from the view's message queue.
 * The body never suspends, so invoke returns Unit as soon as it finishes.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of GridShortcutAction's add-shortcut case: the item dropped on the grid takes the
 * shortcut's id, label and icon (type 2, a shortcut), is stored in the launcher database under
 * parentId, and is then shown on the grid on the main thread.
 */
public final class AddShortcutBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenGridItem item;
    public final String shortcutId;
    public final String label;
    public final Drawable icon;
    public final HomeScreenGrid grid;
    public final Long parentId;

    public AddShortcutBlock(HomeScreenGridItem item, String shortcutId, String label, Drawable icon,
                            HomeScreenGrid grid, Long parentId, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.shortcutId = shortcutId;
        this.label = label;
        this.icon = icon;
        this.grid = grid;
        this.parentId = parentId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddShortcutBlock(this.item, this.shortcutId, this.label, this.icon, this.grid, this.parentId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the scope argument, and the block starts with a Unit result, so
        // throwOnFailure lets it through.
        AddShortcutBlock block = (AddShortcutBlock) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.item.setShortcutId(this.shortcutId);
        this.item.setTitle(this.label);
        this.item.setType(2);
        this.item.setParentId(this.parentId);
        this.item.setIcon(DrawableKt.toBitmap(this.icon, this.icon.getIntrinsicWidth(), this.icon.getIntrinsicHeight(), null));
        this.item.setDrawable(this.icon);
        HomeMsgActivity activity = HomeScreenGrid.getActivity(this.grid);
        if (activity != null) {
            HomeScreenGridItemDao db = activity.getHomeViewModel().getDatabase();
            if (db != null) {
                // The row id returned by insertItem becomes the item's id. Without an activity or
                // a DAO, the item is still shown on the grid but keeps its earlier id.
                this.item.setId(db.insertItem(this.item));
            }
        }
        this.grid.post(() -> {
            ArrayList items = HomeScreenGrid.getGridItems(this.grid);
            // The contains check stops an item that is already in the list from being added twice.
            if (!items.contains(this.item)) {
                items.add(this.item);
            }
            this.grid.redrawGrid();
        });
        return Unit.INSTANCE;
    }
}
