/*
 * A dialog styled dialog_guidance that shows the set-default-home layout as a full-width panel at
 * the bottom of the screen. onCreate removes the title and inflates the layout. It routes touches
 * on the layout's root to a DialogTouchListener built around a DispatchLambda for this dialog,
 * then sizes and positions the window.
 */
package com.selvevik.sms.messages.text.messaging.chat.permissionguide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.SetHomeAppHintActivity;
import com.selvevik.sms.messages.text.messaging.chat.touch.DialogTouchListener;

import org.jetbrains.annotations.NotNull;

public final class SetHomeAppHintDialog extends Dialog {
    @NotNull
    private final Context mContext;

    public SetHomeAppHintDialog(@NotNull SetHomeAppHintActivity setHomeAppHintActivity) {
        super(setHomeAppHintActivity, R.style.dialog_guidance);
        this.mContext = setHomeAppHintActivity;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE. Window features must be requested before setContentView,
        // or the platform throws.
        requestWindowFeature(1);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_set_default_home, null);
        DispatchLambda dispatchLambda = new DispatchLambda(this, 15);
        if (inflate != null) {
            inflate.setOnTouchListener(new DialogTouchListener(dispatchLambda, 1));
        }
        setContentView(inflate);
        // A fresh LayoutParams copies the current window attributes, so only the width and gravity
        // set below change.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window != null ? window.getAttributes() : null);
        Intrinsics.checkNotNullParameter(layoutParams, "$this$updateAttributes");
        DisplayMetrics displayMetrics = this.mContext.getResources().getDisplayMetrics();
        // The width equals the display width in pixels, for example 1080 on a 1080 by 2400
        // display; the height keeps the copied value.
        layoutParams.width = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels).x;
        // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge.
        layoutParams.gravity = 80;
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setAttributes(layoutParams);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            View decorView = window3.getDecorView();
            if (decorView != null) {
                decorView.findViewById(16908290);
            }
        }
    }
}
