/*
 * Mutable holder for one float, which stays 0 until setValue replaces it.
 */
package com.selvevik.sms.messages.text.messaging.chat.playback;

public final class FloatHolder {
    private float value;

    public final float getValue() {
        return this.value;
    }

    public final void setValue(float f) {
        this.value = f;
    }
}
