/*
 * Value key that pairs a codec name with two flags and compares all three field by field, so equal
 * keys also hash equally.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

import android.text.TextUtils;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;

public final class CodecKey {
    public final String name;
    public final boolean primary;
    public final boolean secondary;

    public CodecKey(String str, boolean z, boolean z2) {
        this.name = str;
        this.primary = z;
        this.secondary = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match, not instanceof, means subclasses never compare equal;
        // TextUtils.equals counts two null names as equal.
        if (obj != null && obj.getClass() == CodecKey.class) {
            CodecKey codecKey = (CodecKey) obj;
            if (TextUtils.equals(this.name, codecKey.name) && this.primary == codecKey.primary && this.secondary == codecKey.secondary) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1231 for true or 1237 for false, the Boolean.hashCode constants, so the
        // hash depends on exactly the fields equals checks.
        return ((StringFormatter.combineHash(31, 31, this.name) + (this.primary ? 1231 : 1237)) * 31) + (this.secondary ? 1231 : 1237);
    }
}
