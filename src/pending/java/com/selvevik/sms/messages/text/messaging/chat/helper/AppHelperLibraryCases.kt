/*
 * Gives code that holds a Context three services. getScreenInfo packs screen metrics into a
 * six-value HISPj7KHQ7. openCustomTab launches a URL in a Custom Tab and reports success as a
 * Boolean. get() returns the system ConnectivityManager. The methods share only the context and
 * need no particular order of calls.
 */
package com.selvevik.sms.messages.text.messaging.chat.helper

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.ads4.FirebaseAnalyticsTracker
import com.selvevik.sms.messages.text.messaging.chat.ads4.NewsHubMarker
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import androidx.browser.customtabs.CustomTabsIntent
import com.selvevik.sms.messages.text.messaging.chat.service.ServiceProvider
import com.moloco.sdk.common_adapter_internal.HISPj7KHQ7
import com.moloco.sdk.internal.MolocoLogger
import java.io.IOException

/**
 * The roles of the R8 group AppHelper that are the Moloco SDK's: its screen-info and connectivity
 * providers and its custom-tab opener. Only the Moloco SDK uses them, so this piece stays out of the
 * build (README); AppHelper keeps the app's push-token and asset helpers.
 */
class AppHelperLibraryCases(val context: Context) : ContextHelper, ServiceProvider {
    fun getScreenInfo(): HISPj7KHQ7 {
        // If no WindowManager is available, the method returns an all-zero result instead of
        // failing.
        val windowManager = context.getSystemService(WindowManager::class.java)
            ?: return HISPj7KHQ7(0, 0, 0.0f, 0.0f, 0, 0.0f)

        // On API 30 (R) and above, the pixel size comes from the current window bounds and density
        // comes from resources. Below R, getRealMetrics fills the whole structure from the default
        // display.
        val displayMetrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayMetrics().apply {
                density = context.resources.displayMetrics.density
                densityDpi = context.resources.displayMetrics.densityDpi
                widthPixels = windowManager.currentWindowMetrics.bounds.width()
                heightPixels = windowManager.currentWindowMetrics.bounds.height()
            }
        } else {
            DisplayMetrics().apply {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealMetrics(this)
            }
        }

        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val scale = displayMetrics.density

        // Width and height are divided by density to get density-independent sizes. For example,
        // 1080 by 2400 pixels at density 2.75 gives about 392.7 by 872.7.
        return HISPj7KHQ7(
            width,
            height,
            (width / scale),
            (height / scale),
            displayMetrics.densityDpi,
            scale
        )
    }

    fun openCustomTab(url: String): Boolean {
        return try {
            val customTabsIntent = CustomTabsIntent.Builder().apply {
                setShowTitle(true)
            }.build()

            // The new-task flag is needed because the launch goes through a plain Context.
            // Starting an activity from a non-activity context without this flag throws.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, Uri.parse(url))
            true
        } catch (e: Exception) {
            MolocoLogger.error("Xenoss","tryStartCustomTabs exception",e)
            false
        }
    }

    /**
     * The cast is to a nullable type, so a missing service yields null instead of a cast failure.
     */
    override fun get(): Any? {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }
}
