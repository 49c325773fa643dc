/*
 * Image view that forces a square size by reusing one measure spec for both width and height.
 */
package com.selrabex.systemlauncher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

public final class MySquareImageView extends AppCompatImageView {
    private boolean isHorizontalScrolling;

    public MySquareImageView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    // Measures square: both sides use the same spec (height when scrolling horizontally, else width).
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.isHorizontalScrolling) {
            widthMeasureSpec = heightMeasureSpec;
        }
        // Passing the same spec for both axes is what makes the view square; for example, an exact
        // 120px width spec gives a 120x120 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
