package com.selvevik.sms.messages.text.messaging.chat.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the ConstraintLayout root, which getRoot returns. The button and
 * animation arguments are not stored.
 */
public final class LottieButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public LottieButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
                               @NonNull LottieAnimationView icon) {
        this.rootView = rootView;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
