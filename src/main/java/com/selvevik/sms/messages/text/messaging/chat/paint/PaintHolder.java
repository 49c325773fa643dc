/*
 * Wraps one anti-aliased Paint and forwards each setter to it, so callers configure it step by
 * step and then take it with getPaint. The same Paint object is always returned, so later setter
 * calls change what earlier callers hold.
 */
package com.selvevik.sms.messages.text.messaging.chat.paint;

import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class PaintHolder {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public final void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public final Paint getPaint() {
        return paint;
    }

    public final void setXfermode(PorterDuff.Mode mode) {
        // A new PorterDuffXfermode is created on each call.
        paint.setXfermode(new PorterDuffXfermode(mode));
    }

    public final void setColor(int color) {
        paint.setColor(color);
    }

    public final void setShader(BitmapShader shader) {
        paint.setShader(shader);
    }
}
