package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.openNotificationSettings
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.requestDefaultSmsAppWith
import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteDependencies
import com.selvevik.sms.messages.text.messaging.chat.autodelete.runAutoDelete
import com.selvevik.sms.messages.text.messaging.chat.binding2.PreferenceListBinding
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.crashreport.ClickDispatcher
import com.selvevik.sms.messages.text.messaging.chat.dialogs.LoadingDialog
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.viewmodelMsg.SettingMsgViewModel
import com.selvevik.sms.messages.text.messaging.chat.settings.ActivityResultHandler
import com.selvevik.sms.messages.text.messaging.chat.settings.OverlayWidgetUpdateSuspend
import com.selvevik.sms.messages.text.messaging.chat.settings.SettingsClickListener
import com.selvevik.sms.messages.text.messaging.chat.settings.SettingsGuideLauncher
import com.selvevik.sms.messages.text.messaging.chat.settings.SettingsMsgAction
import com.selvevik.sms.messages.text.messaging.chat.settings.SettingsVisibilityCoroutine
import com.selvevik.sms.messages.text.messaging.chat.settings.overlayPermissionToggle
import com.selvevik.sms.messages.text.messaging.chat.settings.waitForOverlayPermission
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings screen: a list of preference rows (PreferenceListBinding). A tap on a row goes
 * through ActionDispatcher case 26 to [onSettingClicked], which hands the row's index to
 * SettingsClickListener; the rows that open a dialog, a guide or a permission screen come back
 * here through the onSettingsActionN members. The handlers in the settings/ package act on it.
 */
class SettingsMsgActivity : Hilt_SettingsMsgActivity() {

    // Set by ActivityComponentImpl.injectSettingsMsgActivity2.
    lateinit var appPrefs: AppPreferences
    lateinit var permissionChecker: PermissionChecker
    lateinit var syncRepository: SyncRepository
    lateinit var settingsHelper: AutoDeleteDependencies
    lateinit var subscriptionRepository: SubscriptionRepository
    lateinit var settingMsgViewModel: SettingMsgViewModel

    lateinit var binding: PreferenceListBinding

    /**
     * Deletes the messages older than the chosen days at once, then closes the progress dialog;
     * AutoDeleteToggleTask runs it once it has scheduled the daily job.
     */
    @JvmField
    val deleteOldMessagesMsg = Runnable {
        AppScopes.getMainScope().launch {
            withContext(Dispatchers.IO) { settingsHelper.runAutoDelete() }
            LoadingDialog.dismissLoading()
        }
    }

    /** The dialog open over the screen, if any; back dismisses it first (ScreenClickAction 21). */
    private var settingsDialog: Dialog? = null

    /** Set by the restart handlers (settings/Set*RestartFlag*Suspend) before they reload. */
    private var restartFlag = false

    // Launchers answered by ActivityResultHandler with the same index.
    private lateinit var defaultAppLauncher: ActivityResultLauncher<Intent>
    private lateinit var quickReplyLauncher: ActivityResultLauncher<Intent>
    private lateinit var overlayLauncher: ActivityResultLauncher<Intent>

    @Suppress("UNCHECKED_CAST")
    private fun launchTask(task: Any) = lifecycleScope.launch(block = task as suspend CoroutineScope.() -> Unit)

