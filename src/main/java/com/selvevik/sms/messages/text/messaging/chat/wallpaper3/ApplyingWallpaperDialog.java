/*
 * Non-cancelable progress dialog that shows a given message while a wallpaper is applied. It sits
 * near the top of the screen, lowered to the height of an optional guideline. onCreate sets up the
 * window and inflates the layout. showApplying and dismissApplying do nothing when the activity is
 * finishing or the dialog is already in the wanted state, and every dismissal drops the view
 * binding.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.SingleTextBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplyingWallpaperDialog extends Dialog {
    @NotNull
    private final Activity activity;
    @Nullable
    private final Guideline guideLine;
    @Nullable
    private SingleTextBinding mBinding;
    @NotNull
    private final String stringValue;

    public ApplyingWallpaperDialog(Guideline guideLine, Activity activity, String stringValue) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.guideLine = guideLine;
        this.activity = activity;
        this.stringValue = stringValue;
    }

    /**
     * A second call does nothing, because isShowing is already false after the first.
     */
    public final void dismissApplying() {
        if (!this.activity.isFinishing() && isShowing()) {
            dismiss();
            this.mBinding = null;
        }
    }

    public final void showApplying() {
        if (!this.activity.isFinishing() && !isShowing()) {
            show();
        }
    }

    /**
     * Every dismissal, including the one from dismissApplying, clears mBinding so the binding is
     * not kept after the dialog closes.
     */
    @Override // android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        this.mBinding = null;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        WindowManager.LayoutParams attributes;
        super.onCreate(bundle);
        // With no window, the dialog gets no layout or content view.
        if (getWindow() == null) {
            return;
        }
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        // 17 is Gravity.CENTER and -2 is WRAP_CONTENT for both dimensions. The gravity is then
        // replaced by 49 through the attributes below.
        window2.setGravity(17);
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setLayout(-2, -2);
        Window window4 = getWindow();
        if (window4 != null) {
            attributes = window4.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            // 49 is Gravity.TOP combined with CENTER_HORIZONTAL, so attributes.y acts as a
            // downward offset from the top edge.
            attributes.gravity = 49;
        }
        if (attributes != null) {
            // Places the dialog at the vertical position of the guideline.
            Guideline guideline = this.guideLine;
            // With no guideline the offset is 0, which puts the dialog at the top edge.
            attributes.y = guideline != null ? (int) guideline.getY() : 0;
        }
        Window window5 = getWindow();
        if (window5 != null) {
            window5.setAttributes(attributes);
        }
        Window window6 = getWindow();
        Intrinsics.checkNotNull(window6);
        // 32 is SOFT_INPUT_ADJUST_PAN.
        window6.setSoftInputMode(32);
        // Neither back presses nor outside touches close the dialog, so the code that shows it
        // must call dismissApplying.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_apply_wallpaper, null, false);
        // i holds the id being checked, so the exception names the first missing view. The
        // progress bar is only checked for presence and is not kept in the binding.
        int i = R.id.pbProgressBar;
        if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.pbProgressBar)) != null) {
            i = R.id.tvAppling;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAppling);
            if (textView != null) {
                this.mBinding = new SingleTextBinding((ConstraintLayout) inflate, textView);
                ConstraintLayout rootView = this.mBinding.getRoot();
                if (rootView != null) {
                    setContentView(rootView);
                    SingleTextBinding singleTextBinding = this.mBinding;
                    if (singleTextBinding != null) {
                        singleTextBinding.text.setText(this.stringValue);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
