/*
 * A ViewGroup that shows its first child as a sheet sliding vertically over a wallpaper screen, at
 * offsets taken from its own measured height, moved by a ViewDragHelper whose callback is built
 * from this view. The binding and pager-swipe handler arrive through attach, and every read of
 * those two fields is null-checked, so the sheet can run before attach or after clearCallback.
 * Taps and horizontal swipes outside the footer call toggle, which alternates between sliding the
 * sheet off the bottom edge and back to the collapsed offset, flipping the overlay buttons'
 * visibility. expand and collapse slide between the raised and collapsed offsets, and
 * computeScroll drives each slide frame by frame.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallPaper.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.customview.widget.ViewDragHelper;
import com.selvevik.sms.messages.text.messaging.chat.dragcallback.DragHelperCallback;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import com.selvevik.sms.messages.text.messaging.chat.binding2.WallpaperSheetBinding;
import com.selvevik.sms.messages.text.messaging.chat.callbacks2.GridMarker;
import com.selvevik.sms.messages.text.messaging.chat.wallpaper3.BottomSheetRunnable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwipeableBottomSheet extends ViewGroup {

    public static final int DEFAULT_STATE;

    @Nullable
    private WallpaperSheetBinding mBinding;
    /**
     * True while the sheet is raised to minHeight; onInterceptTouchEvent then lets drags start
     * only when the grid is at its top, and resetState sets it false.
     */
    private boolean isExpanded = true;
    @Nullable
    private GridMarker dragCallback;
    private int touchDownX;
    private int touchDownY;
    /**
     * Chooses the offset in onLayout: false always places the child at maxHeight, true keeps it at
     * minHeight only when the footer already sits exactly there.
     */
    private boolean agad;
    /**
     * Set when toggle slides the sheet to sheetHeight, fully off the bottom; the next toggle
     * clears it and collapses instead.
     */
    private boolean isSheetFullyCollapsed;
    /**
     * These three offsets are written by onMeasure and stay zero until the first measure pass, so
     * a slide requested earlier targets a top of 0.
     */
    private int sheetHeight;
    /**
     * Top of the collapsed sheet, 80% of the measured height.
     */
    private int maxHeight;
    /**
     * Top of the raised sheet, 21% of the measured height; a smaller offset places the child
     * higher.
     */
    private int minHeight;
    /**
     * Lets onTouchEvent raise the bottom sheet only on the first move after bringControlsToFront
     * clears it.
     */
    private boolean isRefreshed;
    @NotNull
    private ViewDragHelper dragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback(this, 1));

    static {
        DEFAULT_STATE = 0;
    }

    public SwipeableBottomSheet(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // View.post queues the runnable on the UI thread, so it runs after construction rather
        // than inside it.
        post(new BottomSheetRunnable(this, 1));
    }

    /**
     * Returns 0 before the first measure pass.
     */
    public static final int getMinHeight(SwipeableBottomSheet sheet) {
        return sheet.minHeight;
    }

    /**
     * Each bringToFront moves that view to the end of its parent's drawing order, so where these
     * views share a parent the progress bar ends on top. Clearing isRefreshed makes the next move
     * event in onTouchEvent raise the bottom sheet again.
     */
    public static void bringControlsToFront(SwipeableBottomSheet sheet) {
        sheet.isRefreshed = false;
        WallpaperSheetBinding mBinding = sheet.mBinding;
        if (mBinding != null) {
            View ivDownload = mBinding.ivDownload;
            if (ivDownload != null) {
                ivDownload.bringToFront();
            }
        }
        WallpaperSheetBinding mBinding1 = sheet.mBinding;
        if (mBinding1 != null) {
            View ivSetWallpaper = mBinding1.ivSetWallpaper;
            if (ivSetWallpaper != null) {
                ivSetWallpaper.bringToFront();
            }
        }
        WallpaperSheetBinding mBinding2 = sheet.mBinding;
        if (mBinding2 != null) {
            View ivShareWallpaper = mBinding2.ivShareWallpaper;
            if (ivShareWallpaper != null) {
                ivShareWallpaper.bringToFront();
            }
        }
        WallpaperSheetBinding mBinding3 = sheet.mBinding;
        if (mBinding3 != null) {
            View ivBack = mBinding3.ivBack;
            if (ivBack != null) {
                ivBack.bringToFront();
            }
        }
        WallpaperSheetBinding mBinding4 = sheet.mBinding;
        if (mBinding4 != null) {
            View progressBar = mBinding4.progressBar;
            if (progressBar != null) {
                progressBar.bringToFront();
            }
        }
    }

    public static final GridMarker getDragCallback(SwipeableBottomSheet sheet) {
        return sheet.dragCallback;
    }

    public static final int getMaxHeight(SwipeableBottomSheet sheet) {
        return sheet.maxHeight;
    }

    public final void collapse() {
        // The runnable with mode 0 runs on the main thread 150 ms later, after the slide below has
        // started.
        new Handler(Looper.getMainLooper()).postDelayed(new BottomSheetRunnable(this, 0), 150L);
        GridMarker callback = this.dragCallback;
        if (callback != null) {
            // The cast holds because attach accepts only a DelegatingHandler.
            DelegatingHandler handler = (DelegatingHandler) callback;
            handler.setPagerSwipeEnabled(false);
        }
        WallpaperSheetBinding item = this.mBinding;
        if (item != null) {
            // Freezes the grid's layout while collapsed; expand lifts the freeze.
            item.itemList.suppressLayout(true);
        }
        isExpanded = false;
        View view = getChildAt(0);
        // smoothSlideViewTo only starts the animation; computeScroll advances it on each frame
        // scheduled by postInvalidateOnAnimation. With a measured height of 1000 the child's top
        // goes to 800.
        this.dragHelper.smoothSlideViewTo(view, 0, this.maxHeight);
        this.postInvalidateOnAnimation();
    }

    public final void expand() {
        WallpaperSheetBinding item = this.mBinding;
        RecyclerView recyclerView;
        if (item != null) {
            View ivBack = item.ivBack;
            if (ivBack != null) {
                ivBack.bringToFront();
            }
        }
        WallpaperSheetBinding item2 = this.mBinding;
        if (item2 != null) {
            View progressBar = item2.progressBar;
            if (progressBar != null) {
                progressBar.bringToFront();
            }
        }
        WallpaperSheetBinding item4 = this.mBinding;
        if (item4 != null) {
            recyclerView = item4.itemList;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.suppressLayout(false);
        }

        GridMarker callback = this.dragCallback;
        if (callback != null) {
            DelegatingHandler handler = (DelegatingHandler) callback;
            handler.setPagerSwipeEnabled(false);
        }
        isExpanded = true;
        View view = getChildAt(0);
        // With a measured height of 1000 the child's top moves to 210, uncovering most of the
        // grid.
        this.dragHelper.smoothSlideViewTo(view, 0, this.minHeight);
        this.postInvalidateOnAnimation();
    }

    public final void attach(WallpaperSheetBinding wallpaperBinding, DelegatingHandler dragCallback) {
        this.mBinding = wallpaperBinding;
        this.dragCallback = dragCallback;
        // Stops the grid from passing nested scrolls to its ancestors.
        wallpaperBinding.itemList.setNestedScrollingEnabled(false);
    }

    /**
     * Puts the sheet in its starting state once it is attached (posted by the constructor):
     * collapsed, not slid off and not raised, laid out again at the collapsed offset.
     */
    public final void resetState() {
        this.isExpanded = false;
        this.isSheetFullyCollapsed = false;
        this.agad = false;
        requestLayout();
    }

    public final void clearCallback() {
        this.dragCallback = null;
    }

    public final void toggle() {
        GridMarker callback;
        // From the collapsed state the first toggle slides the sheet to sheetHeight, hiding it
        // below the bottom edge; the second calls collapse, bringing it back to maxHeight.
        if (!this.isSheetFullyCollapsed) {
            this.isSheetFullyCollapsed = true;
            View view = this.getChildAt(0);
            this.dragHelper.smoothSlideViewTo(view, 0, this.sheetHeight);
        } else {
            this.isSheetFullyCollapsed = false;
            this.collapse();
        }
        this.postInvalidateOnAnimation();
        callback = this.dragCallback;
        if (callback != null) {
            // Pager swiping is enabled only while the sheet is hidden; in the collapse branch
            // collapse already disabled it and this sets it false again.
            boolean isSheetFullyCollapsed = this.isSheetFullyCollapsed;

            DelegatingHandler handler = (DelegatingHandler) callback;
            handler.setPagerSwipeEnabled(isSheetFullyCollapsed);
        }
        callback = this.dragCallback;
        if (callback != null) {
            DelegatingHandler handler = (DelegatingHandler) callback;
            // The buttons come from the handler's payload cast to the binding, not from mBinding.
            WallpaperSheetBinding binding = (WallpaperSheetBinding) handler.payload;

            View ivDownload = binding.ivDownload;
            View ivShareWallpaper = binding.ivShareWallpaper;
            View ivSetWallpaper = binding.ivSetWallpaper;
            View ivBack = binding.ivBack;
            // ivBack alone decides: if it is visible all four buttons become GONE, otherwise all
            // four become VISIBLE.
            if (ivBack.getVisibility() == View.VISIBLE) {
                ivBack.setVisibility(View.GONE);
                ivSetWallpaper.setVisibility(View.GONE);
                ivShareWallpaper.setVisibility(View.GONE);
                ivDownload.setVisibility(View.GONE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
                ivSetWallpaper.setVisibility(View.VISIBLE);
                ivShareWallpaper.setVisibility(View.VISIBLE);
                ivDownload.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void computeScroll() {
        // continueSettling(true) moves the child one step and returns true while the slide is
        // unfinished; invalidating again schedules the next step until it returns false.
        if (this.dragHelper.continueSettling(true)) {
            this.postInvalidateOnAnimation();
        }
    }

    public final boolean getAgad() {
        return this.agad;
    }

    @Nullable
    public final WallpaperSheetBinding getMBinding() {
        return this.mBinding;
    }

    public final int getTouchDownX() {
        return this.touchDownX;
    }

    public final int getTouchDownY() {
        return this.touchDownY;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.isExpanded) {
            WallpaperSheetBinding mBinding = this.mBinding;
            LinearLayoutManager gridLayoutManager = null;

            RecyclerView recyclerView;
            RecyclerView.LayoutManager layoutManager;
            // A missing binding, list or non-grid layout manager leaves gridLayoutManager null,
            // which blocks interception below.
            if (mBinding != null && (recyclerView = mBinding.itemList) != null) {
                layoutManager = recyclerView.getLayoutManager();
            } else {
                layoutManager = null;
            }
            if (layoutManager instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) layoutManager;
            }
            // Only let the sheet be dragged while the grid is scrolled to its top
            if (gridLayoutManager == null || gridLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                return false;
            }
        }
        return this.dragHelper.shouldInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View childAt = getChildAt(0);
        boolean agad = this.agad;

        // With a measured height of 1000 the child's top is 800 and its bottom 800 plus its
        // measured height.
        if (!agad) {
            int maxHeight = this.maxHeight;
            childAt.layout(l, maxHeight, r, childAt.getMeasuredHeight() + maxHeight);
        } else {
            WallpaperSheetBinding binding = this.mBinding;
            if (binding != null) {
                View footer = binding.footerLayout;
                if (footer != null) {
                    // The footer's y is truncated and must equal minHeight exactly: 210.0 matches
                    // 210, but 209.6 becomes 209 and falls back to maxHeight.
                    float currentY = footer.getY();
                    int y = (int) currentY;
                    int minHeight = this.minHeight;
                    if (y == minHeight) {
                        int drawBottom = childAt.getMeasuredHeight() + minHeight;
                        childAt.layout(l, minHeight, r, drawBottom);
                        return;
                    }
                }
            }
            int maxHeight = this.maxHeight;
            int measuredHeight = childAt.getMeasuredHeight();
            childAt.layout(l, maxHeight, r, measuredHeight + maxHeight);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // super sets only this view's own size from the specs; of the descendants, only
        // footerLayout is measured here.
        super.onMeasure(i, i2);
        int measuredHeight = getMeasuredHeight();
        this.sheetHeight = measuredHeight;
        // A measured height of 1000 gives maxHeight 800 and minHeight 210; casts truncate, so 999
        // gives 799 and 209.
        int i3 = (int) (((double) measuredHeight) * 0.8d);
        this.maxHeight = i3;
        this.minHeight = (int) (((double) measuredHeight) * 0.21d);
        WallpaperSheetBinding wallpaperSheetBinding = this.mBinding;
        if (!(wallpaperSheetBinding == null || wallpaperSheetBinding.footerLayout == null)) {
            // 1073741824 is MeasureSpec.EXACTLY, forcing the footer to exactly maxHeight tall with
            // the parent's width spec.
            wallpaperSheetBinding.footerLayout.measure(i, View.MeasureSpec.makeMeasureSpec(i3, 1073741824));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Every event reaches the drag helper first, so drags proceed whatever the branches below
        // do.
        this.dragHelper.processTouchEvent(motionEvent);
        // Action 1 is ACTION_UP, 0 is ACTION_DOWN and 2 is ACTION_MOVE.
        if (motionEvent.getAction() == 1) {
            int centerX = this.touchDownX;
            float endX = motionEvent.getX();
            float diffX = endX - centerX;
            int centerY = this.touchDownY;
            float endY = motionEvent.getY();
            float diffY = endY - centerY;
            Rect bounds = new Rect();
            boolean outsideFooter = true;

            WallpaperSheetBinding binding = mBinding;
            if (binding != null) {
                View footer = binding.footerLayout;
                if (footer != null) {
                    // With no binding or footer the rect stays empty, contains returns false, and
                    // the release counts as outside the footer.
                    footer.getGlobalVisibleRect(bounds);
                }
            }
            int touchX = (int) motionEvent.getRawX();
            int touchY = (int) motionEvent.getRawY();
            // Raw screen coordinates match the global rect, while the diffs above use view-local
            // coordinates.
            if (bounds.contains(touchX, touchY)) {
                outsideFooter = false;
            }
            if (outsideFooter) {
                int endY1 = (int) motionEvent.getY();
                // A release at the same integer y as the press counts as a tap and toggles
                // whatever the horizontal movement: press (100,500), release (300,500) toggles
                // here.
                if (this.touchDownY == endY1) {
                    this.toggle();
                    return true;
                }

                // Otherwise only a mostly horizontal release toggles: press (100,500), release
                // (180,520) gives 80 against 20 and toggles, while release (110,600) gives 10
                // against 100 and does not.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    this.toggle();
                }
            }

        } else {
            boolean isDown = motionEvent.getAction() == 0;
            if (isDown) {
                this.touchDownX = (int) motionEvent.getX();
                int downY = (int) motionEvent.getY();
                this.touchDownY = downY;

            } else if (motionEvent.getAction() == 2) {

                if (!this.isRefreshed) {
                    this.isRefreshed = true;
                    WallpaperSheetBinding wallpaperSheetBinding = this.mBinding;
                    if (wallpaperSheetBinding != null && wallpaperSheetBinding.bottomSheet != null) {
                        wallpaperSheetBinding.bottomSheet.bringToFront();
                    }
                }
            }
        }
        // Returning true keeps this view receiving the rest of each gesture, including the
        // ACTION_UP handled above.
        return true;
    }

    public final void setAgad(boolean agad) {
        this.agad = agad;
    }

    public final void setMBinding(@Nullable WallpaperSheetBinding wallpaperSheetBinding) {
        this.mBinding = wallpaperSheetBinding;
    }

    public final void setTouchDownX(int i) {
        this.touchDownX = i;
    }

    public final void setTouchDownY(int i) {
        this.touchDownY = i;
    }
}
