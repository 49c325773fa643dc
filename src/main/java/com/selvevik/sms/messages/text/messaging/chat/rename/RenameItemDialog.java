/*
 * Builds, styles and shows a dialog for renaming a home-screen grid item, all within the
 * constructor. It inflates the rename layout, fails fast if either required child view is missing,
 * fills in the current title, and picks a Material or plain builder from the system-theme setting.
 * Once the dialog is shown, it is passed to a DispatchingFunction built with the binding and this
 * holder. The getters expose the activity, item, DAO and callback to RenameItemCoroutine and
 * RenameResultHandler.
 */
package com.selvevik.sms.messages.text.messaging.chat.rename;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selrabex.systemlauncher.views.MyTextInputLayout;
import com.selrabex.systemlauncher.views.MyTextView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DatabaseMarker;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction;
import com.selvevik.sms.messages.text.messaging.chat.styling.WindowStyler;
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.FrameBinding;
import com.selvevik.sms.messages.text.messaging.chat.viewbindings.TextViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

import org.jetbrains.annotations.NotNull;

public final class RenameItemDialog {
    @NotNull
    private final Activity activity;
    @NotNull
    private final HomeScreenGridItem item;
    @NotNull
    private final DatabaseMarker homeScreenGridItemsDao;
    @NotNull
    private final Function0 callback;

