package com.selvevik.sms.messages.text.messaging.chat.shape;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * An outline that is a rounded rectangle: the shape model it comes from (none: no outline), the
 * bounds it masks and its corner radius.
 */
public class RoundRectShape extends OutlineShape {
    public ShapeAppearanceModel shapeModel;
    public final RectF maskBounds = new RectF();
    public float cornerRadius;

    public static float getCornerRadius(RoundRectShape shape) {
        return shape.cornerRadius;
    }
}
