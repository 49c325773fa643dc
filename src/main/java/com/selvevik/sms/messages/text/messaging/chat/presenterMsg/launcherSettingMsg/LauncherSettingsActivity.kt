package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.LauncherSettingsClickAction

/**
 * Launcher settings, opened from the home screen (its menu and the "launcher setting" gesture)
 * and the search bar: a row each for the gesture, home-screen, app-drawer and search settings.
 */
class LauncherSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher_settings)
        onClick(R.id.iv_launcher_settings_back, 3)
        onClick(R.id.txt_launcher_gestures, 0)
        onClick(R.id.txt_launcher_home_screen, 4)
        onClick(R.id.txt_launcher_app_drawer, 5)
        onClick(R.id.txt_launcher_search, 6)
        onBackPressedDispatcher.addCallback(this) { LauncherSettingsClickAction(this@LauncherSettingsActivity, 2).invoke(this) }
    }

    private fun onClick(id: Int, action: Int) {
        val click = LauncherSettingsClickAction(this, action)
        findViewById<View>(id)!!.setOnClickListener { click.invoke(it) }
    }

    companion object {
        const val ID = 0
        const val STATE_FLAGS = 0
        const val DEFAULT_SENTINEL = 0

        /** Back leaves the settings. */
        @JvmStatic
        fun handleBackPressed(activity: LauncherSettingsActivity, callback: OnBackPressedCallback) {
            callback.isEnabled = false
            activity.finish()
        }

        /** The app layout is set on the app-drawer settings screen. */
        @JvmStatic
        fun onAppLayoutClick(activity: LauncherSettingsActivity) {
            activity.startActivity(Intent(activity, SettingAppDrawerActivity::class.java))
        }

        /** Which apps show is set on the hidden-icons screen. */
        @JvmStatic
        fun onAppVisibilityClick(activity: LauncherSettingsActivity) {
            activity.startActivity(Intent(activity, HiddenIconsActivity::class.java))
        }
    }
}
