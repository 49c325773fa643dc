/*
 * Deferred action that tears down a loading placeholder. When hideShimmer is set, it stops and
 * hides the shimmer held in shimmerHolder, then it empties and hides the container.
 */
package com.selvevik.sms.messages.text.messaging.chat.banner;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingHider implements Function0 {
    public final boolean hideShimmer;
    /**
     * Read at invoke time, not at construction, so a shimmer placed into the holder later is still
     * handled; a null element is skipped.
     */
    public final ObjectRef shimmerHolder;
    public final FrameLayout container;

    public LoadingHider(boolean hideShimmer, ObjectRef shimmerHolder, FrameLayout container) {
        this.hideShimmer = hideShimmer;
        this.shimmerHolder = shimmerHolder;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        if (hideShimmer) {
            ObjectRef ref = shimmerHolder;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ref.element;
            if (shimmer != null) {
                shimmer.stopShimmer();
            }

            shimmer = (ShimmerFrameLayout) ref.element;
            if (shimmer != null) {
                shimmer.setVisibility(8);
            }
        }

        container.removeAllViews();
        // 8 is View.GONE, so the emptied container takes no layout space.
        container.setVisibility(8);
        return Unit.INSTANCE;
    }
}
