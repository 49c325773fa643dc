package com.selrabex.common.utilities.feedback.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * A LinearLayout subclass that makes sure it is always square.
 * This class is annotated as `@Keep` which means that it will be kept when code obfuscation takes place.
 */
@Keep
public final class LibSquareLinearLayout extends LinearLayout {

    /**
     * Constructor for creating a LibSquareLinearLayout instance with a specified context.
     *
     * @param context The context in which the LibSquareLinearLayout is being created.
     */
    public LibSquareLinearLayout(@Nullable Context context) {
        // A null context throws NullPointerException here despite @Nullable.
        super(Objects.requireNonNull(context));
    }

    /**
     * Constructor for creating a LibSquareLinearLayout instance with a specified context and attribute set.
     *
     * @param context The context in which the LibSquareLinearLayout is being created.
     * @param attrs The attribute set to be used for the LibSquareLinearLayout
     */
    public LibSquareLinearLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
    }

    /**
     * Constructor for creating a LibSquareLinearLayout instance with a specified context, attribute set, and default
     * @param context The context in which the LibSquareLinearLayout is being created
     * @param attrs The attribute set to be used for the LibSquareLinearLayout
     * @param defStyleAttr Default style for the LibSquareLinearLayout
     */
    public LibSquareLinearLayout(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(Objects.requireNonNull(context), attrs, defStyleAttr);
    }

    /**
     * Overrides the onMeasure method to ensure that the width and height of the LibSquareLinearLayout are the same.
     *
     * @param widthMeasureSpec  The width specification for the layout
     * @param heightMeasureSpec The height specification for the layout
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and the width spec is used for both sides. An
        // exact width of 300 px gives a height of 300 px. With an at-most width, both sides share
        // that bound but are sized from content, so they can differ.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
