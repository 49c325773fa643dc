/*
 * Shows the About screen. onCreate inflates the layout, fills the version line from the installed
 * package, and hands this activity to one listener per view (back, privacy, terms) and to a
 * back-gesture callback. onBackClicked finishes the screen, and openUrl passes an address to the
 * shared openUrl helper with this activity as the context.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.aboutMsg

import android.os.Bundle
import android.widget.TextView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.about.AboutClickListener
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.openUrl as openUrlIn
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction

/**
 * The About screen that settings open: the app's version, and its privacy policy and terms, whose
 * addresses come from remote config (AppUtils.getPolicyLinks). Back closes it.
 */
class AboutMsgActivity : MessageBaseActivity() {
    companion object {
        @JvmStatic
        fun onBackClicked(activity: AboutMsgActivity) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_msg)
        // A package can report a null versionName; the fallback leaves the version part blank
        // instead of formatting the text "null" into the line.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        // requireViewById throws rather than returning null, so a layout without one of these ids
        // fails here at startup and not on a later click.
        requireViewById<TextView>(R.id.about_version).text = getString(R.string.about_version, versionName)
        requireViewById<android.view.View>(R.id.about_back).setOnClickListener(AboutClickListener(this, 0))
        requireViewById<android.view.View>(R.id.about_privacy).setOnClickListener(AboutClickListener(this, 1))
        requireViewById<android.view.View>(R.id.about_terms).setOnClickListener(AboutClickListener(this, 2))
        // Registered with this activity as the lifecycle owner, so the dispatcher drops the
        // callback by itself once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 7))
    }

    fun openUrl(url: String) {
        openUrlIn(this, url)
    }
}
