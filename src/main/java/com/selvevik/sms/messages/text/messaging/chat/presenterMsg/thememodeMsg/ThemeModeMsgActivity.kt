/*
 * Lets the user pick the theme mode. onCreate maps three radio buttons, in the order system, day,
 * night, to indices 0 to 2. It gives each of them, and the back button, a ThemeModeClickListener,
 * then checks the stored choice through refreshViews. The companion functions re-check the radios,
 * apply the stored mode through AppCompatDelegate, or close the screen.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg

import android.os.Bundle
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.thememode.ThemeModeClickListener

/**
 * Theme mode: system, day or night. A choice is stored under "themeMode" (0, 1, 2) by
 * ThemeModeClickListener and applied at once; the app start applies the stored one again
 * (ThemeModeInitializer).
 */
class ThemeModeMsgActivity : MessageBaseActivity() {
    companion object {
        @JvmField
        val themeState: Int = 0

        @JvmField
        val requestCode: Int = 0

        /** 0 follows the system, 1 is day, 2 is night. */
        @JvmStatic
        fun applyThemeMode(mode: Int) {
            // Example: a stored 2 gives MODE_NIGHT_YES, while 0 or any unknown value falls through
            // to follow-system.
            AppCompatDelegate.setDefaultNightMode(
                when (mode) {
                    1 -> AppCompatDelegate.MODE_NIGHT_NO
                    2 -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }

        @JvmStatic
        fun refreshViews(activity: ThemeModeMsgActivity) {
            val mode = activity.appPrefs.getIntWithDefault(0, "themeMode")
            // Checks only the button whose index equals the stored value, so 1 checks day; a value
            // outside 0 to 2 leaves all of them unchecked.
            activity.options.forEachIndexed { index, button -> button.isChecked = index == mode }
        }

        @JvmStatic
        fun updateSelection(activity: ThemeModeMsgActivity) {
            refreshViews(activity)
        }

        @JvmStatic
        fun applyPendingMode(activity: ThemeModeMsgActivity) {
            applyThemeMode(activity.appPrefs.getIntWithDefault(0, "themeMode"))
        }

        @JvmStatic
        fun closeDialog(activity: ThemeModeMsgActivity) {
            activity.finish()
        }

        @JvmStatic
        fun onBackClicked(activity: ThemeModeMsgActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * This list is set in onCreate before refreshViews; calling refreshViews earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var options: List<RadioButton>

    /** Where the screen was opened from, for the analytics events. */
    fun getOpenedFrom(): String = intent.getStringExtra("from") ?: "settings"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theme_mode_msg)
        // The list order must match the stored values: system 0, day 1, night 2.
        options = listOf(
            requireViewById(R.id.theme_mode_system),
            requireViewById(R.id.theme_mode_day),
            requireViewById(R.id.theme_mode_night),
        )
        options.forEachIndexed { index, button -> button.setOnClickListener(ThemeModeClickListener(this, index)) }
        // Index 3 is the back button's case in the same listener.
        requireViewById<android.view.View>(R.id.theme_mode_back).setOnClickListener(ThemeModeClickListener(this, 3))
        // System back goes through ScreenClickAction case 26 instead of the default finish.
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 26))
        refreshViews(this)
    }
}
