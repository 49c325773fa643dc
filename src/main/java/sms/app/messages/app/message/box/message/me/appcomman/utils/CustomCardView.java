/*
 * A CardView that draws an optional rounded stroke over its children. The constructor reads stroke
 * width and color from layout attributes into strokePaint; onSizeChanged and setStrokeWidth keep
 * rectF inset by half the stroke width, and dispatchDraw strokes that rect after the children are
 * drawn. The setters change state only when the value differs, then invalidate to redraw.
 */
package sms.app.messages.app.message.box.message.me.appcomman.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.selvevik.sms.messages.text.messaging.chat.chip.OutlineProvider;
import com.selvevik.sms.messages.text.messaging.chat.res.CardViewStyleable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomCardView extends CardView {

    @NotNull
    private final RectF rectF;

    @NotNull
    private final Paint strokePaint;
    private int strokeColor;
    /**
     * Field initializers run after the CardView constructor, so this picks up the radius CardView
     * already set from attributes.
     */
    private float customRadius = getRadius();
    private float strokeWidth = 0.0f;

    public CustomCardView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Flag 1 is anti-aliasing, giving smooth curved corners on the stroke.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        this.rectF = new RectF();
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, CardViewStyleable.ATTRS, 0, 0);
        try {
            // Index 1 of the attribute array is read as the stroke width and index 0 as the color;
            // both default to 0, meaning no stroke.
            this.strokeWidth = typedArrayObtainStyledAttributes.getDimension(1, 0.0f);
            this.strokeColor = typedArrayObtainStyledAttributes.getColor(0, 0);
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        paint.setColor(this.strokeColor);
        paint.setStrokeWidth(this.strokeWidth);
        // Clears the skip-draw flag so the view goes through its own drawing pass.
        setWillNotDraw(false);
        setClipToOutline(true);
        setOutlineProvider(new OutlineProvider(this, 3));
    }

    // Returns the view's current corner radius.
    public static final float getCustomRadius(CustomCardView view) {
        return view.customRadius;
    }

    @Override
    public final void dispatchDraw(@NotNull Canvas canvas) {
        super.dispatchDraw(canvas);
        // The stroke uses 75% of customRadius; with radius 20 the corners are drawn at 15.
        if (this.strokeWidth > 0.0f) {
            canvas.drawRoundRect(this.rectF, this.customRadius * 0.75f, this.customRadius * 0.75f, this.strokePaint);
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Insetting by half the stroke keeps the whole line inside the view: width 4 on a 100 by
        // 60 view gives a rect from 2,2 to 98,58.
        float f = this.strokeWidth / 2;
        this.rectF.set(f, f, getWidth() - f, getHeight() - f);
    }

    public final void setCornerRadius(float f) {
        if (this.customRadius != f) {
            this.customRadius = f;
            setRadius(f);
            // The outline provider is rebuilt so the clip outline follows the new radius.
            setOutlineProvider(new OutlineProvider(this, 3));
            invalidate();
        }
    }

    public final void setStrokeColor(int i) {
        if (this.strokeColor != i) {
            this.strokeColor = i;
            this.strokePaint.setColor(i);
            invalidate();
        }
    }

    public final void setStrokeWidth(float f) {
        if (this.strokeWidth != f) {
            this.strokeWidth = f;
            this.strokePaint.setStrokeWidth(f);
            // Same half-width inset as onSizeChanged, recomputed here because the size has not
            // changed and onSizeChanged will not run.
            float fAsFloat = this.strokeWidth / 2;
            this.rectF.set(fAsFloat, fAsFloat, getWidth() - fAsFloat, getHeight() - fAsFloat);
            invalidate();
        }
    }
}
