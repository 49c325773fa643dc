/*
 * Reads text assets and passes a push token to mireTix, with flag picking the path. Flag 2 marks
 * two preference keys once, then registers the token. Any other flag registers the token, then
 * runs a fixed chain of mireTix calls that attaches a FirebaseAnalyticsTracker. Null or empty
 * tokens are ignored, and only the non-2 path catches and logs exceptions.
 */
package com.selvevik.sms.messages.text.messaging.chat.helper

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.ads4.FirebaseAnalyticsTracker
import com.selvevik.sms.messages.text.messaging.chat.ads4.NewsHubMarker
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import java.io.IOException

/**
 * The push-token and asset helper of the app. The roles that R8 merged into it from the Moloco SDK
 * (its screen-info and connectivity providers and its custom-tab opener) are in the AppHelper
 * LibraryCases file, which stays out of the build (README).
 */
class AppHelper(context: Context,flag:Int) : NewsHubMarker {
    val context: Context
    val flag: Int

    /**
     * The one-argument form uses flag 7, which takes the non-2 path of initPushToken.
     */
    constructor(context: Context) : this(context = context, flag = 7)

    init {
        this.flag=flag
        this.context = context
    }

    @Throws(IOException::class)
    fun readAssetText(fileName: String): String {
        // use closes the reader even when readText throws; a missing asset surfaces as an
        // IOException from open.
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
    fun initPushToken(deviceToken:String?) {
        // flag 2 handles an HMS push token
        if(flag==2){
            val preference = PreferenceUtil.eyd3OXAZgV(context)
            if (deviceToken != null && deviceToken.isNotEmpty()) {
                // Only the first token sets these keys; later calls go straight to registerToken.
                if (!preference.HISPj7KHQ7("iz_hms_token_updated")) {
                    preference.OooO00o("iz_hms_token_updated", true)
                    preference.OooO00o("isTokenUpdated", false)
                }

                mireTix.registerToken()
            }

        }
        else{
                try {
                    if (deviceToken != null && deviceToken.isNotEmpty()) {
                        mireTix.registerToken()

                        com.miretix.eyd3OXAZgV.HISPj7KHQ7(mireTix.appContext.applicationContext as Application)

                        mireTix.OooOOo0(context)
                        var isAdded = false
                        try {
                            FirebaseAnalyticsTracker.firebaseAnalyticsClass = FirebaseAnalytics::class.java
                            // isAdded turns true only when the assignment above completes, and it
                            // gates the tracker registration below.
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
                    // A failure skips the remaining steps and is logged rather than rethrown.
                    MiretixUtils.logError(mireTix.appContext, e.toString(), "mireTix", "initToken")
                }
            }
        }

}
