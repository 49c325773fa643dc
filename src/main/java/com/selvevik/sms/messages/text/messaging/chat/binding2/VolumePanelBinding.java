/*
 * Stores eighteen views of one panel layout: the root and three more ConstraintLayouts, a
 * FrameLayout, six AppCompatImageViews, two SeekBars, a SwitchCompat, three AppCompatTextViews and
 * a plain View. Each constructor argument lands in the public final field of the same name, and
 * both root accessors return the one stored root. The seek bars here are typed
 * android.widget.SeekBar, while SettingsPanelBinding in this package uses AppCompatSeekBar. Code
 * shared between the two bindings can therefore rely only on the SeekBar type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class VolumePanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final View dividerView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final FrameLayout container;

    public final AppCompatImageView secondImage;

    public final AppCompatTextView captionText;

    public final AppCompatImageView firstImage;

    public final SeekBar brightnessSeekBar;

    public final AppCompatImageView closeImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView thirdImage;

    public final SwitchCompat toggleSwitch;

    public final AppCompatImageView fifthImage;

    public final SeekBar volumeSeekBar;

    public final AppCompatImageView fourthImage;

    /**
     * The six image parameters are all AppCompatImageView and run firstImage, secondImage,
     * closeImage, then thirdImage through fifthImage. closeImage is therefore the third image
     * argument after container, not the sixth. Callers must follow this exact order, because a
     * mix-up among same-typed arguments still compiles and binds the wrong view.
     */
    public VolumePanelBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout, FrameLayout container, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView closeImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, SeekBar volumeSeekBar, SeekBar brightnessSeekBar, SwitchCompat toggleSwitch, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText, View dividerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.closeImage = closeImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.volumeSeekBar = volumeSeekBar;
        this.brightnessSeekBar = brightnessSeekBar;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.dividerView = dividerView;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
