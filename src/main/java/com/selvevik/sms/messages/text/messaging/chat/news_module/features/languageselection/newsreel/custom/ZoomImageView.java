/*
 * The drawing goes through three matrices: baseMatrix fits the drawable into the view with a
 * centred fit, zoomMatrix holds the user's zoom and pan in view coordinates, and drawMatrix is
 * their product, handed to setImageMatrix. applyScale and translate both end by clamping or
 * centring the mapped bounds and then rebuilding drawMatrix through updateImageMatrix. An animated
 * zoom works out its final bounds into pendingBounds up front, then sets the scale on each frame
 * from onZoomAnimationUpdate. Helper classes outside the view reach its private state only through
 * the public static accessors, so they share the same matrix and scratch array as the view.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import com.selvevik.sms.messages.text.messaging.chat.animation.FlingRunnable;
import com.selvevik.sms.messages.text.messaging.chat.animation.ViewAnimationUpdateListener;
import com.selvevik.sms.messages.text.messaging.chat.animation.ZoomAnimatorListener;
import com.selvevik.sms.messages.text.messaging.chat.animation.ZoomScaleListener;
import com.selvevik.sms.messages.text.messaging.chat.gesture.TouchGestureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Image view that zooms with a pinch or a double tap, pans and flings when zoomed, and reports a
 * vertical swipe at scale 1 as dismiss progress. The drawable is fitted to the view; the zoom
 * matrix is applied on top of that fit, so a zoom-matrix scale of 1 is the fitted size.
 * Gestures go to TouchGestureListener (kind 1) and ZoomScaleListener.
 */
public class ZoomImageView extends AppCompatImageView {
    public static int stateFlag;
    public static int STABILITY;
    public static int DEFAULT_VALUE;

    /** Receives every scroll: distances as GestureDetector gives them, then both events. */
    public interface OnScrollListener {
        void onScroll(float distanceX, float distanceY, MotionEvent e1, MotionEvent e2);
    }

    /**
     * Recomputed on every mapBounds call from the current drawable and view size, so it always
     * matches the latest layout.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Identity means the fitted image. Scales and translations are posted after the fit, so they
     * act in view pixels.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * A single reused instance. It is rebuilt from baseMatrix and zoomMatrix before each
     * setImageMatrix call.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array shared with the helpers through the accessors. Read it right after a getValues
     * call, because any later call overwrites it.
     */
    private final float[] matrixValues = new float[9];
    private final RectF imageBounds = new RectF();
    /**
     * The bounds the image will have when the running zoom animation ends. It is null before the
     * first animation, after the last frame, or when mapBounds had no drawable or size to work
     * with.
     */
    private RectF pendingBounds;
    private final FlingRunnable flingRunnable = new FlingRunnable(this);
    private OverScroller scroller;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ValueAnimator zoomAnimator;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;
    private float currentScale = 1.0f;
    /**
     * The pivot for every frame of the current zoom animation, kept from animateScaleTo.
     */
    private float zoomFocusX;
    private float zoomFocusY;
    /**
     * While true, translate skips clamping, so the image follows the finger freely. A settling
     * translate clears it.
     */
    private boolean dismissing;
    private boolean animating;
    private final int touchSlop;
    private boolean swipeToDismissEnabled;
    private boolean disallowPagingWhenZoomed;
    private OnScrollListener onScroll = (distanceX, distanceY, e1, e2) -> { };
    private Function0<Unit> onFling = () -> Unit.INSTANCE;
    private Function1<Float, Unit> dismissProgressListener = progress -> Unit.INSTANCE;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView only honours setImageMatrix under ScaleType.MATRIX. Any other scale type would
        // ignore drawMatrix.
        setScaleType(ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        gestureDetector = new GestureDetector(context, new TouchGestureListener(1, this));
    }

