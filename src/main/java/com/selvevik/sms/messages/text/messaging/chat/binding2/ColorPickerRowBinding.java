/*
 * Holds a ConstraintLayout root together with a ColorPickerView and two AppCompatTextView views.
 * The views are built once through the constructor, and the root is returned as a View through
 * getRoot.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.colorpicker.ColorPickerView;

public final class ColorPickerRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ColorPickerView colorPicker;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatTextView value;

    /**
     * label and value have the same type, so swapping them still compiles but connects each field
     * to the wrong view.
     */
    public ColorPickerRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ColorPickerView colorPicker,
            @NonNull AppCompatTextView label,
            @NonNull AppCompatTextView value
    ) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.label = label;
        this.value = value;
    }

    /**
     * This is the only accessor for the root. Callers get a View and must cast it to use it as a
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
