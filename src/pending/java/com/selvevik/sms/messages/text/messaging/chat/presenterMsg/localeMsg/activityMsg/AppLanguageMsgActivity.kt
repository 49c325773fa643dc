package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.languagescreen.LanguageClickListener
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * App language: lists the languages of R.array.app_language_codes/names, stores the chosen code
 * under "localeCountryCode" (MessageBaseActivity applies it to every screen). Opened from the
 * first run ("comeFrom" = "from_splash") it goes on to the paywall, which leads to the
 * set-as-default screen; opened from settings or a deep link it just closes.
 */
@AndroidEntryPoint
class AppLanguageMsgActivity : Hilt_AppLanguageMsgActivity() {
    companion object {
        @JvmField
        val classInitMarker: Int = 0

        @JvmStatic
        fun onBackClicked(activity: AppLanguageMsgActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onContinueAction(activity: AppLanguageMsgActivity) {
            activity.openNextScreen()
        }

        @JvmStatic
        fun onCloseAction(activity: AppLanguageMsgActivity) {
            activity.finish()
        }

        @JvmStatic
        fun onRetryAction(activity: AppLanguageMsgActivity) {
            activity.applyLanguage(true)
        }

        @JvmStatic
        fun onFinishAction(activity: AppLanguageMsgActivity) {
            activity.finish()
        }
    }

    private lateinit var languageGroup: RadioGroup
    private var fromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_language_msg)
        fromSplash = intent.getStringExtra("comeFrom") == "from_splash"
        languageGroup = findViewById(R.id.language_group)
        val codes = resources.getStringArray(R.array.app_language_codes)
        val names = resources.getStringArray(R.array.app_language_names)
        val current = appPrefs.getStringOrEmpty("localeCountryCode")
        for (i in codes.indices) {
            val button = RadioButton(this)
            button.id = i + 1
            button.text = names[i]
            button.tag = codes[i]
            languageGroup.addView(button)
            if (codes[i] == current) button.isChecked = true
        }
        findViewById<android.view.View>(R.id.language_back).setOnClickListener(LanguageClickListener(this, 0))
        findViewById<android.view.View>(R.id.language_done).setOnClickListener(LanguageClickListener(this, 1))
    }

    /** Stores the checked language (if any) and, when continueFlow, leaves for the next screen. */
    fun applyLanguage(continueFlow: Boolean) {
        val checked = languageGroup.findViewById<RadioButton>(languageGroup.checkedRadioButtonId)
        if (checked != null) {
            appPrefs.putString2("localeCountryCode", checked.tag as String)
        }
        if (continueFlow) openNextScreen()
    }

    private fun openNextScreen() {
        if (fromSplash) {
            startActivity(
                Intent(this, PaywallMsgActivity::class.java)
                    .putExtra(getString(R.string.intent_key_for_paywall_screen_from), "app_lang")
                    .putExtra(getString(R.string.intent_key_for_paywall_screen_from_to), "set_as_default")
            )
        }
        finish()
    }
}
