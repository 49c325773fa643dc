package com.selvevik.sms.messages.text.messaging.chat.theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads one of the app's theme attributes by its name (res/values/attrs_redirect_dialog.xml), as the app redirect
 * dialog asks for its colours and icons.
 */
public abstract class ThemeResolver {

    /**
     * A colour value comes back as the colour itself, anything else as its resource id; 0 when the
     * context's theme doesn't set the attribute.
     */
    public static int resolve(Context context, String attributeName) {
        int attribute = context.getResources().getIdentifier(attributeName, "attr", context.getPackageName());
        TypedValue value = new TypedValue();
        if (attribute == 0 || !context.getTheme().resolveAttribute(attribute, value, true)) {
            return 0;
        }
        boolean isColor = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
        return isColor ? value.data : value.resourceId;
    }
}
