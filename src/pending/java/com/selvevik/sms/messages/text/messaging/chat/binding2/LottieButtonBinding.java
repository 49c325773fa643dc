package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selvevik.sms.messages.text.messaging.chat.o00.HISPj7KHQ7;

/**
 * Keeps only the ConstraintLayout root, which both getRoot and Wja3o2vx62 return. The button and
 * animation arguments are not stored.
 */
public final class LottieButtonBinding implements HISPj7KHQ7 {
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

    @Override
    public final View Wja3o2vx62() {
        return rootView;
    }
}
