/*
 * Switch that replaces its thumb and track tints when it is attached to a window. The tints are
 * two-state color lists built from app color resources, and this is skipped inside the layout
 * editor.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgetMsg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessagesSwitchMsg extends SwitchCompat {
    public MessagesSwitchMsg(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // State sets are matched in order: the first row matches when state_checked is absent
            // (negative attribute), the second when it is present. So index 0 of each color array
            // is the unchecked color and index 1 the checked one.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // Unchecked
                    new int[]{android.R.attr.state_checked}  // Checked
            };
            int[] thumbColors = new int[]{
                    getContext().getColor( R.color.switchThumbDisabledLight), // Unchecked
                    getContext().getColor( R.color.tools_theme)  // Checked
            };
            int[] trackColors = new int[]{
                    getContext().getColor( R.color.switchTrackDisabledLight),  // Unchecked
                    getContext().getColor( R.color.tools_theme_trans)  // Checked
            };
            // Colors are read again on every attach, so resource values that depend on the current
            // configuration are picked up after reattaching.
            setThumbTintList(new ColorStateList(states, thumbColors));
            setTrackTintList(new ColorStateList(states, trackColors));
        }
    }
}
