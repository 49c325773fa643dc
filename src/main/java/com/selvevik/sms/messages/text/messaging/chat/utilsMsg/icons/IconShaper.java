package com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons;

import com.selvevik.sms.messages.text.messaging.chat.icons.shaper.IconShaperProvider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Gives app icons one shape: each icon is drawn into a square bitmap and cut to a rounded square
 * (corner radius a quarter of the side), so icons of different makers line up on the home grid,
 * in the drawer and in the search.
 */
public final class IconShaper {
    private static final int SIZE = 192;
    /** The shared shaper, created on first use by {@link IconShaperProvider}. */
    public static IconShaper instance;

    public IconShaper() {
    }

    public static IconShaper getInstance() {
        return new IconShaperProvider().getIconShaper();
    }

    public Drawable obtainShape(Context context, Drawable icon) {
        return obtainShape(context, icon, false);
    }

    /**
     * The shaped icon, or null when there is no icon. With {@code inset} the icon is drawn at 80%
     * inside the shape, which suits icons drawn edge to edge.
     */
    public Drawable obtainShape(Context context, Drawable icon, boolean inset) {
        if (icon == null) {
            return null;
        }
        Bitmap source = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas sourceCanvas = new Canvas(source);
        int margin = inset ? SIZE / 10 : 0;
        icon.setBounds(margin, margin, SIZE - margin, SIZE - margin);
        icon.draw(sourceCanvas);

        Bitmap shaped = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = SIZE / 4f;
        new Canvas(shaped).drawRoundRect(new RectF(0, 0, SIZE, SIZE), radius, radius, paint);
        return new BitmapDrawable(context.getResources(), shaped);
    }
}
