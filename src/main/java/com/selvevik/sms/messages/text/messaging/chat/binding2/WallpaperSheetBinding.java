/*
 * Holds references to a wallpaper sheet's views: a ConstraintLayout root, a SwipeableBottomSheet,
 * image and text controls, a list, a progress bar and three nested bindings. The constructor only
 * stores what it is given and performs no lookup or check, so the caller decides which view fills
 * each slot. Four extra fields are set to the same objects as iconThird, imageFourth,
 * contentLayout and iconSecond, which gives each of those views a second name.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.view.SwipeableBottomSheet;

public final class WallpaperSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeableBottomSheet bottomSheet;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconFirst;

    @NonNull
    public final AppCompatImageView iconSecond;

    @NonNull
    public final AppCompatImageView iconThird;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageFourth;

    @NonNull
    public final AppCompatImageView imageFifth;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Nested bindings are stored whole; their inner views are reached through them, not through
     * fields of this class.
     */
    @NonNull
    public final ServerErrorBinding headerBinding;

    @NonNull
    public final NoNetworkBinding contentBinding;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ShimmerBinding footerBinding;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View spacer;

    // The names SwipeableBottomSheet reads the sheet's controls under (FullWallpaperFragment sets
    // their clicks: iconThird downloads, imageFourth shares, contentLayout sets the wallpaper,
    // iconSecond goes back).
    @NonNull
    public final AppCompatImageView ivDownload;

    /**
     * Same view as imageFourth.
     */
    @NonNull
    public final AppCompatImageView ivShareWallpaper;

    /**
     * Same view as contentLayout, a ConstraintLayout despite the iv prefix.
     */
    @NonNull
    public final ConstraintLayout ivSetWallpaper;

    /**
     * Same view as iconSecond.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Stores each argument in the field of the same name, then copies four of them into the alias
     * fields. Because an alias holds the same reference, a listener or visibility change made
     * through ivDownload is seen through iconThird, and the same holds for each of the other three
     * pairs.
     */
    public WallpaperSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeableBottomSheet bottomSheet, @NonNull Guideline guideline,
            @NonNull View divider,
            @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
            @NonNull AppCompatImageView iconThird, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView imageFourth,
            @NonNull AppCompatImageView imageFifth, @NonNull ConstraintLayout footerLayout,
            @NonNull ServerErrorBinding headerBinding,
            @NonNull NoNetworkBinding contentBinding, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView itemList, @NonNull ShimmerBinding footerBinding,
            @NonNull AppCompatTextView titleText, @NonNull View spacer) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.guideline = guideline;
        this.divider = divider;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.contentLayout = contentLayout;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.footerLayout = footerLayout;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.spacer = spacer;
        // The aliases are assigned last and from the parameters rather than the fields; the result
        // is the same, since both hold one reference.
        this.ivDownload = iconThird;
        this.ivShareWallpaper = imageFourth;
        this.ivSetWallpaper = contentLayout;
        this.ivBack = iconSecond;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
