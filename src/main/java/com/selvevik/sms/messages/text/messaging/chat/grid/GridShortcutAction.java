/*
 * A three-argument callback whose behavior depends on a type code. For type 0 it takes a shortcut
 * id, label and icon, rejects nulls, and launches a background coroutine that adds the shortcut
 * using the grid item, grid and Long captured in first, second and third. It returns Unit at once
 * without waiting for that coroutine. Other type codes do nothing and return Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import android.graphics.drawable.Drawable;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GridShortcutAction implements Function3 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameter order differs from field order: obj becomes first, the type code comes second,
     * then obj2 and obj3.
     */
    public GridShortcutAction(Object obj, int i, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0: adds a shortcut to the grid in the background
        switch (this.type) {
            case 0:
                String shortcutId = (String) obj;
                String label = (String) obj2;
                Drawable icon = (Drawable) obj3;
                int i = HomeScreenGrid.STATE_FLAGS;
                // A null argument throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(shortcutId, "shortcutId");
                Intrinsics.checkNotNullParameter(label, "label");
                Intrinsics.checkNotNullParameter(icon, "icon");
                // With CoroutineStart.DEFAULT the block is scheduled right away on the background
                // scope; the captured objects are cast here, so captures of other types fail with
                // ClassCastException.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new AddShortcutBlock((HomeScreenGridItem) this.first, shortcutId, label, icon, (HomeScreenGrid) this.second, (Long) this.third, null));
                return Unit.INSTANCE;
            default:
                // kotlinx.coroutines' channel cancellation case (any other type) stays out, in the
                // group's LibraryCases file; only a select clause creates it.
                return Unit.INSTANCE;
        }
    }
}