    private fun launcher(index: Int): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityResultHandler(this, index).handleResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultAppLauncher = launcher(0)
        quickReplyLauncher = launcher(1)
        overlayLauncher = launcher(2)
        binding = PreferenceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includedBinding.title.text = getString(R.string.title_settings)
        preferences().forEach { row -> row.setOnClickListener { ActionDispatcher(26, this, binding).invoke(it) } }
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 21))
        reloadSettings()
    }

    override fun onResume() {
        super.onResume()
        launchTask(SettingsVisibilityCoroutine(this, null))
        launchTask(OverlayWidgetUpdateSuspend(this, null))
    }

    /**
     * The rows in the order SettingsClickListener numbers its actions. The quick reply popup row
     * (action 4) is sixteenthPreference, the row whose switch OverlayWidgetUpdateSuspend sets.
     */
    private fun preferences() = with(binding) {
        listOf(
            firstPreference, secondPreference, thirdPreference, fourthPreference, sixteenthPreference,
            sixthPreference, seventhPreference, eighthPreference, ninthPreference, tenthPreference,
            eleventhPreference, twelfthPreference, thirteenthPreference, fourteenthPreference,
            fifteenthPreference, fifthPreference, seventeenthPreference, eighteenthPreference,
            nineteenthPreference, twentiethPreference, twentyFirstPreference, twentySecondPreference,
            twentyThirdPreference, twentyFourthPreference, fifteenthPreference1,
        )
    }

    /** Shows the stored values again in the rows' summaries. */
    fun reloadSettings() {
        refreshAutoDeleteSummary()
        binding.firstPreference.summary = appPrefs.getStringOrEmpty("signature")
        binding.sixteenthPreference.widgetView = appPrefs.getBoolean3("notification_quick_reply")
    }

    fun refreshAutoDeleteSummary() {
        val days = appPrefs.getIntWithDefault(0, "autoDelete")
        binding.secondPreference.summary = if (days == 0) getString(R.string.settings_auto_delete_never) else days.toString()
    }

    fun refreshMmsSizeSummary() {
        val size = appPrefs.getIntWithDefault(-1, "mmsSize")
        binding.fourthPreference.summary = when (size) {
            -1 -> "auto"
            0 -> "no_compress"
            else -> size.toString()
        }
    }

    fun refreshTextSizeSummary() {
        binding.fifthPreference.summary = TEXT_SIZES.getOrNull(appPrefs.getIntWithDefault(1, "textSize"))
    }

    /** The app became the default SMS app: the permission card goes and the rows refresh. */
    fun handlePermissionGranted() {
        launchTask(SettingsVisibilityCoroutine(this, null))
        reloadSettings()
    }

    private fun showSettingsDialog(action: Int) {
        settingsDialog = SettingsMsgAction(this, action).invoke() as Dialog
        settingsDialog?.show()
    }

    companion object {
        /** Summaries of textSize 0 to 3, the names SettingsActionHandler logs. */
        private val TEXT_SIZES = listOf("small", "normal", "large", "ex_large")

        /** Marker constant that the handlers read before each branch; no value depends on it. */
        @JvmField
        val stable = 0

        /** True while a settings action has the conversation store resynced. */
        private var syncInProgress = false

        @JvmStatic
        fun isSyncInProgress(): Boolean = syncInProgress

        /** HomeMsgActivity calls this once the resync it was sent (OpenEvent) is done. */
        @JvmStatic
        fun onMessagesSynced() {
            syncInProgress = false
        }

        @JvmStatic
        fun getSettingsBinding(activity: SettingsMsgActivity): PreferenceListBinding = activity.binding

        @JvmStatic
        fun getSettingsDialog(activity: SettingsMsgActivity): Dialog? = activity.settingsDialog

        @JvmStatic
        fun setRestartFlag(activity: SettingsMsgActivity, value: Boolean) {
            activity.restartFlag = value
            if (!value) syncInProgress = true
        }

        @JvmStatic
        fun checkRestartFlag(activity: SettingsMsgActivity): Boolean = activity.restartFlag

        /** The signature dialog's text. */
        @JvmStatic
        fun applyStringSetting(activity: SettingsMsgActivity, value: String) {
            activity.appPrefs.putString2("signature", value)
            activity.reloadSettings()
        }

        /** The send-delay choice. */
        @JvmStatic
        fun applyIntSetting(activity: SettingsMsgActivity, value: Int) {
            activity.appPrefs.putInt2(value, "sendDelay")
            activity.reloadSettings()
        }

        /** Back from the overlay permission screen. */
        @JvmStatic
        fun handleLauncherResult(activity: SettingsMsgActivity, result: ActivityResult) {
            activity.lifecycleScope.launch { overlayPermissionToggle(activity) }
        }

        /** Back from the system notification settings. */
        @JvmStatic
        fun handleAltLauncherResult(activity: SettingsMsgActivity, result: ActivityResult) {
            activity.reloadSettings()
        }

        /** A row was tapped: its index picks the SettingsClickListener action. */
        @JvmStatic
        fun onSettingClicked(activity: SettingsMsgActivity, binding: PreferenceListBinding, view: View) {
            val index = activity.preferences().indexOf(view)
            SettingsClickListener(activity, index).onClick(view)
        }

        /** Signature. */
        @JvmStatic
        fun onSettingsAction0(activity: SettingsMsgActivity) = activity.showSettingsDialog(1)

        /** Auto-delete old messages. */
        @JvmStatic
        fun onSettingsAction1(activity: SettingsMsgActivity) = activity.showSettingsDialog(2)

        /** Notification settings. */
        @JvmStatic
        fun onSettingsAction3(activity: SettingsMsgActivity) = openNotificationSettings(activity)

        /** Quick reply popup: needs the overlay permission, then toggles. */
        @JvmStatic
        fun onSettingsAction4(activity: SettingsMsgActivity) {
            if (Settings.canDrawOverlays(activity)) {
                activity.lifecycleScope.launch { overlayPermissionToggle(activity) }
            } else {
                activity.overlayLauncher.launch(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
            }
        }

        /** Bubble guide. */
        @JvmStatic
        fun onSettingsAction7(activity: SettingsMsgActivity) = SettingsGuideLauncher(activity, 4).run()

        /** FAQ panel (ClickDispatcher's default branch). */
        @JvmStatic
        fun onSettingsAction10(activity: SettingsMsgActivity) =
            ClickDispatcher(-1, activity.binding, activity).onClick(activity.binding.root)

        /** Set as default SMS app. */
        @JvmStatic
        fun onSettingsAction16(activity: SettingsMsgActivity) =
            requestDefaultSmsAppWith(activity, activity.defaultAppLauncher)

        /** Permission guides 0 to 3. */
        @JvmStatic
        fun onSettingsAction18(activity: SettingsMsgActivity) = SettingsGuideLauncher(activity, 0).run()

        @JvmStatic
        fun onSettingsAction19(activity: SettingsMsgActivity) = SettingsGuideLauncher(activity, 1).run()

        @JvmStatic
        fun onSettingsAction20(activity: SettingsMsgActivity) = SettingsGuideLauncher(activity, 2).run()

        @JvmStatic
        fun onSettingsAction21(activity: SettingsMsgActivity) = SettingsGuideLauncher(activity, 3).run()

        /** Quick reply from notifications: waits for the overlay permission, then reloads. */
        @JvmStatic
        fun onSettingsAction22(activity: SettingsMsgActivity) {
            activity.quickReplyLauncher.launch(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
            activity.lifecycleScope.launch { activity.waitForOverlayPermission() }
        }

        /** Resync the messages: restart flag off, reload, OpenEvent to home. */
        @JvmStatic
        fun onSettingsAction23(activity: SettingsMsgActivity) {
            SettingsMsgAction(activity, 0).invoke()
        }
    }
}
