package com.selvevik.sms.messages.text.messaging.chat.decor

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The home screen's decor-view step, run once a panel has slid away (HomeMsgActivity.updateSystemBars
 * and postDecorViewUpdate, action 5): the system bars that a panel may have hidden show again over
 * the home grid.
 */
class DecorViewAction(private val decorView: View, private val action: Int) : Runnable {
    override fun run() {
        if (action == 5) {
            ViewCompat.getWindowInsetsController(decorView)?.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