    // Static accessors the gesture, fling and animation helpers use.
    public static Matrix currentMatrix(ZoomImageView view) { return view.zoomMatrix; }
    public static Matrix getZoomMatrix(ZoomImageView view) { return view.zoomMatrix; }
    public static float[] matrixValues(ZoomImageView view) { return view.matrixValues; }
    public static float[] getMatrixValues(ZoomImageView view) { return view.matrixValues; }
    public static void setLastScale(ZoomImageView view, float scale) { view.currentScale = scale; }
    public static void setCurrentScale(ZoomImageView view, float scale) { view.currentScale = scale; }
    public static FlingRunnable flingRunnable(ZoomImageView view) { return view.flingRunnable; }
    public static OverScroller scroller(ZoomImageView view) { return view.scroller; }
    public static OverScroller getScroller(ZoomImageView view) { return view.scroller; }
    public static RectF pendingBounds(ZoomImageView view) { return view.pendingBounds; }
    public static RectF imageBounds(ZoomImageView view) { return view.imageBounds; }
    public static ValueAnimator zoomAnimator(ZoomImageView view) { return view.zoomAnimator; }
    public static float viewWidth(ZoomImageView view) { return view.getWidth(); }
    public static float viewHeight(ZoomImageView view) { return view.getHeight(); }
    public static OnClickListener clickListener(ZoomImageView view) { return view.clickListener; }
    public static OnLongClickListener longClickListener(ZoomImageView view) { return view.longClickListener; }
    public static ScaleGestureDetector scaleDetector(ZoomImageView view) { return view.scaleDetector; }
    public static void setDismissing(ZoomImageView view, boolean value) { view.dismissing = value; }
    public static boolean isDismissing(ZoomImageView view) { return view.dismissing; }
    public static float touchSlop(ZoomImageView view) { return view.touchSlop; }
    public static void setAnimating(ZoomImageView view, boolean value) { view.animating = value; }

    /** Update step of the zoom animation started by animateScaleTo. */
    public static void onZoomAnimationUpdate(ZoomImageView view, float start, float end, ValueAnimator animator) {
        // Absolute target scale for this frame. For example, start 1, end 3 at fraction 0.5 gives
        // 2.
        float target = start + (end - start) * animator.getAnimatedFraction();
        view.zoomMatrix.getValues(view.matrixValues);
        // applyScale multiplies the current scale, so the target is divided by the scale the
        // matrix has now. For example, a current scale of 1.6 and a target of 2 give a factor of
        // 1.25.
        view.applyScale(target / view.matrixValues[Matrix.MSCALE_X], view.zoomFocusX, view.zoomFocusY);
        // Only the final frame clears pendingBounds. A cancelled animation that never reaches
        // fraction 1 leaves it set.
        if (animator.getAnimatedFraction() >= 1.0f) {
            view.pendingBounds = null;
        }
    }

    public OnScrollListener getOnScroll() { return onScroll; }
    public void setOnScroll(OnScrollListener listener) { onScroll = listener; }
    public Function0<Unit> getOnFling() { return onFling; }
    public void setOnFling(Function0<Unit> listener) { onFling = listener; }
    public Function1<Float, Unit> getDismissProgressListener() { return dismissProgressListener; }
    public void setDismissProgressListener(Function1<Float, Unit> listener) { dismissProgressListener = listener; }
    public boolean getSwipeToDismissEnabled() { return swipeToDismissEnabled; }
    public void setSwipeToDismissEnabled(boolean value) { swipeToDismissEnabled = value; }
    public boolean getDisallowPagingWhenZoomed() { return disallowPagingWhenZoomed; }
    public void setDisallowPagingWhenZoomed(boolean value) { disallowPagingWhenZoomed = value; }

    /**
     * The zoom relative to the fitted size, so 1 means fitted. The X scale stands for both axes
     * because every shown scale step uses the same factor for X and Y.
     */
    public float getCurrentZoom() {
        zoomMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * The listener is stored instead of being passed to super. The View's own click dispatch never
     * sees it; it is reachable through the clickListener accessor.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        longClickListener = listener;
    }

    /** Scales by factor around (focusX, focusY) in view coordinates. */
    public void applyScale(float factor, float focusX, float focusY) {
        // Scaling around the focus keeps that point fixed on screen. The following zero translate
        // then clamps or centres the new bounds without moving the image otherwise.
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        translate(0.0f, 0.0f, false);
    }

