package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ClickDispatcher
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeCallbacks

/**
 * Widget guide (started from the settings): tells how to put the conversations widget
 * (WidgetMsgProvider) on the home screen. Leaving it goes through the screen's back action.
 */
class WidgetMsgActivity : MessageBaseActivity() {
    companion object {
        @JvmField
        val requestCode: Int = 0

        /** The back control. */
        @JvmStatic
        fun handleWidgetClick(activity: WidgetMsgActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_msg)
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById(R.id.widget_guide_root), SwipeCallbacks(1))
        requireViewById<View>(R.id.widget_guide_back).setOnClickListener(ClickDispatcher(this, 4))
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 25))
    }
}
