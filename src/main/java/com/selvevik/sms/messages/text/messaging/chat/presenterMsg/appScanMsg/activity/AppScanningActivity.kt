/*
 * Runs one scan of a single package. startScan resets the state, posts a progress runnable on a
 * main-thread handler and starts an AppInfoLoader on a background scope for the package named in
 * the intent. Because the fields are private, the companion's static accessors let those helper
 * objects read and write progress, the handler, the delay and the binding. onAppScanned shows the
 * loaded details, onScanFinished sets the done flag and picks the final text, and that flag
 * decides whether close does anything. onDestroy stops the handler and clears the scan-screen flag
 * in AppUtils.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.appscan.AppInfoLoader
import com.selvevik.sms.messages.text.messaging.chat.appscan.AppScanActionHandler
import com.selvevik.sms.messages.text.messaging.chat.appscan.AppScanProgressRunnable
import com.selvevik.sms.messages.text.messaging.chat.appscan.AppScanResultHandler
import com.selvevik.sms.messages.text.messaging.chat.binding2.AppScanningBinding
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

/**
 * The app-scan screen that the home screen opens when a watched app is installed, updated or
 * removed (extras "package_name" and "custom_action"). It runs a progress bar to 100 while it
 * loads the app's name, icon and version (from the package manager, or from the launcher
 * database for a removed app), then shows the result; back works only once the scan is done.
 */
class AppScanningActivity : Hilt_AppScanningActivity() {

    @JvmField
    var attachmentCache: AppPreferences? = null

    @JvmField
    var dbAction: DbAction? = null

    private var binding: AppScanningBinding? = null
    private var progress = 0
    private var scanFinished = false
    /**
     * Bound to the main looper, so the posted progress step can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds; the progress runnable reads it through getProgressDelay.
     */
    private val progressDelay = 30L
    private val progressRunnable = AppScanProgressRunnable(this)
    private var scannedPackage = ""
    private var scannedApp: CustomApplicationInfo? = null

    /**
     * An unchecked cast: if dbAction is still null or is another DbAction type, this throws
     * instead of returning.
     */
    val appLaunchersDao: AppLauncherDaoImpl
        get() = dbAction as AppLauncherDaoImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AppScanningBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // A missing extra leaves an empty package name, which the loader and both launch-intent
        // lookups then use as is.
        scannedPackage = intent.getStringExtra("package_name") ?: ""
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 8))

        // Each handler is built once here and reused by the click lambdas below; the close
        // handler's invoke takes no view.
        val openApp = AppScanResultHandler(this, 2)
        val settings = AppScanResultHandler(this, 3)
        val close = AppScanActionHandler(this, 4)
        binding.openButton.setOnClickListener { openApp.invoke(it) }
        binding.settingsButton.setOnClickListener { settings.invoke(it) }
        binding.closeButton.setOnClickListener { close.invoke() }
        startScan()
    }

    /**
     * Callable again through onRetryClicked, so every field the scan depends on is reset first.
     */
    private fun startScan() {
        progress = 0
        scanFinished = false
        binding?.statusText?.setText(R.string.app_scan_scanning)
        binding?.openButton?.visibility = View.GONE
        // Removing any pending post of the same runnable before posting keeps a retry from running
        // two progress chains at the same time.
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
        // Loading the package details runs off the main thread; the loader gets its own result
        // handler built for this activity to report back through.
        AppScopes.getBackgroundScope().launch {
            AppInfoLoader(this@AppScanningActivity, scannedPackage, this@AppScanningActivity, AppScanResultHandler(this@AppScanningActivity, 1)).load()
        }
    }

    override fun onDestroy() {
        // Stops queued progress steps so none runs against the views of a destroyed activity.
        handler.removeCallbacks(progressRunnable)
        com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils.setScanScreenShown(false)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getProgress(activity: AppScanningActivity): Int = activity.progress

        @JvmStatic
        fun setProgress(activity: AppScanningActivity, progress: Int) {
            activity.progress = progress
        }

        /**
         * Returns the same value as getProgress.
         */
        @JvmStatic
        fun progressOf(activity: AppScanningActivity): Int = activity.progress

        @JvmStatic
        fun getHandler(activity: AppScanningActivity): Handler = activity.handler

        @JvmStatic
        fun getProgressDelay(activity: AppScanningActivity): Long = activity.progressDelay

        @JvmStatic
        fun bindingOf(activity: AppScanningActivity): AppScanningBinding? = activity.binding

        @JvmStatic
        fun isScanFinished(activity: AppScanningActivity): Boolean = activity.scanFinished

        /** Shows the scanned app as soon as its details are loaded. */
        @JvmStatic
        fun onAppScanned(activity: AppScanningActivity, info: CustomApplicationInfo) {
            // Kept even when the views are gone, so the details are not lost.
            activity.scannedApp = info
            val binding = activity.binding ?: return
            binding.appName.text = info.title
            binding.appVersion.text = info.versionName
            binding.appIcon.setImageDrawable(info.icon)
        }

        /** The bar reached 100: the result is shown, with a way to open the app if it is installed. */
        @JvmStatic
        fun onScanFinished(activity: AppScanningActivity) {
            // Set before the binding check, so close works even when no views exist.
            activity.scanFinished = true
            val binding = activity.binding ?: return
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, so both cases get the removed text and no open button.
            val launch = activity.packageManager.getLaunchIntentForPackage(activity.scannedPackage)
            binding.statusText.setText(if (launch != null) R.string.app_scan_done else R.string.app_scan_removed)
            binding.openButton.visibility = if (launch != null) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onRetryClicked(activity: AppScanningActivity) = activity.startScan()

        @JvmStatic
        fun onSettingsClicked(activity: AppScanningActivity) {
            // Goes through the same result handler the settings button uses, passing the button,
            // or null when there is no binding.
            AppScanResultHandler(activity, 3).invoke(activity.binding?.settingsButton)
        }

        @JvmStatic
        fun onDismissClicked(activity: AppScanningActivity) = activity.finish()

        @JvmStatic
        fun onCloseClicked(activity: AppScanningActivity) {
            // Close does nothing until the scan has finished.
            if (activity.scanFinished) activity.finish()
        }

        /** Opens the scanned app. */
        @JvmStatic
        fun onAppItemClicked(activity: AppScanningActivity, view: View) {
            // Without a launch intent, the method returns and the screen stays open.
            val launch = activity.packageManager.getLaunchIntentForPackage(activity.scannedPackage) ?: return
            activity.startActivity(launch)
            activity.finish()
        }
    }
}
