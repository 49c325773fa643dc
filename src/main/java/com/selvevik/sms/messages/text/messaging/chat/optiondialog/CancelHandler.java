/*
 * Shows a dialog that lets the user choose one option from a RecyclerView list backed by
 * OptionAdapter, then sends the chosen option to a callback. Before each show, show() pushes the
 * delay-sending flag, the selected index, the header flag and the stored "mmsSize" limit into the
 * adapter. It then builds the dialog and adds an optional bold title sized from the "textSize"
 * preference. The handler keeps the created dialog in a field, so show() must run before dismiss()
 * or styleButtons().
 */
package com.selvevik.sms.messages.text.messaging.chat.optiondialog;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.DialogClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DismissClickListener;
import com.selvevik.sms.messages.text.messaging.chat.paywall.DialogShowListener;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One handler can be shown more than once, and each show() replaces the stored dialog with a new
 * one.
 */
public final class CancelHandler {

    @NotNull
    private final Context context;
    @NotNull
    private final AppPreferences appPreference;
    /**
     * Called by onPositiveClick with the adapter's current selection as its only argument.
     */
    @NotNull
    private final Function1 positiveButton;
    @NotNull
    private final OptionAdapter adapter;
    /**
     * Stays null until show() assigns it, and every read of it throws an uninitialized-property
     * error while it is null.
     */
    private AlertDialog dialog;
    /**
     * Once set, it stays true for this handler and is copied into the adapter on every later
     * show().
     */
    private boolean fromDelaySending;
    @Nullable
    private String title;

    /**
     * Only context is checked for null here; the other arguments are stored as given.
     */
    public CancelHandler(Context context,
                         OptionAdapter adapter,
                         AppPreferences appPreference,
                         Function1 positiveButton) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adapter = adapter;
        this.appPreference = appPreference;
        this.positiveButton = positiveButton;
    }

    // Tints the positive (-1), negative (-2) and neutral (-3) buttons and applies the app font,
    // keeping each button's current style.
    public static void styleButtons(CancelHandler handler) {
        int[] buttons = {-1, -2, -3};
        for (int which : buttons) {
            AlertDialog dialog = handler.dialog;
            // Fails when no dialog has been shown yet.
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            // AlertDialog.getButton returns null until the dialog has been shown, so this needs to
            // run after show().
            dialog.getButton(which).setTextColor(handler.context.getColor(R.color.color_app_theme));
            TextView button = dialog.getButton(which);
            Typeface typeface = new AppDisplaySettings(handler.context).getAppTypeface();
            TextView current = dialog.getButton(which);
            // Style 0 is Typeface.NORMAL, used when the button has no typeface; otherwise the bold
            // or italic bits are kept while the family changes.
            int style = 0;
            if (current != null) {
                Typeface currentTypeface = current.getTypeface();
                if (currentTypeface != null) {
                    style = currentTypeface.getStyle();
                }
            }
            button.setTypeface(typeface, style);
        }
    }

    /**
     * The result depends on the adapter's selection at the moment of the click, not when the
     * dialog opened.
     */
    public static void onPositiveClick(CancelHandler handler) {
        handler.positiveButton.invoke(handler.adapter.getSelectedOption());
    }

    /**
     * Takes effect only if called before show(), because show() reads the flag while setting up
     * the adapter.
     */
    public final void markFromDelaySending() {
        fromDelaySending = true;
    }

    public final OptionAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * str is the title text, and an empty string leaves the dialog without a custom title.
     * themeOption becomes the adapter's selected index, and z decides whether the adapter shows
     * its header.
     */
    public final void show(Activity activity, String str, int themeOption, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        RecyclerView recyclerView = new RecyclerView(activity);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is set up before it is attached, so the first layout pass already uses these
        // values.
        this.adapter.setFromDelaySending(this.fromDelaySending);
        this.adapter.setOptionIndex(themeOption);
        this.adapter.setShowHeader(z);
        recyclerView.setAdapter(this.adapter);
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingRight = recyclerView.getPaddingRight();
        // Keeps the existing side padding and sets 8dp on top and 2dp at the bottom.
        recyclerView.setPadding(paddingLeft, NotificationChannelUtils.dpToPx(this.context, 8), paddingRight, NotificationChannelUtils.dpToPx(this.context, 2));
        // A stored value is used when present, and 300 otherwise.
        this.adapter.setMaxSize(this.appPreference.getIntWithDefault(300, "mmsSize"));
        AlertDialog create = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme)
                .setView(recyclerView)
                .setPositiveButton(this.context.getResources().getString(R.string.ok), new DialogClickHandler(this, 5))
                .setNegativeButton(this.context.getResources().getString(R.string.button_cancel), new DismissClickListener(2))
                .create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.dialog = create;
        if (str.length() > 0) {
            MessagesTextViewMsg badgeTextView = new MessagesTextViewMsg(this.context, null);
            // Maps 0 to 14sp, 1 (the default) to 16sp, 2 to 18sp and 3 to 20sp; any other value
            // falls back to 16sp, so a stored 7 gives 16sp.
            int intWithDefault = this.appPreference.getIntWithDefault(1, "textSize");
            float f = 16.0f;
            if (intWithDefault != 0) {
                if (intWithDefault != 1) {
                    if (intWithDefault != 2) {
                        if (intWithDefault == 3) {
                            f = 20.0f;
                        }
                    } else {
                        f = 18.0f;
                    }
                }
            } else {
                f = 14.0f;
            }
            badgeTextView.setTextSize(f);
            badgeTextView.setTextColor(this.context.getColor(R.color.black_color));
            // These are raw pixels, not dp, so the indent looks different on screens of different
            // density.
            badgeTextView.setPadding(60, 30, 0, 0);
            badgeTextView.setTypeface(new AppDisplaySettings(this.context).getAppTypeface(), Typeface.BOLD);
            badgeTextView.setText(str);
            AlertDialog dialog2 = this.dialog;
            if (dialog2 != null) {
                dialog2.setCustomTitle(badgeTextView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            // The listener is attached before show() so that it runs for this display.
            dialog3.setOnShowListener(new DialogShowListener(this, 2));
            Dialog dialog4 = this.dialog;
            if (dialog4 != null) {
                dialog4.show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * cancel() goes through the dialog's cancel path and not just dismiss; calling this before
     * show() throws.
     */
    public final void dismiss() {
        AlertDialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.cancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
