package com.selrabex.common.utilities.feedback.custom;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Custom click listener that enforces a minimum interval between clicks
 * on a given View object.
 *
 * @param interval The minimum time interval between clicks (in milliseconds).
 * @param onSafeClick A lambda function to be called when a click is detected and the minimum interval has elapsed.
 */
@Keep
public final class LibSafeClickListener implements View.OnClickListener {
    private final int interval;
    /**
     * Starts at 0, so the first click passes once elapsedRealtime reaches interval.
     */
    private long lastClickTime;
    @NotNull
    private final Function1 onSafeClick;

    /**
     * Constructor for the LibSafeClickListener class.
     *
     * @param interval The minimum time interval between clicks (in milliseconds).
     * @param onSafeClick A lambda function to be called when a click is detected and the minimum interval has elapsed.
     */
    public LibSafeClickListener(int interval, @NotNull Function1 onSafeClick) {
        this.interval = interval;
        this.onSafeClick = onSafeClick;
    }

    /**
     * Constructor for the LibSafeClickListener class.
     *
     * @param interval The minimum time interval between clicks (in milliseconds), replaced by 1000 when the first mask bit is set.
     * @param onSafeClick A lambda function to be called when a click is detected and the minimum interval has elapsed.
     * @param mask The bit mask for default parameter values.
     * @param marker A marker object to indicate whether a default value for an argument was used instead.
     */
    public LibSafeClickListener(int interval, Function1 onSafeClick, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the interval argument is ignored and 1000 ms is used. The
        // marker is never read.
        this((mask & 1) != 0 ? 1000 : interval, onSafeClick);
    }

    /**
     * When a view is clicked, check if the minimum interval has elapsed since the last click.
     * If the interval has elapsed, call the onSafeClick lambda function.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(@NotNull View v) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or block the
        // window.
        long currentTime = SystemClock.elapsedRealtime();
        // Rejected clicks do not move lastClickTime. With an interval of 1000 and clicks at 5000,
        // 5600 and 6100 ms, 5600 is dropped and 6100 passes, 1100 ms after 5000.
        if (currentTime - this.lastClickTime < this.interval) {
            return;
        }

        // Recorded before the callback is invoked, so a click re-entered from inside it is already
        // throttled.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.onSafeClick.invoke(v);
    }
}
