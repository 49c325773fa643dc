/*
 * Draws a horizontal divider drawable inside a frame that sizes itself to the display width and
 * centers itself. The constructor loads the drawable, turns drawing on and sets fixed layout
 * params. On every draw, onDraw places the drawable across the middle half of the current width,
 * between two fixed vertical offsets.
 */
package com.selvevik.sms.messages.text.messaging.chat.views;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.widgets.DisplayUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class AppDrawerDividerView extends FrameLayout {

    @NotNull
    private final Drawable drawable;
    @NotNull
    private final Context context;

    public AppDrawerDividerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        drawable = ContextCompat.getDrawable(context, R.drawable.shape_home_divider);
        // FrameLayout, like other view groups, skips onDraw by default; without this call the
        // divider would never appear.
        setWillNotDraw(false);

        // Calculate the desired height
        int height = getResources().getDimensionPixelSize(R.dimen._16sdp);

        // Create layout params
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtilsKt.getDisplayWidth(context), height);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
    }

    public AppDrawerDividerView(Context context, AttributeSet attributeSet, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 in flags marks the attribute set as omitted: flags 2 passes null, flags 0 passes
        // the given set, and other bits are ignored.
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    @Override   // android.view.View
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int top = getResources().getDimensionPixelSize(R.dimen._7sdp);
        int bottom = getResources().getDimensionPixelSize(R.dimen._9sdp);
        // Bounds are recomputed on each draw so they follow the current width; for example, width
        // 400 gives left 100 and right 300, and the int cast drops any fraction.
        int left = (int) ((double) getWidth() * 0.25d);
        int right = (int) ((double) getWidth() * 0.75d);
        this.drawable.setBounds(left, top, right, bottom);
        this.drawable.draw(canvas);
    }

}
