/*
 * Dialog offering three ways to apply a wallpaper: home screen, lock screen or both. onCreate
 * inflates the layout, checks that every expected view exists, and attaches a
 * WallpaperClickListener to each of the three buttons; all three share one WallpaperManager. The
 * static apply helpers close this dialog, log an analytics event with the category and wallpaper
 * names, and call applyWallpaper with a target flag. applyWallpaper shows an
 * ApplyingWallpaperDialog and launches ApplyWallpaperTask on the background scope, handing it this
 * dialog. The bitmap, progress dialog, activity and completion callback are reachable through
 * accessors.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.TrendCardBinding;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WallpaperChoiceDialog extends AlertDialog {
    /**
     * Image to apply. It is supplied through setBitmap, read back through getBitmap, and stays
     * null until set.
     */
    @Nullable
    private Bitmap bitmap;
    @NotNull
    private final String categoryName;
    /**
     * Progress dialog from the latest applyWallpaper call. It is null before the first call, and
     * each call replaces it.
     */
    @Nullable
    private ApplyingWallpaperDialog dialog;
    @NotNull
    private final Guideline guideLine;
    /**
     * Callback passed in by the creator and handed out through getOnWallpaperApplied; nothing in
     * this class invokes it.
     */
    @NotNull
    private final Function0 onWallpaperApplied;
    @NotNull
    private final String wallpaperName;

    public WallpaperChoiceDialog(Guideline guideLine, FragmentActivity activity, String categoryName, String wallpaperName, Function0 onWallpaperApplied) {
        super(activity, R.style.Ad_Lib_Theme_Dialog);
        this.guideLine = guideLine;
        this.categoryName = categoryName;
        this.wallpaperName = wallpaperName;
        this.onWallpaperApplied = onWallpaperApplied;
        this.activity = activity;
    }

    /**
     * Shows the progress dialog and applies the wallpaper in the background;
     * {@code i} is 1 for the home screen, 2 for the lock screen and 3 for both.
     */
    public final void applyWallpaper(WallpaperManager wallpaperManager, int i) {
        Activity activity = this.activity;
        // A new progress dialog is made on every call, using the applying-wallpaper string and
        // this dialog's guideline. It is shown before the coroutine is launched so it is visible
        // during the background work.
        ApplyingWallpaperDialog applyingWallpaperDialog = new ApplyingWallpaperDialog(this.guideLine, activity, activity.getString(R.string.applying_wallpaper));
        applyingWallpaperDialog.showApplying();
        this.dialog = applyingWallpaperDialog;
        // launch with CoroutineStart.DEFAULT schedules ApplyWallpaperTask right away on the
        // background scope. The task receives the manager, this dialog and the target flag.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyWallpaperTask(wallpaperManager, this, i, null));
    }

    /**
     * All three helpers run the same steps and differ only in the logged wallpaper_type and the
     * flag: Set Lock Screen gives 2, Set wallpaper gives 1 and Set Both gives 3. The choice dialog
     * is dismissed before the progress dialog appears, so only one of them is visible.
     */
    public static void applyLockScreen(WallpaperChoiceDialog choiceDialog, WallpaperManager wallpaperManager) {
        choiceDialog.dismissDialogIfShowing();
        Bundle bundle = new Bundle();
        bundle.putString("cat_name", choiceDialog.categoryName);
        bundle.putString("wallpaper", choiceDialog.wallpaperName);
        bundle.putString("wallpaper_type", "Set Lock Screen");
        AppUtils.logAnalyticsEvent(bundle, "wallpaper_apply");
        choiceDialog.applyWallpaper(wallpaperManager, 2);
    }

    public static void applyHomeScreen(WallpaperChoiceDialog choiceDialog, WallpaperManager wallpaperManager) {
        choiceDialog.dismissDialogIfShowing();
        Bundle bundle = new Bundle();
        bundle.putString("cat_name", choiceDialog.categoryName);
        bundle.putString("wallpaper", choiceDialog.wallpaperName);
        bundle.putString("wallpaper_type", "Set wallpaper");
        AppUtils.logAnalyticsEvent(bundle, "wallpaper_apply");
        choiceDialog.applyWallpaper(wallpaperManager, 1);
    }

    public static void applyBoth(WallpaperChoiceDialog choiceDialog, WallpaperManager wallpaperManager) {
        choiceDialog.dismissDialogIfShowing();
        Bundle bundle = new Bundle();
        bundle.putString("cat_name", choiceDialog.categoryName);
        bundle.putString("wallpaper", choiceDialog.wallpaperName);
        bundle.putString("wallpaper_type", "Set Both");
        AppUtils.logAnalyticsEvent(bundle, "wallpaper_apply");
        choiceDialog.applyWallpaper(wallpaperManager, 3);
    }

    /**
     * These guards skip the call when the activity is finishing or the dialog is already in the
     * wanted state, so repeated calls do nothing.
     */
    public final void dismissDialogIfShowing() {
        if (!this.activity.isFinishing() && isShowing()) {
            dismiss();
        }
    }

    public final void showDialogIfNotShowing() {
        if (!this.activity.isFinishing() && !isShowing()) {
            show();
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a window, no content view or button listeners are set.
        if (getWindow() == null) {
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(17);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setLayout(-2, -2);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setSoftInputMode(32);
        }
        // Unlike the progress dialog, this one closes on an outside touch or a back press without
        // applying anything.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_set_wallpaper, null, false);
        // i follows the id under check so the exception names the first missing view. The three
        // image views and the title must exist but are not kept in the binding.
        int i = R.id.btnBoth;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnBoth);
        if (textView != null) {
            i = R.id.btnHomeScreen;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnHomeScreen);
            if (textView2 != null) {
                i = R.id.btnLockScreen;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnLockScreen);
                if (textView3 != null) {
                    i = R.id.ivGallery;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivGallery);
                    if (appCompatImageView != null) {
                        i = R.id.ivLock;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivLock);
                        if (appCompatImageView2 != null) {
                            i = R.id.ivSetBoth;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivSetBoth);
                            if (appCompatImageView3 != null) {
                                i = R.id.tvTitle;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (textView4 != null) {
                                    i = R.id.view1;
                                    View view1 = ViewBindings.findChildViewById(inflate, R.id.view1);
                                    if (view1 != null) {
                                        i = R.id.view2;
                                        View view2 = ViewBindings.findChildViewById(inflate, R.id.view2);
                                        if (view2 != null) {
                                            TrendCardBinding trendCardBinding = new TrendCardBinding((ConstraintLayout) inflate, textView, textView2, textView3, view1, view2);
                                            setContentView(trendCardBinding.getRootLayout());
                                            // One WallpaperManager, taken from the dialog's
                                            // context, serves all three listeners. The listeners
                                            // differ only in kind: 0 for the home-screen button, 1
                                            // for the lock-screen button and 2 for the both
                                            // button.
                                            final WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
                                            textView2.setOnClickListener(new WallpaperClickListener(this, wallpaperManager, 0));
                                            textView3.setOnClickListener(new WallpaperClickListener(this, wallpaperManager, 1));
                                            textView.setOnClickListener(new WallpaperClickListener(this, wallpaperManager, 2));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Static accessors expose private state to other classes. getBitmap returns null if setBitmap
     * was never called.
     */
    public static Bitmap getBitmap(WallpaperChoiceDialog choiceDialog) {
        return choiceDialog.bitmap;
    }

    @Nullable
    public final ApplyingWallpaperDialog getProgressDialog() {
        return this.dialog;
    }

    public final void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static Activity getActivity(WallpaperChoiceDialog choiceDialog) {
        return choiceDialog.activity;
    }

    public static Function0 getOnWallpaperApplied(WallpaperChoiceDialog choiceDialog) {
        return choiceDialog.onWallpaperApplied;
    }

    /**
     * Set in the constructor after the super call. It is used for the finishing checks, for
     * inflating the layout and as the progress dialog's activity.
     */
    @NotNull
    private final Activity activity;
}
