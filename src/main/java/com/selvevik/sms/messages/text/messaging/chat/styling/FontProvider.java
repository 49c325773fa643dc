package com.selvevik.sms.messages.text.messaging.chat.styling;

import android.content.Context;
import android.graphics.Typeface;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;

/**
 * The app's font for its custom text views: the bundled font, or the system one when the user
 * chose it (AppDisplaySettings.getAppTypeface).
 */
public final class FontProvider {
    public static Typeface getTypeface(Context context) {
        return new AppDisplaySettings(context).getAppTypeface();
    }
}
