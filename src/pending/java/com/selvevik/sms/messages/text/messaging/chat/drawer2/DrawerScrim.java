/*
 * Holds one fixed scrim color and its alpha channel, and applyScrim recolors a DrawerLayout's
 * scrim on each animation frame from the animator's fraction. The alpha is taken from the color
 * constant once, when the class loads, so changing DEFAULT_SCRIM_COLOR changes both values.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer2;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selvevik.sms.messages.text.messaging.chat.animation.AnimationMath;
import com.selvevik.sms.messages.text.messaging.chat.color.ColorTools;

public abstract class DrawerScrim {
    private static final int DEFAULT_SCRIM_COLOR = -1728053248;
    /**
     * Color.alpha reads the top 8 bits, so this lies in 0..255.
     */
    private static final int DEFAULT_SCRIM_ALPHA = Color.alpha(DEFAULT_SCRIM_COLOR);
    public static final int DEFAULT_FLAGS = 0;

    // Fades the drawer scrim from its default alpha to transparent as the animation runs
    public static void applyScrim(DrawerLayout layout, ValueAnimator animation) {
        int alpha = AnimationMath.lerpInt(animation.getAnimatedFraction(), DEFAULT_SCRIM_ALPHA, 0);
        layout.setScrimColor(ColorTools.withAlpha(DEFAULT_SCRIM_COLOR, alpha));
    }
}
