/*
 * Inflates the welcome layout, hands the window insets of its root view to SwipeCallbacks(5) and
 * starts WelcomeDelayCoroutine on the activity's lifecycle scope. finishDelay is the public step
 * that runs TaskDispatcher.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeCallbacks
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.welcome.WelcomeDelayCoroutine
import androidx.core.view.ViewCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First-run welcome: shown by the splash on the first open, it waits two seconds and then opens
 * the app language screen (TaskDispatcher opcode 17).
 */
@AndroidEntryPoint
class WelcomeObActivity : Hilt_WelcomeObActivity() {
    companion object {
        @JvmField
        val requestCode: Int = 0

        @JvmField
        val DEFAULT_SENTINEL: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_ob)
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById(R.id.welcome_root), SwipeCallbacks(5))
        // lifecycleScope cancels this coroutine when the activity is destroyed, so its work does
        // not outlive the screen.
        lifecycleScope.launch { WelcomeDelayCoroutine(this@WelcomeObActivity) }
    }

    fun finishDelay() {
        TaskDispatcher(this, 17).invoke()
    }
}
