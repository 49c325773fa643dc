package com.selvevik.sms.messages.text.messaging.chat.paywallui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link in the paywall's terms line ([kind] 1 the terms, 0 the privacy policy): opens [link] in the browser; no link, no action. */
class OnClickAction(val activity: Activity, val link: String?, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (link.isNullOrEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // no browser on the device: the tap does nothing
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
