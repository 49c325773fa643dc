package com.selvevik.sms.messages.text.messaging.chat.grid;

import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ServiceFactory;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

/**
 * Posted to the grid's queue. Mode 1 invalidates the grid, and every other mode, including 0,
 * submits a ServiceFactory(5) task (a no-op that loads HomeScreenGrid) with false as its first
 * argument.
 */
public final class GridPostRunnable implements Runnable {

	public final int mode;
	public final HomeScreenGrid grid;

	public GridPostRunnable(HomeScreenGrid grid, final int mode) {
		this.mode = mode;
		this.grid = grid;
	}

	@Override
	public final void run() {
		HomeScreenGrid homeScreenGrid = this.grid;
		switch(mode) {
			case 0: {
				int defaultPage = HomeScreenGrid.DEFAULT_PAGE;
				homeScreenGrid.submitTask(false, new ServiceFactory(5));
				return;
			}
			case 1:
				HomeScreenGrid.invalidateGrid(homeScreenGrid);
				return;
			default: {
				int defaultPage = HomeScreenGrid.DEFAULT_PAGE;
				homeScreenGrid.submitTask(false, new ServiceFactory(5));
				return;
			}
		}
	}
}
