/*
 * Holds a font-loading outcome, either a status code with a null typeface or a typeface paired
 * with status 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks;

import android.graphics.Typeface;

public final class FontResult {
    public final int status;
    public final Typeface typeface;

    /**
     * Leaves typeface null, so callers must check it before use.
     */
    public FontResult(int status) {
        this.typeface = null;
        this.status = status;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }
}
