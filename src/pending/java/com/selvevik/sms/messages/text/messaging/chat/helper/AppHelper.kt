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

class AppHelper(context: Context,flag:Int) : ContextHelper, ServiceProvider, NewsHubMarker {
    val context: Context
    val flag: Int

    /**
     * Defaults flag to 7, so initPushToken takes the non-HMS branch for instances built this way.
     */
    constructor(context: Context) : this(context = context, flag = 7)

    init {
        this.flag=flag
        this.context = context
    }

    fun getScreenInfo(): HISPj7KHQ7 {
        val windowManager = context.getSystemService(WindowManager::class.java)
            ?: return HISPj7KHQ7(0, 0, 0.0f, 0.0f, 0, 0.0f)

        // On API 30+ the size comes from the current window bounds with density from resources;
        // older releases read the full real display size.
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

        // The dp sizes are pixels divided by density, e.g. 1080 px at density 2.75 gives about
        // 392.7.
        return HISPj7KHQ7(
            width,
            height,
            (width / scale),
            (height / scale),
            displayMetrics.densityDpi,
            scale
        )
    }

    @Throws(IOException::class)
    fun readAssetText(fileName: String): String {
        // use closes the stream even if reading throws; a missing asset surfaces as IOException to
        // the caller.
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
    fun initPushToken(deviceToken:String?) {
        // flag 2 handles an HMS push token
        if(flag==2){
            val preference = PreferenceUtil.eyd3OXAZgV(context)
            // A null or empty token does nothing in either branch.
            if (deviceToken != null && deviceToken.isNotEmpty()) {
                // The marker is set only once, so isTokenUpdated is reset to false only on the
                // first HMS token.
                if (!preference.HISPj7KHQ7("iz_hms_token_updated")) {
                    preference.OooO00o("iz_hms_token_updated", true)
                    preference.OooO00o("isTokenUpdated", false)
                }

                mireTix.registerToken()
            }

        }
        else{
                // Failures in this branch are logged, not thrown; the HMS branch has no such
                // catch.
                try {
                    if (deviceToken != null && deviceToken.isNotEmpty()) {
                        mireTix.registerToken()

                        com.miretix.eyd3OXAZgV.HISPj7KHQ7(mireTix.appContext.applicationContext as Application)

                        mireTix.OooOOo0(context)
                        var isAdded = false
                        // If the Firebase Analytics class is absent, isAdded stays false and no
                        // tracker is registered.
                        try {
                            FirebaseAnalyticsTracker.firebaseAnalyticsClass = FirebaseAnalytics::class.java
                            isAdded = true
                        } catch (e: ClassNotFoundException) {
                        }

                        if (isAdded) {
                            mireTix.OooOO0O(FirebaseAnalyticsTracker(mireTix.appContext))
                        }
                        mireTix.OooOOO0()
                        mireTix.OooOO0().HISPj7KHQ7()
                    }
                } catch (e: Exception) {
                    MiretixUtils.logError(mireTix.appContext, e.toString(), "mireTix", "initToken")
                }
            }
        }


    fun openCustomTab(url: String): Boolean {
        return try {
            val customTabsIntent = CustomTabsIntent.Builder().apply {
                setShowTitle(true)
            }.build()

            // The context may not be an Activity, and starting an activity from one needs this
            // flag.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, Uri.parse(url))
            true
        } catch (e: Exception) {
            MolocoLogger.error("Xenoss","tryStartCustomTabs exception",e)
            // Launch failures are logged and reported as false rather than propagated.
            false
        }
    }

    override fun get(): Any? {
        // Null when the connectivity service is unavailable.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }
}
