/*
 * Forwards each frame of a ValueAnimator to BubbleAnimationHolder, choosing the grid update or the
 * bubble update by a fixed mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.grid;

import android.animation.ValueAnimator;

import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

public final class GridAnimationListener implements ValueAnimator.AnimatorUpdateListener {

	/**
	 * 0 selects updateGrid; any other value selects updateBubble.
	 */
	public final int mode;
	public final BubbleAnimationHolder owner;
	public final HomeScreenGrid grid;

	public GridAnimationListener(BubbleAnimationHolder owner, HomeScreenGrid grid, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.grid = grid;
	}

	@Override
	public final void onAnimationUpdate(final ValueAnimator animator) {
		switch(mode) {
			case 0: {
				BubbleAnimationHolder.updateGrid(owner, grid, animator);
				return;
			}
			default: {
				BubbleAnimationHolder.updateBubble(owner, grid, animator);
				return;
			}

		}
	}
}
