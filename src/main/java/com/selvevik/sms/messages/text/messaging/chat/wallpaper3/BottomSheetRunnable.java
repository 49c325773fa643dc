/*
 * Runnable that performs one of two actions on a SwipeableBottomSheet, chosen by the mode given at
 * construction. This lets a single class serve as either posted task.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper3;

import com.selvevik.sms.messages.text.messaging.chat.wallPaper.view.SwipeableBottomSheet;

public final class BottomSheetRunnable implements Runnable {
    // Selects which sheet action run() performs.
    public final int mode;
    public final SwipeableBottomSheet sheet;

    public BottomSheetRunnable(SwipeableBottomSheet mode, int i) {
        this.mode = i;
        this.sheet = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwipeableBottomSheet mode = this.sheet;
        // Mode 0 brings the sheet's controls to the front; any other value, not just 1, resets the
        // sheet's state.
        switch (this.mode) {
            case 0:
                SwipeableBottomSheet.bringControlsToFront(mode);
                return;
            default:
                int i = SwipeableBottomSheet.DEFAULT_STATE;
                mode.resetState();
                return;
        }
    }
}
