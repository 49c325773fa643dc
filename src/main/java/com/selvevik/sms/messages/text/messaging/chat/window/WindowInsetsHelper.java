/*
 * Static wrappers around Android insets APIs: setting insets on a WindowInsets.Builder,
 * constructing an insets animation and its bounds, and reading the SDK extension level.
 */
package com.selvevik.sms.messages.text.messaging.chat.window;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void init() {
    }

    public static void setInsetsOnBuilder(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    /**
     * Reports the extension version for the Android 11 (R) SDK; SdkExtensions itself exists only
     * from API 30.
     */
    public static int getSdkExtensionVersion() {
        return android.os.ext.SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.R);
    }
}