    /** Animated zoom to an absolute scale around the given point; a double tap uses it. */
    public void zoomTo(float scale, float focusX, float focusY) {
        animateScaleTo(scale, focusX, focusY);
    }

    public void animateScaleTo(float scale, float focusX, float focusY) {
        // Cancelling first stops two animators from stepping zoomMatrix at once.
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        zoomFocusX = focusX;
        zoomFocusY = focusY;
        zoomMatrix.getValues(matrixValues);
        float start = matrixValues[Matrix.MSCALE_X];
        // The scale is applied to a copy, so the end bounds are known without touching the live
        // matrix. For example, scale 3 from start 1.5 posts a relative factor of 2.
        Matrix target = new Matrix(zoomMatrix);
        target.postScale(scale / start, scale / start, focusX, focusY);
        pendingBounds = mapBounds(target);
        animating = true;
        zoomAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        zoomAnimator.setDuration(200L);
        zoomAnimator.addUpdateListener(new ViewAnimationUpdateListener(this, start, scale, 0));
        zoomAnimator.addListener(new ZoomAnimatorListener(this, 1));
        zoomAnimator.start();
    }

    public void translateBy(float distanceX, float distanceY, boolean settle) {
        translate(distanceX, distanceY, settle);
    }

    /**
     * Moves the image against the scroll distances (a positive distance moves it left or up).
     * Bounds are kept inside the view, or centred when smaller, except while a swipe to dismiss
     * is under way; settle also ends that swipe and puts the image back.
     */
    public void translate(float distanceX, float distanceY, boolean settle) {
        if (settle) {
            dismissing = false;
        }
        // GestureDetector distances are the previous position minus the current one, so they are
        // negated to move the image with the finger.
        zoomMatrix.postTranslate(-distanceX, -distanceY);
        RectF bounds = mapBounds(zoomMatrix);
        // When mapBounds gives null (no drawable or no size), the pan is kept unclamped.
        if (!dismissing && bounds != null) {
            zoomMatrix.postTranslate(correction(bounds.left, bounds.right, getWidth()),
                    correction(bounds.top, bounds.bottom, getHeight()));
        }
        updateImageMatrix();
    }

    /**
     * Returns the shift along one axis that keeps the image placed correctly. If the image fits,
     * it is centred: start 10, end 310, size 400 gives 40, moving it to 50 to 350. If it is
     * larger, a gap at the start is closed (start 20 gives -20). Otherwise a gap at the end is
     * closed (start -500, end 300, size 400 gives 100). With no gap the shift is 0.
     */
    private static float correction(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2.0f - start;
        }
        if (start > 0.0f) {
            return -start;
        }
        return end < size ? size - end : 0.0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees each event before the gesture detector does, and both receive
        // every event.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Lifting or cancelling during a swipe to dismiss snaps the image back inside the view and
        // reports progress 0.
        if (dismissing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            translate(0.0f, 0.0f, true);
            dismissProgressListener.invoke(0.0f);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can set a drawable, for example from XML, before this class's
        // field initialisers run, so zoomMatrix may still be null here.
        if (zoomMatrix == null) {
            return;
        }
        // A new drawable starts at the fitted size, with no zoom or pan carried over.
        zoomMatrix.reset();
        updateImageMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so the draw matrix must be rebuilt after a size
        // change.
        updateImageMatrix();
    }

    /**
     * Maps the drawable's intrinsic rectangle through the fit and then the given zoom, giving its
     * on-screen bounds. As a side effect it updates baseMatrix. Returns null without a drawable,
     * without a positive intrinsic size, or with a zero view size.
     */
    private RectF mapBounds(Matrix zoom) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // A copy is passed as the source because bounds itself is mapped in place further down.
        baseMatrix.setRectToRect(new RectF(bounds), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        Matrix full = new Matrix(baseMatrix);
        // The fit is applied first and the zoom second, so zoom coordinates are view pixels.
        full.postConcat(zoom);
        full.mapRect(bounds);
        return bounds;
    }

    private void updateImageMatrix() {
        RectF bounds = mapBounds(zoomMatrix);
        if (bounds == null) {
            return;
        }
        // Copied into the shared field that the imageBounds accessor returns.
        imageBounds.set(bounds);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }
}
