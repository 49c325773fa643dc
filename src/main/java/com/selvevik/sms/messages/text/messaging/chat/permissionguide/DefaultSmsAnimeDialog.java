/*
 * A dialog with the GuideDialog style that shows a Lottie animation and a button, both of which
 * run the same Function0 supplied by the GuideMsgActivity that creates it. onCreate makes the
 * window background transparent, centres the window, inflates the layout and binds both views into
 * a LottieButtonBinding. It then attaches a GuideDialogClickListener to each view, and the
 * listener calls back into the static onLottieClick or onButtonClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.permissionguide;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.LottieButtonBinding;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;

public final class DefaultSmsAnimeDialog extends Dialog {

    @NotNull
    private final Function0 defaultSmsAnimeCallback;

    /**
     * The callback is stored as a plain Function0.
     */
    public DefaultSmsAnimeDialog(@NotNull GuideMsgActivity context, @NotNull Function0 defaultSmsAnimeCallback) {
        super(context, R.style.GuideDialog);
        this.defaultSmsAnimeCallback = defaultSmsAnimeCallback;
    }

    /**
     * Static so GuideDialogClickListener can call it with the dialog as an argument; the callback
     * runs on every call, so each repeated click runs it again.
     */
    public static void onButtonClick(DefaultSmsAnimeDialog this$0) {
        this$0.defaultSmsAnimeCallback.invoke();
    }

    public static void onLottieClick(DefaultSmsAnimeDialog this$0) {
        this$0.defaultSmsAnimeCallback.invoke();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        if (window != null) {
            // Replaces the themed window background with a fully transparent colour, so only the
            // inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        Window window1 = getWindow();
        WindowManager.LayoutParams layoutParams = window1 != null ? window1.getAttributes() : null;

        if (layoutParams != null) {
            // 17 is Gravity.CENTER. The change goes into the attributes object and takes effect
            // only when setAttributes passes it back to the window.
            layoutParams.gravity = 17;
        }

        Window window2 = getWindow();

        if (window2 != null) {
            window2.setAttributes(layoutParams);
        }

        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.default_sms_anime_dialog_msg, null, false);
        int i = R.id.btn_default_anim;
        // The button is looked up first; i still holds the button's id, so if the button is
        // missing the exception names R.id.btn_default_anim.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);

        if (appCompatButton != null) {
            // The root is cast only after the button is found, and a layout whose root is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            int i2 = R.id.lottieDefaultMessage;
            LottieAnimationView lottieDefaultMessage = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i2);

            if (lottieDefaultMessage != null) {
                LottieButtonBinding lottieButtonBinding = new LottieButtonBinding(constraintLayout, appCompatButton, lottieDefaultMessage);
                setContentView(lottieButtonBinding.getRoot());
                lottieDefaultMessage.setOnClickListener(new GuideDialogClickListener(this, 0));
                appCompatButton.setOnClickListener(new GuideDialogClickListener(this, 1));
                return;
            }

            // Copies the Lottie id into i, so when only the Lottie view is missing the exception
            // below names it.
            i = i2;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
