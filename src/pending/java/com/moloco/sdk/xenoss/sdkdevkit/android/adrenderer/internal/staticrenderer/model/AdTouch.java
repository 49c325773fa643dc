/*
 * Immutable value holding where an ad view sits, how big it is and where a touch landed, all as
 * ints. Equality, hashing and the string form all use the same six fields, so two instances built
 * from equal arguments compare equal, hash alike and print alike.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;

public final class AdTouch {
    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;
    public final int touchX;
    public final int touchY;

    /**
     * Stores the six values as given with no checks; the argument order puts height before width,
     * so swapped arguments still compile.
     */
    public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuit; a null or non-AdTouch argument then fails the instanceof test
        // and yields false.
        if (this == other) {
            return true;
        } else if (!(other instanceof AdTouch)) {
            return false;
        } else {
            AdTouch touch = (AdTouch)other;
            if (this.viewPositionX != touch.viewPositionX) {
                return false;
            } else if (this.viewPositionY != touch.viewPositionY) {
                return false;
            } else if (this.viewSizeHeight != touch.viewSizeHeight) {
                return false;
            } else if (this.viewSizeWidth != touch.viewSizeWidth) {
                return false;
            } else if (this.touchX != touch.touchX) {
                return false;
            } else {
                return this.touchY == touch.touchY;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a viewPositionX of 2 seeds the result with
        // 62; the next four fields are folded in through combineIntHash with 31, and touchY is
        // added last with no multiplier.
        int result = Integer.hashCode(this.viewPositionX) * 31;
        result = TextUtils2.combineIntHash(this.viewPositionY, result, 31);
        result = TextUtils2.combineIntHash(this.viewSizeHeight, result, 31);
        result = TextUtils2.combineIntHash(this.viewSizeWidth, result, 31);
        result = TextUtils2.combineIntHash(this.touchX, result, 31);
        return Integer.hashCode(this.touchY) + result;
    }

    @Override
    public final String toString() {
        // Builds text such as AdTouch(viewPositionX=1, viewPositionY=2, ... touchY= and leaves
        // touchY and the closing parenthesis to appendAndClose.
        StringBuilder builder = new StringBuilder("AdTouch(viewPositionX=");
        builder.append(this.viewPositionX);
        builder.append(", viewPositionY=");
        builder.append(this.viewPositionY);
        builder.append(", viewSizeHeight=");
        builder.append(this.viewSizeHeight);
        builder.append(", viewSizeWidth=");
        builder.append(this.viewSizeWidth);
        builder.append(", touchX=");
        builder.append(this.touchX);
        builder.append(", touchY=");
        return StringFormatter.appendAndClose(builder, this.touchY, ')');
    }
}
