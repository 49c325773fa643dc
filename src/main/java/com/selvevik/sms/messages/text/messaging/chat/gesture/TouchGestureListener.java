/*
 * Turns the callbacks of an Android GestureDetector into pan, fling, double-tap zoom,
 * swipe-to-dismiss and click actions on a zoomable image view, chosen by an int kind fixed at
 * construction. Each callback reads and writes the view's shared state through its static
 * accessors: the current matrix and its value array, the image bounds, the scroller, the fling
 * runnable and the zoom animator. A gesture starts in onDown, which halts any running fling or
 * zoom animation, so the later onScroll, onFling or tap callbacks start from a still image.
 */
package com.selvevik.sms.messages.text.messaging.chat.gesture;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.ZoomImageView;
import com.selvevik.sms.messages.text.messaging.chat.animation.FlingRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * view must be a ZoomImageView for kind 1, or the casts throw. onDown and onLongPress treat every
 * non-zero kind as the zoom view, while the other callbacks act only for kind 1; kind 0, the
 * material-ripple library's own listener, stands in TouchGestureListenerLibraryCases.
 */
public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    /**
     * Held as a plain View and cast inside each callback, so a view of the wrong type goes
     * unnoticed until the first gesture arrives.
     */
    public final View view;

    public TouchGestureListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onDoubleTap(MotionEvent e) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(e, "e");
                View view = this.view;
                ZoomImageView zoomImageView = (ZoomImageView) view;
                // Copies the current matrix into the shared value array and records slot 0, the
                // value the toggle below tests, as the last scale before the zoom changes.
                ZoomImageView.currentMatrix(zoomImageView).getValues(ZoomImageView.matrixValues(zoomImageView));
                ZoomImageView.setLastScale(zoomImageView, ZoomImageView.matrixValues(zoomImageView)[0]);
                // Re-reads the values before the test. The comparison with 1.0 is exact, so a
                // pinched scale such as 1.3 or 0.9 goes back to 1.0 rather than to 1.75.
                ZoomImageView.currentMatrix(zoomImageView).getValues(ZoomImageView.matrixValues(zoomImageView));
                // toggles between the original size and a 1.75x zoom around the tap
                ((ZoomImageView) view).zoomTo(ZoomImageView.matrixValues(zoomImageView)[0] == 1.0f ? 1.75f : 1.0f, e.getX(), e.getY());
                return true;
            default:
                return super.onDoubleTap(e);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        switch (this.kind) {
            case 0:
                // The material-ripple library's own long-press listener (kind 0) stays out, in the
                // group's LibraryCases file; nothing in the app creates it.
                return super.onDown(e);
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                Log.e("ZoomImageView", "onDown: " + e);
                ZoomImageView zoomImageView = (ZoomImageView) this.view;
                // Unposts any pending fling frame and stops the scroller, so a new touch halts a
                // fling in flight.
                zoomImageView.removeCallbacks(ZoomImageView.flingRunnable(zoomImageView));
                OverScroller overScroller = ZoomImageView.scroller(zoomImageView);
                // If the scroller has not been set yet, this throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                if (overScroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                overScroller.forceFinished(true);
                // When pending bounds exist, the image bounds take them over at once, before the
                // animator is stopped.
                RectF rectF = ZoomImageView.pendingBounds(zoomImageView);
                if (rectF != null) {
                    ZoomImageView.imageBounds(zoomImageView).set(rectF);
                }
                // Update listeners are removed before cancel, so no further update from this
                // animator reaches the view.
                ValueAnimator animator = ZoomImageView.zoomAnimator(zoomImageView);
                if (animator != null) {
                    animator.removeAllUpdateListeners();
                }
                ValueAnimator animator2 = ZoomImageView.zoomAnimator(zoomImageView);
                if (animator2 != null) {
                    animator2.cancel();
                }
                // Returning true makes GestureDetector.onTouchEvent report the down as handled,
                // which a caller passing that result back from View.onTouchEvent needs to keep
                // receiving the rest of the gesture.
                return true;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(e2, "e2");
                Log.e("ZoomImageView", "onFling: " + e1 + " " + e2);
                View view = this.view;
                ((ZoomImageView) view).getOnFling().invoke();
                if (((ZoomImageView) view).getCurrentZoom() <= 1.0f) {
                    return false;
                }
                // The scroll range is how far the image overhangs the view: an image 1500 wide in
                // a 1000-wide view gives maxX 500.
                int maxX = (int) (ZoomImageView.imageBounds((ZoomImageView) view).width() - ZoomImageView.viewWidth((ZoomImageView) view));
                int maxY = (int) (ZoomImageView.imageBounds((ZoomImageView) view).height() - ZoomImageView.viewHeight((ZoomImageView) view));
                // The scroller works in offsets, the negated bounds origin: left -200 starts the
                // fling at x 200, inside the 0..500 range.
                ZoomImageView.flingRunnable((ZoomImageView) view).setLastX(-ZoomImageView.imageBounds((ZoomImageView) view).left);
                ZoomImageView.flingRunnable((ZoomImageView) view).setLastY(-ZoomImageView.imageBounds((ZoomImageView) view).top);
                OverScroller overScroller = ZoomImageView.scroller((ZoomImageView) view);
                if (overScroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scroller");
                    throw null;
                }
                // Velocities are negated because a finger moving right must lower the offset.
                // OverScroller keeps the final position within 0..maxX and 0..maxY.
                overScroller.fling((int) ZoomImageView.flingRunnable((ZoomImageView) view).getLastX(), (int) ZoomImageView.flingRunnable((ZoomImageView) view).getLastY(), -((int) velocityX), -((int) velocityY), 0, maxX, 0, maxY);
                // The fling runnable, seeded with lastX and lastY above, is posted for the next
                // animation frame.
                FlingRunnable flingRunnable = ZoomImageView.flingRunnable((ZoomImageView) view);
                ((ZoomImageView) view).postOnAnimation(flingRunnable);
                return true;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent e) {
        switch (this.kind) {
            case 0:
                // kind 0 (the ripple library's listener) stays out, in the LibraryCases file.
                break;
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                ZoomImageView zoomImageView = (ZoomImageView) this.view;
                // Runs for every non-zero kind. The listener's boolean result is ignored, and
                // nothing happens when no listener is set.
                View.OnLongClickListener listener = ZoomImageView.longClickListener(zoomImageView);
                if (listener != null) {
                    listener.onLongClick(zoomImageView);
                    break;
                }
                break;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(e2, "e2");
                View view = this.view;
                ZoomImageView zoomImageView = (ZoomImageView) view;
                // The scroll callback hears of every scroll first, even one that is then dropped
                // while a pinch is in progress.
                zoomImageView.getOnScroll().onScroll(distanceX, distanceY, e1, e2);
                ScaleGestureDetector scaleGestureDetector = ZoomImageView.scaleDetector(zoomImageView);
                if (scaleGestureDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scaleDetector");
                    throw null;
                }
                // During a pinch the scale detector owns the gesture, so panning is skipped and
                // false is returned.
                if (scaleGestureDetector.isInProgress()) {
                    return false;
                }
                float absX = Math.abs(distanceX);
                float absY = Math.abs(distanceY);
                ZoomImageView.currentMatrix(zoomImageView).getValues(ZoomImageView.matrixValues(zoomImageView));
                // At scale 1 or below the image does not pan. Only a mostly vertical drag with
                // swipe-to-dismiss enabled moves it, and only vertically.
                if (ZoomImageView.matrixValues(zoomImageView)[0] <= 1.0f) {
                    if (((ZoomImageView) view).getSwipeToDismissEnabled() && absY > absX) {
                        ZoomImageView.setDismissing((ZoomImageView) view, true);
                        ((ZoomImageView) view).translateBy(0.0f, distanceY, false);
                        // Dismiss progress is the vertical translation over a third of the view
                        // height: 200 px in a 1200 px view gives 200 / 400 = 0.5, reaching 1.0 at
                        // 400 px.
                        Function1 dismissProgressListener = ((ZoomImageView) view).getDismissProgressListener();
                        ZoomImageView.currentMatrix(zoomImageView).getValues(ZoomImageView.matrixValues(zoomImageView));
                        dismissProgressListener.invoke(Math.abs(ZoomImageView.matrixValues(zoomImageView)[5]) / (ZoomImageView.viewHeight((ZoomImageView) view) / 3.0f));
                    }
                } else {
                    ((ZoomImageView) view).translateBy(distanceX, distanceY, false);
                }
                // the parent may only take over when the image already sits at the edge in the scroll direction
                boolean disallowIntercept = ((ZoomImageView) view).getDisallowPagingWhenZoomed() || ZoomImageView.isDismissing((ZoomImageView) view) || (absX > absY
                        ? (!(distanceX > 0.0f) || ZoomImageView.imageBounds((ZoomImageView) view).right != ZoomImageView.viewWidth((ZoomImageView) view))
                        && (!(distanceX < 0.0f) || ZoomImageView.imageBounds((ZoomImageView) view).left != 0.0f)
                        : (!(distanceY > 0.0f) || ZoomImageView.imageBounds((ZoomImageView) view).bottom != ZoomImageView.viewHeight((ZoomImageView) view))
                        && (!(distanceY < 0.0f) || ZoomImageView.imageBounds((ZoomImageView) view).top != 0.0f));
                // Paging-disabled and dismissing force disallow to true. Otherwise a drag with
                // distanceX > 0 (finger moving left) while right equals viewWidth, or one of the
                // mirrored cases, lets the parent intercept; these float tests are exact.
                ViewParent parent = ((ZoomImageView) view).getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(disallowIntercept);
                }
                // Reports the scroll as consumed only when a step exceeds the touch slop on either
                // axis: with slop 8, steps of 5 and 3 give false.
                return absX > ZoomImageView.touchSlop((ZoomImageView) view) || absY > ZoomImageView.touchSlop((ZoomImageView) view);
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(e, "e");
                ZoomImageView zoomImageView = (ZoomImageView) this.view;
                // GestureDetector calls this only after the double-tap timeout passes without a
                // second tap, so a double tap does not also click. True is returned even when no
                // listener is set.
                View.OnClickListener listener = ZoomImageView.clickListener(zoomImageView);
                if (listener != null) {
                    listener.onClick(zoomImageView);
                }
                return true;
            default:
                return super.onSingleTapConfirmed(e);
        }
    }
}
