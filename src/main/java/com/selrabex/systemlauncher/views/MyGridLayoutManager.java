/*
 * Grid layout manager that behaves like the stock GridLayoutManager, except that it turns off
 * predictive item animations.
 */
package com.selrabex.systemlauncher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import org.jetbrains.annotations.NotNull;

public class MyGridLayoutManager extends GridLayoutManager {
    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass, so items that appear
     * or disappear get simple animations.
     */
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public MyGridLayoutManager(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
