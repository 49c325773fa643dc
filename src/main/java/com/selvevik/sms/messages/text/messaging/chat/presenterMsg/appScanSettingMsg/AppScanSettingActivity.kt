package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg

import android.os.Bundle
import android.widget.RadioButton
import android.widget.ScrollView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.binding2.RadioOptionsBinding
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher
import com.selvevik.sms.messages.text.messaging.chat.scansetting.AppScanCheckListener
import com.selvevik.sms.messages.text.messaging.chat.scansetting.AppScanClickListener
import com.selvevik.sms.messages.text.messaging.chat.scansetting.AppScanFunction

/**
 * App install alerts: whether the app-scanning screen shows when an app is installed or removed.
 * The choice is stored under "iuScreenAlwaysOn" (default true), which the install receiver and
 * the home screen read. Opened from the settings and from the scanning screen, with
 * "isFromCallSetting" telling where from for the analytics events.
 */
class AppScanSettingActivity : MessageBaseActivity() {
    companion object {
        @JvmField
        val initMarker: Int = 0

        @JvmStatic
        fun isCallSettingsMode(activity: AppScanSettingActivity): Boolean =
            activity.intent.getBooleanExtra("isFromCallSetting", false)

        /** The first option keeps the scanning screen on. */
        @JvmStatic
        fun onFirstOptionClicked(views: RadioOptionsBinding, activity: AppScanSettingActivity) {
            views.labelFive.isChecked = true
            activity.onScanModeChanged(false)
        }

        /** The second option turns the scanning screen off. */
        @JvmStatic
        fun onSecondOptionClicked(views: RadioOptionsBinding, activity: AppScanSettingActivity) {
            views.labelSix.isChecked = true
            activity.onScanModeChanged(true)
        }
    }

    private lateinit var views: RadioOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_scan_setting)
        views = RadioOptionsBinding(
            requireViewById<ScrollView>(R.id.app_scan_setting_root),
            requireViewById(R.id.cardOne), requireViewById(R.id.cardTwo), requireViewById(R.id.iconView),
            requireViewById(R.id.labelFive), requireViewById(R.id.labelSix), requireViewById(R.id.optionGroup),
            requireViewById(R.id.radioFirst), requireViewById(R.id.radioSecond), requireViewById(R.id.removeButton),
            requireViewById(R.id.saveButton), requireViewById(R.id.textOne), requireViewById(R.id.textTwo),
        )
        val alwaysOn = appPrefs.getBooleanWithDefault("iuScreenAlwaysOn", true)
        (if (alwaysOn) views.labelFive else views.labelSix).isChecked = true
        tintOptions()
        views.optionGroup.setOnCheckedChangeListener(AppScanCheckListener(views, this))
        views.cardOne.setOnClickListener(AppScanClickListener(this, views, 0))
        views.labelFive.setOnClickListener(AppScanClickListener(this, views, 0))
        views.cardTwo.setOnClickListener(AppScanClickListener(this, views, 1))
        views.labelSix.setOnClickListener(AppScanClickListener(this, views, 1))
        views.iconView.setOnClickListener(ClickDispatcher(this, 26))
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 9))
    }

    /** Stores the choice: off when turnedOff, else on. */
    fun onScanModeChanged(turnedOff: Boolean) {
        appPrefs.putBoolean3("iuScreenAlwaysOn", !turnedOff)
        tintOptions()
    }

    private fun tintOptions() {
        for (button: RadioButton in listOf(views.labelFive, views.labelSix)) {
            AppScanFunction(0).invoke(button, this, button.isChecked)
        }
    }
}
