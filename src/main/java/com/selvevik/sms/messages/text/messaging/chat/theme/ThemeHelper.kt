package com.selvevik.sms.messages.text.messaging.chat.theme

import android.content.Context
import android.os.Build
import com.selvevik.sms.messages.text.messaging.chat.R

/** The home screen's theme choices, read from the theme settings (ThemePrefs). */
object ThemeHelper {
    /** The colour the system bars sit on: the chosen background colour. */
    @JvmStatic
    fun getSystemBarsTheme(context: Context): Int = ThemePrefs(context).backgroundColor

    /** The popup menu style: the You style with the system theme on API 31+, else the light one. */
    @JvmStatic
    fun resolveTheme(context: Context): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ThemePrefs(context).isUsingSystemTheme) R.style.AppTheme_YouPopupMenuStyle
        else R.style.AppTheme_PopupMenuLightStyle
}
