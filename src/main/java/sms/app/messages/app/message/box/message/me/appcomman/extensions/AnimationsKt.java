/*
 * Helpers that start a zoom-in-out animation on a view, loaded from an XML animation resource.
 * startZoomInOutAnimation first calls cancelExistingAnimation to stop and detach any running
 * animation, then starts one freshly built by getLoadZoomInOutAnimation, so repeated calls restart
 * it rather than stacking. Both view-taking methods do nothing when given null.
 */
package sms.app.messages.app.message.box.message.me.appcomman.extensions;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Keep;

import com.selvevik.sms.messages.text.messaging.chat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimationsKt {
    @Keep
    public static final void cancelExistingAnimation(@Nullable View view) {
        if (view == null) {
            return;
        }
        // Clearing the reference after cancel leaves no stale animation attached to the view.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.setAnimation(null);
        }
    }

    @Keep
    @NotNull
    public static final Animation getLoadZoomInOutAnimation(@NotNull Context context) {
        // Each call inflates a new Animation object, so callers never share one instance.
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_zoom_in_out);
        return animationLoadAnimation;
    }

    @Keep
    public static final void startZoomInOutAnimation(@Nullable View view) {
        if (view == null) {
            return;
        }
        cancelExistingAnimation(view);
        Context context = view.getContext();
        view.startAnimation(getLoadZoomInOutAnimation(context));
    }
}
