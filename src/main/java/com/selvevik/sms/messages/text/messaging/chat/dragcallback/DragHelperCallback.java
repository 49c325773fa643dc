package com.selvevik.sms.messages.text.messaging.chat.dragcallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.selvevik.sms.messages.text.messaging.chat.wallPaper.view.SwipeableBottomSheet;

/**
 * Drag rules of a SwipeableBottomSheet's ViewDragHelper (kind 1, the one kind the sheet creates):
 * only the sheet's content (its first child) is dragged, straight up and down between the expanded
 * offset (getMinHeight) and the collapsed one (getMaxHeight); on release it settles through
 * expand() or collapse(), whichever the fling or the nearer offset points at.
 */
public final class DragHelperCallback extends ViewDragHelper.Callback {
    private final SwipeableBottomSheet sheet;
    private final int kind;

    public DragHelperCallback(SwipeableBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        return child == sheet.getChildAt(0);
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
        return child.getLeft();
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
        int expanded = SwipeableBottomSheet.getMinHeight(sheet);
        int collapsed = SwipeableBottomSheet.getMaxHeight(sheet);
        return Math.max(expanded, Math.min(top, collapsed));
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
        return SwipeableBottomSheet.getMaxHeight(sheet) - SwipeableBottomSheet.getMinHeight(sheet);
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        int expanded = SwipeableBottomSheet.getMinHeight(sheet);
        int collapsed = SwipeableBottomSheet.getMaxHeight(sheet);
        boolean down = yvel > 0 || (yvel == 0 && releasedChild.getTop() > (expanded + collapsed) / 2);
        if (down) {
            sheet.collapse();
        } else {
            sheet.expand();
        }
    }
}
