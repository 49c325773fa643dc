/*
 * Drives pinch-zoom on a ZoomImageView. On each scale event it reads the current X scale from the
 * view's zoom matrix, refuses further enlargement past 3, records that scale on the view, and
 * applies the gesture factor around the finger focus. When the gesture ends below scale 1, it
 * animates back to 1 around the last focus. The view's matrix-values array is shared scratch
 * space, so it is refilled from the matrix before every read.
 */
package com.selvevik.sms.messages.text.messaging.chat.animation;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.ZoomImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomImageView zoomView;

    public ZoomScaleListener(ZoomImageView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {

        Intrinsics.checkNotNullParameter(detector, "detector");

        ZoomImageView zoomImage = zoomView;
        // Returning false leaves the event unhandled, so ScaleGestureDetector keeps accumulating
        // movement instead of applying a NaN or infinite factor to the matrix.
        if (Float.isNaN(detector.getScaleFactor()) || Float.isInfinite(detector.getScaleFactor())) return false;

        ZoomImageView.getZoomMatrix(zoomImage).getValues(ZoomImageView.getMatrixValues(zoomImage));
        // Only growth is blocked, and only once the scale is already above 3. At 3.2 a factor of
        // 1.1 is refused but 0.9 is applied, and at 2.9 any factor still passes.
        if (ZoomImageView.getMatrixValues(zoomImage)[Matrix.MSCALE_X] > 3f && detector.getScaleFactor() > 1.0f)
            return false;

        ZoomImageView.getZoomMatrix(zoomImage).getValues(ZoomImageView.getMatrixValues(zoomImage));
        // Records the scale from before this event's factor is applied.
        ZoomImageView.setCurrentScale(zoomImage, ZoomImageView.getMatrixValues(zoomImage)[Matrix.MSCALE_X]);

        zoomImage.applyScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());

        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

        Intrinsics.checkNotNullParameter(detector, "detector");

        ZoomImageView zoomImage = zoomView;
        // Reads the matrix again after the gesture, since the last onScale may have changed it.
        super.onScaleEnd(detector);

        ZoomImageView.getZoomMatrix(zoomImage).getValues(ZoomImageView.getMatrixValues(zoomImage));
        ZoomImageView.setCurrentScale(zoomImage, ZoomImageView.getMatrixValues(zoomImage)[Matrix.MSCALE_X]);

        boolean shouldResetScaleFactor = false;

        ZoomImageView.getZoomMatrix(zoomImage).getValues(ZoomImageView.getMatrixValues(zoomImage));
        // Example: a pinch released at scale 0.8 animates back to 1, while a release at exactly 1
        // or above leaves the zoom alone.
        if (ZoomImageView.getMatrixValues(zoomImage)[Matrix.MSCALE_X] < 1f)
            shouldResetScaleFactor = true;

        if (shouldResetScaleFactor)
            zoomImage.animateScaleTo(1f,
                    detector.getFocusX(),
                    detector.getFocusY());

    }

}
