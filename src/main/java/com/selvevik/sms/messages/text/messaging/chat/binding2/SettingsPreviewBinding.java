/*
 * Holds the views of a layout with a header section, a preview area built around
 * GsSettingPreviewView, five SwitchCompat toggles and a title under a ConstraintLayout root. It
 * has no inflate or bind: the caller finds the views and passes them in, and the constructor
 * stores them as given.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.views.GsSettingPreviewView;

public final class SettingsPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final AppCompatImageView previewIcon;

    @NonNull
    public final GsSettingPreviewView previewView;

    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final SwitchCompat switchThree;

    @NonNull
    public final SwitchCompat switchFour;

    @NonNull
    public final SwitchCompat switchFive;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * switchOne to switchFive share the type SwitchCompat, so swapping two arguments compiles yet
     * stores each toggle under the other's name; pass them in this order.
     */
    public SettingsPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout, @NonNull FrameLayout previewContainer,
            @NonNull AppCompatImageView previewIcon, @NonNull GsSettingPreviewView previewView,
            @NonNull SwitchCompat switchOne, @NonNull SwitchCompat switchTwo,
            @NonNull SwitchCompat switchThree, @NonNull SwitchCompat switchFour,
            @NonNull SwitchCompat switchFive, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.headerLayout=headerLayout;
        this.previewContainer = previewContainer;
        this.previewIcon = previewIcon;
        this.previewView = previewView;
        this.switchOne=switchOne;
        this.switchTwo=switchTwo;
        this.switchThree=switchThree;
        this.switchFour=switchFour;
        this.switchFive=switchFive;
        this.titleText = titleText;
    }

    /**
     * Returns the root typed as ConstraintLayout; getRootView returns the same object typed as
     * View.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }

}
