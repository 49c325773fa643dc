/*
 * Builds the language rows once in onCreate and keeps which one is selected in the languages list
 * that the adapter shows. A tap rewrites every row's isSelected flag, so only the tapped row stays
 * selected. applyLanguage writes the selected row to the store. With continueFlow it then either
 * requests the notification permission or goes straight to openNextScreen, and the permission
 * result ends in openNextScreen too. openNextScreen starts the paywall only when the screen was
 * opened from the first run, and it closes this screen in every case.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.languagelist2.LanguageAdapter
import com.selvevik.sms.messages.text.messaging.chat.languagescreen.LanguageClickListener
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.model.Language
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * App language: the languages of R.array.app_language_codes/names, with the device language ("-1")
 * first. A tap selects a row (DispatchLambda 12); Done stores its code under "localeCountryCode",
 * which MessageBaseActivity applies to every screen. Opened from the first run ("comeFrom" =
 * "from_splash") it asks for the notification permission where Android has one, then opens the
 * paywall, which leads to the set-as-default screen; opened from settings or a deep link it closes.
 */
@AndroidEntryPoint
class AppLanguageMsgActivity : Hilt_AppLanguageMsgActivity() {
    companion object {
        @JvmField
        val classInitMarker: Int = 0

        @JvmField
        val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun onBackClicked(activity: AppLanguageMsgActivity) {
            // Goes through the dispatcher, so the callback registered in onCreate handles Back the
            // same way as the system button.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onLanguageSelected(activity: AppLanguageMsgActivity, index: Int) {
            // For a valid index exactly one row stays selected. An index outside the list clears
            // every row, and then applyLanguage stores nothing.
            activity.languages.forEachIndexed { i, language -> language.isSelected = i == index }
            // The adapter is handed the whole list again after each change, so its rows show the
            // new selection.
            activity.adapter.setLanguages(activity.languages)
        }

        @JvmStatic
        fun onPermissionResult(activity: AppLanguageMsgActivity, granted: Boolean) {
            // The answer is not checked: a refusal also moves on to the next screen.
            activity.openNextScreen()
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
            // Stores the selection and carries on with the flow, the same path as continueFlow =
            // true.
            activity.applyLanguage(true)
        }

        @JvmStatic
        fun onFinishAction(activity: AppLanguageMsgActivity) {
            activity.finish()
        }
    }

    private val languages = ArrayList<Language>()
    private lateinit var adapter: LanguageAdapter
    /**
     * Read once in onCreate. It decides both whether the permission is asked and whether the
     * paywall opens.
     */
    private var fromSplash = false
    /**
     * Registered as a field initializer, before the activity starts, as registerForActivityResult
     * requires. ActivityCallbackDispatcher case 20 receives the Boolean result.
     */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityCallbackDispatcher(this, 20) as ActivityResultCallback<Boolean>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_language_msg)
        fromSplash = intent.getStringExtra("comeFrom") == "from_splash"
        // An empty stored code means the device language, so the device row is selected by
        // current.isEmpty().
        val current = appPrefs.getStringOrEmpty("localeCountryCode")
        languages.add(Language("-1", getString(R.string.app_language_device), resources.configuration.locales.get(0).displayLanguage, "", current.isEmpty()))
        val codes = resources.getStringArray(R.array.app_language_codes)
        val names = resources.getStringArray(R.array.app_language_names)
        for (i in codes.indices) {
            // codes and names are paired by index, so names[i] throws if the names array is
            // shorter. The English column does not depend on the device: for example, code "fr"
            // gives "French".
            languages.add(Language(codes[i], names[i], java.util.Locale(codes[i]).getDisplayLanguage(java.util.Locale.ENGLISH), codes[i], codes[i] == current))
        }
        // Row taps go to DispatchLambda case 12, which selects the tapped index.
        adapter = LanguageAdapter(this, DispatchLambda(this, 12))
        adapter.setLanguages(languages)
        // requireViewById throws straight away when the id is missing, instead of returning null.
        val list = requireViewById<RecyclerView>(R.id.language_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        requireViewById<android.view.View>(R.id.language_back).setOnClickListener(LanguageClickListener(this, 0))
        requireViewById<android.view.View>(R.id.language_done).setOnClickListener(LanguageClickListener(this, 1))
        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 15))
    }

    /** Stores the selected language; with continueFlow, goes on to the next screen. */
    fun applyLanguage(continueFlow: Boolean) {
        // The comparison with true treats a null flag as not selected. With no selected row
        // nothing is written, and the earlier choice stays.
        val selected = languages.firstOrNull { it.isSelected == true }
        if (selected != null) {
            // A null code is stored as "", the same value that selects the device row next time.
            appPrefs.putString2("localeCountryCode", selected.countryCode ?: "")
        }
        if (!continueFlow) return
        // The request is made only on the first-run path and only on Android 13 (TIRAMISU) or
        // later, where POST_NOTIFICATIONS exists. If it is already granted, the flow goes straight
        // on.
        if (fromSplash && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openNextScreen()
        }
    }

    /** Back (store = false) keeps the stored language; the first run goes on, other openings close. */
    fun reloadLanguage(store: Boolean) {
        if (store) applyLanguage(false)
        // Both branches close the screen, because openNextScreen finishes it too.
        if (fromSplash) openNextScreen() else finish()
    }

    private fun openNextScreen() {
        if (fromSplash) {
            // The extras name this screen as the source ("app_lang") and the set-as-default step
            // as the next one, under keys taken from string resources.
            startActivity(
                Intent(this, PaywallMsgActivity::class.java)
                    .putExtra(getString(R.string.intent_key_for_paywall_screen_from), "app_lang")
                    .putExtra(getString(R.string.intent_key_for_paywall_screen_from_to), "set_as_default")
            )
        }
        // The screen finishes on both paths, so the language list is not left under the paywall.
        finish()
    }
}