    /**
     * Constructing an instance is what shows the dialog; no separate show call exists.
     */
    public RenameItemDialog(HomeMsgActivity activity, HomeScreenGridItem item, DatabaseMarker homeScreenGridItemsDao,
                            HomeActionFunction callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(homeScreenGridItemsDao, "homeScreenGridItemsDao");
        this.activity = activity;
        this.item = item;
        this.homeScreenGridItemsDao = homeScreenGridItemsDao;
        this.callback = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_rename_item, null, false);
        // Tracks which lookup is being checked, edit text first and then hint layout, so the
        // exception at the end names the first view that was not found.
        int missingId = R.id.rename_item_edittext;
        TextInputEditText text = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.rename_item_edittext);
        if (text != null) {
            missingId = R.id.rename_item_hint;
            if ((MyTextInputLayout) ViewBindings.findChildViewById(view, R.id.rename_item_hint) != null) {
                // Assumes the layout's root is a FrameLayout; the same layout fills both the root
                // slot and the last slot of the binding.
                FrameLayout layout = (FrameLayout) view;
                FrameBinding frameBinding = new FrameBinding(layout, text, layout);
                FrameLayout rootLayout = frameBinding.getRootView();
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                // Pre-fills the field with the current title so that an unchanged submit keeps the
                // old name.
                text.setText(item.getTitle());
                // Both builders get OK and Cancel buttons with no click listener attached at this
                // point.
                AlertDialog.Builder builder = (DisplayUtilsKt.createContextHelper(activity).isUsingSystemTheme()
                        ? new MaterialAlertDialogBuilder(activity)
                        : new AlertDialog.Builder(activity)).setPositiveButton(R.string.ok, null).
                                      setNegativeButton(R.string.cancel, null);
                Intrinsics.checkNotNull(builder);
                // Created before the activity check but invoked only after the dialog exists and
                // show() has been attempted, in both branches below.
                DispatchingFunction dispatcher = new DispatchingFunction(17, frameBinding, this);
                // When the activity is destroyed or finishing, no dialog is built, and the
                // constructor still returns normally from below.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // Starts as the status-bar color; the custom-title branch may swap it for the
                    // primary color before tinting the buttons.
                    int textColor = WindowStyler.getStatusBarColor(activity);
                    WindowStyler.applyStatusBarStyle(activity);
                    int primaryColor = activity.getColor(R.color.you_primary_color);
                    WindowStyler.applyNavigationBarStyle(activity, rootLayout);
                    // System-theme dialogs use the built-in title; others get a custom title view and a tinted background
                    if (builder instanceof MaterialAlertDialogBuilder) {
                        AlertDialog dialog = ((MaterialAlertDialogBuilder) builder).create();
                        dialog.setTitle(R.string.rename);
                        dialog.setView(rootLayout);
                        dialog.setCancelable(true);
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                        // -1, -2 and -3 are the platform's positive, negative and neutral button
                        // ids. Each is null-checked because getButton returns null when the dialog
                        // was never shown or has no such button.
                        TextView positiveButton = dialog.getButton(-1);
                        if (positiveButton != null) {
                            positiveButton.setTextColor(primaryColor);
                        }
                        TextView negativeButton = dialog.getButton(-2);
                        if (negativeButton != null) {
                            negativeButton.setTextColor(primaryColor);
                        }
                        TextView neutralButton = dialog.getButton(-3);
                        if (neutralButton != null) {
                            neutralButton.setTextColor(primaryColor);
                        }
                        dispatcher.invoke(dialog);
                    } else {
                        View titleView = activity.getLayoutInflater().inflate(R.layout.dialog_title, null, false);
                        if (titleView == null) {
                            throw new NullPointerException("rootView");
                        }
                        MyTextView titleText = (MyTextView) titleView;
                        TextViewBinding titleBinding = new TextViewBinding(titleText, titleText);
                        titleText.setText(R.string.rename);
                        titleText.setTextColor(textColor);
                        // The title keeps the status-bar color, while the buttons take the primary
                        // color. The exception is when the primary color equals the configured
                        // background color; then the buttons keep the status-bar color instead of
                        // matching the background.
                        if (primaryColor != DisplayUtilsKt.createContextHelper(activity).getBackgroundColor()) {
                            textColor = primaryColor;
                        }
                        AlertDialog dialog = builder.create();
                        dialog.setView(rootLayout);
                        // Value 1 is Window.FEATURE_NO_TITLE, which hides the default title area
                        // in favor of the custom title. Window features have to be requested
                        // before show().
                        dialog.requestWindowFeature(1);
                        MyTextView titleRoot = titleBinding.getRootView();
                        dialog.setCustomTitle(titleRoot);
                        dialog.setCanceledOnTouchOutside(true);
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                        dialog.getButton(-1).setTextColor(textColor);
                        dialog.getButton(-2).setTextColor(textColor);
                        dialog.getButton(-3).setTextColor(textColor);
                        Drawable drawable;
                        // Background precedence: dark mode uses the black drawable; otherwise the
                        // system theme uses its own drawable; otherwise dialog_bg is tinted with
                        // the background color.
                        if (WindowStyler.isDarkMode(activity)) {
                            drawable = activity.getResources().getDrawable(R.drawable.black_dialog_background, activity.getTheme());
                        } else if (DisplayUtilsKt.createContextHelper(activity).isUsingSystemTheme()) {
                            drawable = activity.getResources().getDrawable(R.drawable.dialog_you_background, activity.getTheme());
                        } else {
                            Resources resources = activity.getResources();
                            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                            int backgroundColor = DisplayUtilsKt.createContextHelper(activity).getBackgroundColor();
                            drawable = resources.getDrawable(R.drawable.dialog_bg);
                            // Mutating gives this drawable its own state, so the color filter and
                            // alpha do not leak into other users of dialog_bg. Alpha 255 makes it
                            // fully opaque.
                            Drawable drawable1 = drawable.mutate();
                            Intrinsics.checkNotNullExpressionValue(drawable1, "mutate(...)");
                            drawable1.mutate().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
                            drawable.mutate().setAlpha(255);
                        }
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(drawable);
                        }
                        dispatcher.invoke(dialog);
                    }
                }
                return;
            }
        }
        // Reached only when one of the two lookups above returned null; missingId then names that
        // view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * These four getters are how the rename coroutines reach the dialog's state after the
     * constructor has finished.
     */
    public final HomeScreenGridItem getItem() {
        return item;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final Function0 getCallback() {
        return callback;
    }

    public final DatabaseMarker getHomeScreenGridItemsDao() {
        return homeScreenGridItemsDao;
    }
}
