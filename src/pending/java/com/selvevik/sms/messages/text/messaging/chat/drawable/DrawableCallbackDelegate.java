/*
 * Routes drawable invalidate and schedule callbacks on the value of kind. For kind 0 they become
 * the wrapper drawable's own self-calls, so they pass on to its callback. For any other kind,
 * invalidation bumps the state's generation and recomputes its size, and scheduling goes through
 * the main-thread handler.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawable;

import android.graphics.drawable.Drawable;

import com.selvevik.sms.messages.text.messaging.chat.geometry.EmptyDimensions;
import com.selvevik.sms.messages.text.messaging.chat.image.DrawableState;
import com.selvevik.sms.messages.text.messaging.chat.image.MainThread;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drawable callback that either forwards to a wrapping drawable (kind 0)
 * or updates a {@link DrawableState} and uses the main-thread handler.
 */
public final class DrawableCallbackDelegate implements Drawable.Callback {
    /**
     * Chooses the branch in every callback and fixes the type target is cast to: WrapperDrawable
     * for 0, DrawableState otherwise.
     */
    public final int kind;
    public final Object target;

    public DrawableCallbackDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((WrapperDrawable) obj).invalidateSelf();
                return;
            default:
                Intrinsics.checkNotNullParameter(drawable, "d");
                DrawableState drawableState = (DrawableState) obj;
                // Raising the generation on each invalidation gives observers of the state a
                // changed value that marks a redraw.
                DrawableState.setGeneration(drawableState, drawableState.getGeneration() + 1);
                Drawable drawable2 = drawableState.getDrawable();
                int i = MainThread.ID;
                // A negative intrinsic width or height means the drawable has no intrinsic size,
                // so the size becomes empty; for example, 48 by 32 is packed as those two floats.
                DrawableState.setSize(drawableState, (drawable2.getIntrinsicWidth() < 0 || drawable2.getIntrinsicHeight() < 0) ? EmptyDimensions.empty() : NotificationChannelUtils.packFloats(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight()));
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        switch (this.kind) {
            case 0:
                ((WrapperDrawable) this.target).scheduleSelf(runnable, j);
                return;
            default:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                // The callback's time uses the uptime clock, the same base postAtTime expects, so
                // it can be passed through unchanged.
                MainThread.getHandler().postAtTime(runnable, j);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((WrapperDrawable) this.target).unscheduleSelf(runnable);
                return;
            default:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                // Removes every pending post of this runnable from the main handler, whichever
                // drawable scheduled it.
                MainThread.getHandler().removeCallbacks(runnable);
                return;
        }
    }
}
