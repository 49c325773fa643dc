/*
 * Animator listener that keeps the ViewBounds given at construction and overrides no adapter
 * callbacks.
 */
package com.selvevik.sms.messages.text.messaging.chat.bounds;

import android.animation.AnimatorListenerAdapter;

public final class BoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public BoundsAnimatorListener(ViewBounds owner) {
        mViewBounds = owner;
    }
}
