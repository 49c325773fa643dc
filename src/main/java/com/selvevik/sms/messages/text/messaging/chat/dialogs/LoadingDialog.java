/*
 * Shows one non-cancelable loading dialog for the whole process, built in code from a horizontal
 * row that holds a tinted spinner and a message. The dialog lives in a static field. showLoading
 * does nothing while that field is set, and dismissLoading closes the dialog and clears the field
 * so the next showLoading builds a fresh one.
 */
package com.selvevik.sms.messages.text.messaging.chat.dialogs;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class LoadingDialog {

    /**
     * Static, so it is shared by every caller and activity; it holds the dialog built with the
     * context of the call that created it.
     */
    @Nullable
    private static AlertDialog dialog;

    public static void showLoading(Context context, String message) {
        // A call made while a dialog is held is ignored, including its message, until
        // dismissLoading runs.
        if (dialog == null) {
            LinearLayout linearLayout = new LinearLayout(context);
            // Orientation 0 is horizontal and gravity 17 is Gravity.CENTER; the padding of 30 is
            // in pixels.
            linearLayout.setOrientation(0);
            linearLayout.setPadding(30, 30, 30, 30);
            linearLayout.setGravity(17);
            // -2 is WRAP_CONTENT; this params object is shared by the row and the spinner.
            LinearLayout.LayoutParams layoutParamsWithGravity2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParamsWithGravity2.gravity = 17;
            linearLayout.setLayoutParams(layoutParamsWithGravity2);
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setPadding(0, 0, 30, 0);
            progressBar.setLayoutParams(layoutParamsWithGravity2);
            Intrinsics.checkNotNull(context);
            // The spinner is tinted with colorPrimary; BlendModeColorFilter needs API level 29 or
            // later.
            progressBar.getIndeterminateDrawable().setColorFilter(new BlendModeColorFilter(context.getColor(R.color.colorPrimary), BlendMode.SRC_ATOP));
            LinearLayout.LayoutParams layoutParamsWithGravity = new LinearLayout.LayoutParams(-2, -2);
            layoutParamsWithGravity.gravity = 17;
            MessagesTextViewMsg textView = new MessagesTextViewMsg(context, null);
            textView.setText(message);
            textView.setTextColor(context.getColor(R.color.black_color));
            textView.setTextSize(16.0f);
            textView.setLayoutParams(layoutParamsWithGravity);
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Not cancelable, so back press and outside touches leave it up; only dismissLoading
            // closes it.
            builder.setCancelable(false);
            builder.setView(linearLayout);
            AlertDialog create = builder.create();
            // Stored before show() so that the guard above already sees it.
            dialog = create;
            if (create != null) {
                create.show();
            }
            Dialog dialog2 = dialog;
            // The window exists once the dialog is shown; copying its attributes and setting width
            // and height to -2 makes the dialog wrap its content instead of taking the theme's
            // default width.
            if ((dialog2 != null ? dialog2.getWindow() : null) != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Dialog dialog3 = dialog;
                WindowManager.LayoutParams attributes = null;
                if (dialog3 != null) {
                    Window window = dialog3.getWindow();
                    if (window != null) {
                        attributes = window.getAttributes();
                    }
                }
                layoutParams.copyFrom(attributes);
                layoutParams.width = -2;
                layoutParams.height = -2;
                Dialog dialog4 = dialog;
                if (dialog4 != null) {
                    Window window = dialog4.getWindow();
                    if (window != null) {
                        window.setAttributes(layoutParams);
                    }
                }
            }
        }
    }

    /**
     * The field is cleared even when no dialog is held, which lets the next showLoading build a
     * new one.
     */
    public static void dismissLoading() {
        AlertDialog chatDialog = dialog;
        if (chatDialog != null) {
            chatDialog.dismiss();
        }
        dialog = null;
    }
}
