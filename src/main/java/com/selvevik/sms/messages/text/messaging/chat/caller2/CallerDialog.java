/*
 * Builds and shows a non-cancelable alert dialog from the common_dialog layout, keeping one dialog
 * per CallerDialog so that a new show first dismisses the previous one. show fills in the title
 * and message and adds the positive and negative buttons only for non-empty labels. After the
 * dialog is shown, it restyles those buttons with the theme colour, a 15.5sp size and the font
 * chosen by CallerTypeface. The positive button runs the caller's callback, while the negative
 * button and a programmatic cancel each run their own AdLoadRequest action.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class CallerDialog {
    @NotNull
    private final Context context;
    /**
     * Last dialog shown by show, kept so that the next call can dismiss it before replacing it.
     */
    @Nullable
    private AlertDialog dialog;


    public CallerDialog(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The method is static and takes the instance as its first argument, so callers pass the
     * CallerDialog explicitly. The activity supplies the window, inflater and theme colour, and
     * the stored context supplies the fonts.
     */
    public static void show(CallerDialog callerDialog, @NotNull Activity activity, @NotNull String title, @NotNull String message,
                            @NotNull String positiveButtonText, @NotNull String negativeButtonText, @NotNull Function0 onDismissCallback) {

        // Action bound to the negative button; here AdLoadRequest serves as the Function0 that
        // ClickAction invokes.
        AdLoadRequest okAction = new AdLoadRequest(17);

        // Action bound to the cancel listener.
        AdLoadRequest cancelAction = new AdLoadRequest(17);

        Intrinsics.checkNotNullParameter(activity, "activity");
        // Dismiss a dialog left over from an earlier call.
        Dialog dialog = callerDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        CallerPreference callerPreference = new CallerPreference(callerDialog.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        callerDialog.dialog = builder.create();
        View inflate = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        // The view is set on the builder, so it takes effect in the dialog built by builder.show
        // below, which replaces the one created just above.
        builder.setView(inflate);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.message);
        // With an empty title, the title view keeps whatever text the layout gives it.
        if (title.length() > 0) {
            textView.setText(title);
            textView.setTypeface(new CallerTypeface(callerDialog.context).getTypeface(), textView.getTypeface().getStyle());
        }
        textView2.setText(message);
        textView2.setTypeface(new CallerTypeface(callerDialog.context).getTypeface(), textView2.getTypeface().getStyle());
        if (positiveButtonText.length() > 0) {
            int i = 0;
            // ClickAction runs its action the same way for every kind, so 0 here and 1 below only
            // label the buttons.
            builder.setPositiveButton(positiveButtonText, new ClickAction(onDismissCallback, i));
        }
        if (negativeButtonText.length() > 0) {
            int i2 = 1;
            builder.setNegativeButton(negativeButtonText, new ClickAction(okAction, i2));
        }
        int i3 = 0;
        builder.setOnCancelListener(new CancelListener(cancelAction, i3));
        // Back presses and outside touches therefore do not cancel the dialog, so the cancel
        // listener fires only if cancel() is called on it. The buttons still dismiss the dialog
        // after their action.
        builder.setCancelable(false);
        // Buttons exist only once the dialog is shown, so all button styling below must come after
        // this call. getButton(-2) is the negative button and getButton(-1) the positive one.
        AlertDialog customAlertDialog = builder.show();
        callerDialog.dialog = customAlertDialog;
        if (negativeButtonText.length() > 0) {
            TextView negativeTextView = customAlertDialog.getButton(-2);
            if (negativeTextView != null) {
                negativeTextView.setTextColor(activity.getColor(R.color.color_app_theme));
            }
            TextView negativeTextView2 = customAlertDialog.getButton(-2);
            if (negativeTextView2 != null) {
                // Unit 2 is scaled pixels, so the 15.5 size follows the user's font-size setting.
                negativeTextView2.setTextSize(2, 15.5f);
            }
            TextView negativeTextView3 = customAlertDialog.getButton(-2);
            if (negativeTextView3 != null) {
                Context context = customAlertDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface typeface = new CallerTypeface(context).getTypeface();
                // Style stays 0, normal, when the button has no typeface, so a bold or italic
                // style carries over only if one is already set.
                int style = 0;
                TextView negativeTextView4 = customAlertDialog.getButton(-2);
                if (negativeTextView4 != null) {
                    Typeface typeface2 = negativeTextView4.getTypeface();
                    if (typeface2 != null) {
                        style = typeface2.getStyle();
                    }
                }
                negativeTextView3.setTypeface(typeface, style);
            }
        }
        if (positiveButtonText.length() > 0) {
            TextView positiveTextView = customAlertDialog.getButton(-1);
            if (positiveTextView != null) {
                positiveTextView.setTextColor(activity.getColor(R.color.color_app_theme));
            }
            TextView positiveTextView2 = customAlertDialog.getButton(-1);
            if (positiveTextView2 != null) {
                positiveTextView2.setTextSize(2, 15.5f);
            }
            TextView positiveTextView3 = customAlertDialog.getButton(-1);
            if (positiveTextView3 != null) {
                Context context2 = customAlertDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Typeface typeface3 = new CallerTypeface(context2).getTypeface();
                int style2 = 0;
                TextView positiveTextView4 = customAlertDialog.getButton(-1);
                if (positiveTextView4 != null) {
                    Typeface typeface4 = positiveTextView4.getTypeface();
                    if (typeface4 != null) {
                        style2 = typeface4.getStyle();
                    }
                }
                positiveTextView3.setTypeface(typeface3, style2);
            }
        }
    }
}
