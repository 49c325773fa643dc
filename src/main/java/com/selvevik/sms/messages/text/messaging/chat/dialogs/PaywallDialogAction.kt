package com.selvevik.sms.messages.text.messaging.chat.dialogs

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import java.util.WeakHashMap

/**
 * The paywall's wait dialog: with [dismiss] false it shows a cancelable progress dialog over
 * [activity] while the store's purchase sheet opens; with [dismiss] true it closes the one shown
 * (Dialog.dismiss hands itself to the dialog's thread, so any thread may call it).
 */
class PaywallDialogAction(val activity: Activity, val dismiss: Boolean) : () -> Unit {
    override fun invoke() {
        if (dismiss) {
            synchronized(shown) { shown.remove(activity) }?.dismiss()
            return
        }
        if (activity.isFinishing) return
        val dialog = Dialog(activity)
        dialog.setContentView(ProgressBar(activity))
        dialog.setCancelable(true)
        dialog.setOnDismissListener {
            synchronized(shown) { if (shown[activity] === dialog) shown.remove(activity) }
        }
        synchronized(shown) { shown.put(activity, dialog) }?.dismiss()
        dialog.show()
    }

    companion object {
        private val shown = WeakHashMap<Activity, Dialog>()
    }
}
