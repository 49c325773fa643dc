/*
 * Holds typed references to a scrollable options layout: two cards, an icon, a radio group, two
 * Material radio buttons and six text views. The constructor only stores what it receives, and
 * both getters return the same ScrollView root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final AppCompatImageView iconView;
    public final MaterialRadioButton labelFive;
    public final MaterialRadioButton labelSix;
    /**
     * labelFive and labelSix are the MaterialRadioButton fields; radioFirst and radioSecond are
     * plain AppCompatTextView fields despite their names.
     */
    public final RadioGroup optionGroup;
    public final AppCompatTextView radioFirst;
    public final AppCompatTextView radioSecond;
    public final AppCompatTextView removeButton;
    public final AppCompatTextView saveButton;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;

    /**
     * Six AppCompatTextView parameters follow the RadioGroup in the order radioFirst, radioSecond,
     * removeButton, saveButton, textOne, textTwo; swapping any two still compiles, so callers must
     * keep this order exactly.
     */
    public RadioOptionsBinding(
            ScrollView rootView,
            MaterialCardView cardOne,
            MaterialCardView cardTwo,
            AppCompatImageView iconView,
            MaterialRadioButton labelFive,
            MaterialRadioButton labelSix,
            RadioGroup optionGroup,
            AppCompatTextView radioFirst,
            AppCompatTextView radioSecond,
            AppCompatTextView removeButton,
            AppCompatTextView saveButton,
            AppCompatTextView textOne,
            AppCompatTextView textTwo
    ) {
        this.rootView = rootView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.iconView = iconView;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.optionGroup = optionGroup;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.removeButton = removeButton;
        this.saveButton = saveButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    public final ScrollView getRootView() {
        return this.rootView;
    }

    /**
     * Returns the root as a plain View for the ViewBinding contract; getRootView gives the same
     * object typed as ScrollView.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
