/*
 * Holds the twenty-two views of one panel layout as public final fields: the root and two more
 * ConstraintLayouts, a FrameLayout, five AppCompatImageViews, four MySquareImageView instances,
 * four TextViews, two AppCompatSeekBars, a SwitchCompat and two AppCompatTextViews. The
 * constructor stores each argument as given, and getRootLayout and getRoot hand back the same root
 * object. This class sets no listener, range, state or text on any of these views; it only keeps
 * references to them.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.systemlauncher.views.MySquareImageView;
import androidx.viewbinding.ViewBinding;

public final class SettingsPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppCompatImageView closeImage;

    public final AppCompatTextView labelText;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final FrameLayout container;

    public final AppCompatImageView secondImage;

    public final TextView footnoteText;

    public final TextView captionText;

    public final AppCompatImageView leadingImage;

    public final MySquareImageView squareImageFour;

    public final AppCompatSeekBar volumeSeekBar;

    public final AppCompatImageView playImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final AppCompatImageView thirdImage;

    public final MySquareImageView squareImageThree;

    public final SwitchCompat toggleSwitch;

    public final MySquareImageView squareImageOne;

    public final AppCompatTextView valueText;

    public final MySquareImageView squareImageTwo;

    public final AppCompatSeekBar brightnessSeekBar;

    /**
     * Within each group of same-typed parameters, arguments are told apart only by position. The
     * groups are five AppCompatImageViews, four MySquareImageViews, four TextViews and two
     * AppCompatSeekBars. Passing brightness before volume, for instance, compiles and swaps what
     * volumeSeekBar and brightnessSeekBar refer to. Likewise, swapping squareImageOne and
     * squareImageFour at the call site goes unnoticed until the wrong view reacts.
     */
    public SettingsPanelBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, FrameLayout container, AppCompatImageView leadingImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView closeImage, AppCompatImageView playImage, MySquareImageView squareImageOne, MySquareImageView squareImageTwo, MySquareImageView squareImageThree, MySquareImageView squareImageFour, TextView titleText, TextView subtitleText, TextView captionText, TextView footnoteText, AppCompatSeekBar volumeSeekBar, AppCompatSeekBar brightnessSeekBar, SwitchCompat toggleSwitch, AppCompatTextView labelText, AppCompatTextView valueText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.container = container;
        this.leadingImage = leadingImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.squareImageOne = squareImageOne;
        this.squareImageTwo = squareImageTwo;
        this.squareImageThree = squareImageThree;
        this.squareImageFour = squareImageFour;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
        this.volumeSeekBar = volumeSeekBar;
        this.brightnessSeekBar = brightnessSeekBar;
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns the same object as getRootLayout, widened to View so this class meets the
     * ViewBinding interface.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
