/*
 * Builds and shows the app's styled alert dialogs from one shared layout that has a title view and
 * a message view. The text gets the app typeface from AppDisplaySettings, and each button that is
 * added gets the theme color, a 15.5 sp size and the app typeface. Both showMessageDialog
 * overloads lead into showDialog$default with a bit mask. The mask decides which callbacks are
 * replaced by a default AdLoadRequest(17) and whether the dialog is cancelable. The dialog shown
 * there is kept in a field, so the next show closes it first and dismiss() can close it later;
 * showMessageDialog$default builds its own dialog and does not keep it in that field.
 */
package com.selvevik.sms.messages.text.messaging.chat.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.DialogClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.caller2.ClickAction;
import com.selvevik.sms.messages.text.messaging.chat.caller2.CancelListener;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DismissClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class CommonDialog {

    /**
     * Used for the AppDisplaySettings typeface lookups; the layout inflater and dialog builder
     * come from the activity passed to each call instead.
     */
    @NotNull
    private final Context context;

    /**
     * Last dialog shown by showDialog$default; null until the first show, replaced on each later
     * one, and not cleared by dismiss().
     */
    @Nullable
    private AlertDialog dialog;

    public CommonDialog(@NotNull Context context) {
        this.context = context;
    }

    /**
     * Mask bits map to parameters: 64 to onPositive, 128 to onNegative and 512 to onDialogClose,
     * each replaced by AdLoadRequest(17) when its bit is set, while 1024 makes the dialog
     * cancelable. For example, mask 1536 (512 | 1024) keeps both button actions, defaults the
     * close action and allows cancelling.
     */
    public static void showDialog$default(CommonDialog commonDialog, Activity activity, String title, String message, String positiveText, String negativeText, Function0 onPositive, Function0 onNegative, Function0 onDialogClose, int mask) {
        // Set bits in mask mark parameters that take their default value.
        if ((mask & 64) != 0) {
            onPositive = new AdLoadRequest(17);
        }
        if ((mask & 128) != 0) {
            onNegative = new AdLoadRequest(17);
        }
        if ((mask & 512) != 0) {
            onDialogClose = new AdLoadRequest(17);
        }
        // Cancelability comes only from bit 1024, so a mask without it gives a dialog that back
        // press cannot close; both showMessageDialog overloads set it.
        boolean cancelable = (mask & 1024) != 0;
        // These checks throw for a null activity, message or callback; title, positiveText and
        // negativeText are not checked here but are read with length() below, so callers must pass
        // non-null strings and use "" to leave a part out.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onPositive, "onPositive");
        Intrinsics.checkNotNullParameter(onNegative, "onNegative");
        Intrinsics.checkNotNullParameter(onDialogClose, "onDialogClose");
        // Closing the previous dialog first keeps this instance to one of its dialogs on screen at
        // a time.
        AlertDialog alertDialog = commonDialog.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        AppPreferences appPreferences = new AppPreferences(commonDialog.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontTitleDialogTheme);
        builder.create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.common_dialog_msg, (ViewGroup) null);
        builder.setView(inflate);
        MessagesTextViewMsg messagesTextViewMsg = (MessagesTextViewMsg) inflate.findViewById(R.id.title);
        MessagesTextViewMsg messagesTextViewMsg2 = (MessagesTextViewMsg) inflate.findViewById(R.id.message);
        // An empty title leaves the title view as inflated; a non-empty one is shown bold (style
        // 1) in the app typeface.
        if (title.length() > 0) {
            messagesTextViewMsg.setText(title);
            AppDisplaySettings appDisplaySettings = new AppDisplaySettings(commonDialog.context);
            messagesTextViewMsg.setTypeface(appDisplaySettings.getAppTypeface(), 1);
        }
        messagesTextViewMsg2.setText(message);
        AppDisplaySettings appDisplaySettings2 = new AppDisplaySettings(commonDialog.context);
        // The message switches to the app typeface but keeps the style its view already had.
        messagesTextViewMsg2.setTypeface(appDisplaySettings2.getAppTypeface(), messagesTextViewMsg2.getTypeface().getStyle());
        // An empty label adds no button, and the styling block for that button further down is
        // then skipped as well.
        if (positiveText.length() > 0) {
            builder.setPositiveButton(positiveText, new ClickAction(onPositive, 2));
        }
        if (negativeText.length() > 0) {
            builder.setNegativeButton(negativeText, new ClickAction(onNegative, 3));
        }
        // The cancel listener fires only when the dialog is cancelled, such as by back press;
        // closing through a button dismisses it without running onDialogClose.
        builder.setOnCancelListener(new CancelListener(onDialogClose, 1));
        builder.setCancelable(cancelable);
        // Buttons exist only once the dialog is shown, so every getButton call must come after
        // show(); the instance returned here is the one stored at the end.
        AlertDialog create = builder.show();
        if (negativeText.length() > 0) {
            // -2 is DialogInterface.BUTTON_NEGATIVE and -1 further down is BUTTON_POSITIVE; each
            // lookup is null-checked because getButton returns null for a button that was not
            // added.
            TextView button = create.getButton(-2);
            if (button != null) {
                button.setTextColor(activity.getColor(R.color.color_app_theme));
            }
            TextView button2 = create.getButton(-2);
            if (button2 != null) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 15.5 sp.
                button2.setTextSize(2, 15.5f);
            }
            TextView button3 = create.getButton(-2);
            if (button3 != null) {
                Context context = create.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface typeface = new AppDisplaySettings(context).getAppTypeface();
                TextView negativeButton = create.getButton(-2);
                Typeface buttonTypeface;
                int style;
                // Reusing the button's current style keeps any bold or italic from the dialog
                // theme while only the font family changes; with no typeface the style falls back
                // to 0, normal.
                if (negativeButton != null && (buttonTypeface = negativeButton.getTypeface()) != null) {
                    style = buttonTypeface.getStyle();
                } else {
                    style = 0;
                }
                button3.setTypeface(typeface, style);
            }
        }
        if (positiveText.length() > 0) {
            TextView button4 = create.getButton(-1);
            if (button4 != null) {
                button4.setTextColor(activity.getColor(R.color.color_app_theme));
            }
            TextView button5 = create.getButton(-1);
            if (button5 != null) {
                button5.setTextSize(2, 15.5f);
            }
            TextView button6 = create.getButton(-1);
            if (button6 != null) {
                Context context2 = create.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Typeface typeface = new AppDisplaySettings(context2).getAppTypeface();
                TextView positiveButton = create.getButton(-1);
                int style = 0;
                if (positiveButton != null) {
                    Typeface buttonTypeface = positiveButton.getTypeface();
                    if (buttonTypeface != null) {
                        style = buttonTypeface.getStyle();
                    }
                }
                button6.setTypeface(typeface, style);
            }
        }
        // Stored so that the next showDialog$default call and dismiss() can close this dialog.
        commonDialog.dialog = create;
    }

    /**
     * The two-button message dialog: each button runs its action, and a cancel (back press) runs
     * onDialogClose.
     */
    public final void showMessageDialog(Activity activity, String title, String message, String positiveText,
            String negativeText, Function0 onPositive, Function0 onNegative, Function0 onDialogClose) {
        // Mask 1024 alone: every callback is used as given and the dialog is cancelable.
        showDialog$default(this, activity, title, message, positiveText, negativeText, onPositive, onNegative,
                onDialogClose, 1024);
    }

    /** As above with nothing run on a cancel; a null onNegative only closes the dialog. */
    public final void showMessageDialog(Activity activity, String title, String message, String positiveText,
            String negativeText, Function0 onPositive, Function0 onNegative) {
        // The mask is 1536 (512 | 1024) when onNegative is non-null and 1664 when it is null, the
        // added bit 128 giving the negative button the default AdLoadRequest(17) action.
        showDialog$default(this, activity, title, message, positiveText, negativeText, onPositive, onNegative,
                null, 512 | 1024 | (onNegative == null ? 128 : 0));
    }

    /**
     * Always cancelable and always sets the title in bold, even when it is empty; unlike
     * showDialog$default it neither closes an earlier dialog nor stores the new one, so dismiss()
     * does not reach it. Only activity is checked for null, and positiveText must be non-null for
     * the length() check below.
     */
    public static void showMessageDialog$default(CommonDialog commonDialog, Activity activity, String title, String message, String positiveText) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        AppPreferences appPreferences = new AppPreferences(commonDialog.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontTitleDialogTheme);
        AlertDialog create = builder.create();
        View inflate = activity.getLayoutInflater().inflate(R.layout.common_dialog_msg, (ViewGroup) null);
        builder.setView(inflate);
        builder.setIcon(0);
        MessagesTextViewMsg messagesTextViewMsg = (MessagesTextViewMsg) inflate.findViewById(R.id.title);
        MessagesTextViewMsg messagesTextViewMsg2 = (MessagesTextViewMsg) inflate.findViewById(R.id.message);
        messagesTextViewMsg.setText(title);
        AppDisplaySettings appDisplaySettings = new AppDisplaySettings(commonDialog.context);
        messagesTextViewMsg.setTypeface(appDisplaySettings.getAppTypeface(), 1);
        messagesTextViewMsg2.setText(message);
        AppDisplaySettings appDisplaySettings2 = new AppDisplaySettings(commonDialog.context);
        messagesTextViewMsg2.setTypeface(appDisplaySettings2.getAppTypeface(), messagesTextViewMsg2.getTypeface().getStyle());
        builder.setPositiveButton(positiveText, new DialogClickHandler(create, 2));
        builder.setNegativeButton("", new DismissClickListener(1));
        builder.setCancelable(true);
        AlertDialog create2 = builder.show();
        // Only the positive button is restyled here, at 15 sp rather than the 15.5 sp used in
        // showDialog$default.
        if (positiveText.length() > 0) {
            TextView button = create2.getButton(-1);
            if (button != null) {
                button.setTextColor(activity.getColor(R.color.color_app_theme));
            }
            TextView button2 = create2.getButton(-1);
            if (button2 != null) {
                button2.setTextSize(2, 15.0f);
            }
            TextView button3 = create2.getButton(-1);
            if (button3 != null) {
                Context context = create2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface typeface = new AppDisplaySettings(context).getAppTypeface();
                TextView positiveButton = create2.getButton(-1);
                int style = 0;
                if (positiveButton != null) {
                    Typeface buttonTypeface = positiveButton.getTypeface();
                    if (buttonTypeface != null) {
                        style = buttonTypeface.getStyle();
                    }
                }
                button3.setTypeface(typeface, style);
            }
        }
    }

    /**
     * Closes only the dialog kept by showDialog$default, and only while it is showing; when none
     * is kept this does nothing, and the field keeps its value afterwards.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }
}
