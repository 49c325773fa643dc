/*
 * Zero-argument callback bound to one HomeScreenGrid: by type code it returns the grid's width
 * boxed as Integer, its Handler, or its current or pending state, or else applies the pending
 * state and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

public final class GridStateSupplier implements Function0 {
    public final int type;
    public final HomeScreenGrid grid;

    public GridStateSupplier(HomeScreenGrid homeScreenGrid, int i) {
        this.type = i;
        this.grid = homeScreenGrid;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The type selects which grid value is supplied or which grid action runs
        switch (this.type) {
            case 0:
                int i = HomeScreenGrid.STATE_FLAGS;
                return Integer.valueOf(this.grid.getWidth());
            case 1:
                int i2 = HomeScreenGrid.STATE_FLAGS;
                return this.grid.getHandler();
            case 2:
                return HomeScreenGrid.currentState(this.grid);
            case 3:
                return HomeScreenGrid.pendingState(this.grid);
            // Every code above 3 lands here, so an unknown code applies the pending state rather
            // than failing.
            default:
                HomeScreenGrid.applyPendingState(this.grid);
                return Unit.INSTANCE;
        }
    }
}
