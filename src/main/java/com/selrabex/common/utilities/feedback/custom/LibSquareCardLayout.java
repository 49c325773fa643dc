package com.selrabex.common.utilities.feedback.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;

import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
A custom CardView that maintains a 1:1 aspect ratio (a square) based on its width.
<p>
This class extends CardView, overriding the onMeasure() method to set the height
of the view to the same value as its width.
*/
@Keep
public final class LibSquareCardLayout extends CardView {
    public LibSquareCardLayout(@Nullable Context context) {
        // A null context throws NullPointerException despite the @Nullable annotation.
        super(Objects.requireNonNull(context), null);
    }

    public LibSquareCardLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
    }

    public LibSquareCardLayout(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(Objects.requireNonNull(context), attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is reused as the height spec, and the parent's height spec is ignored. An
        // exact width of 120 px therefore gives a height of 120 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
