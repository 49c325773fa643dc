package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.backup.ActionCallback
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeCallbacks
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeClickListener
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeFunction
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeRunnable
import com.selvevik.sms.messages.text.messaging.chat.swipe.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Swipe actions (started from the settings): what a left and a right swipe on a conversation does.
 * A row opens the choice of actions (R.array.swipe_actions, stored by index under "swipeLeftAction"
 * and "swipeRightAction"); the dialog's reset button restores the default, and the preview row
 * below each choice slides the way of its swipe.
 */
@AndroidEntryPoint
class SwipeConversationMsgActivity : Hilt_SwipeConversationMsgActivity() {
    companion object {
        @JvmField
        val requestCode: Int = 0

        const val KEY_LEFT_ACTION = "swipeLeftAction"
        const val KEY_RIGHT_ACTION = "swipeRightAction"

        /** Index in R.array.swipe_actions: archive on a left swipe, delete on a right one. */
        const val DEFAULT_LEFT_ACTION = 1
        const val DEFAULT_RIGHT_ACTION = 2

        @JvmStatic
        fun onBackClicked(activity: SwipeConversationMsgActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onLeftSwipeSelected(activity: SwipeConversationMsgActivity) = activity.showActionChoice(true)

        @JvmStatic
        fun onRightSwipeSelected(activity: SwipeConversationMsgActivity) = activity.showActionChoice(false)

        @JvmStatic
        fun onLeftSwipeReset(activity: SwipeConversationMsgActivity) = activity.storeAction(true, DEFAULT_LEFT_ACTION)

        @JvmStatic
        fun onRightSwipeReset(activity: SwipeConversationMsgActivity) = activity.storeAction(false, DEFAULT_RIGHT_ACTION)

        /** The choice made in the dialog titled title: index into items, for the left swipe when left is true. */
        @JvmStatic
        fun onSwipeActionSelected(activity: SwipeConversationMsgActivity, title: String, left: Boolean, items: Array<String>, index: Int) {
            if (index in items.indices) {
                activity.storeAction(left, index)
            }
        }

        @JvmStatic
        fun animateLeftSwipePreview(activity: SwipeConversationMsgActivity) = slide(activity.leftPreview, -1)

        @JvmStatic
        fun animateRightSwipePreview(activity: SwipeConversationMsgActivity) = slide(activity.rightPreview, 1)

        private fun slide(preview: View, direction: Int) {
            preview.animate().translationX(direction * preview.width / 3f)
                .withEndAction { preview.animate().translationX(0f) }
        }
    }

    @Inject
    lateinit var attachmentCache: AppPreferences

    @Inject
    lateinit var themeManager: ThemeManager

    private lateinit var leftValue: TextView
    private lateinit var rightValue: TextView
    private lateinit var leftPreview: View
    private lateinit var rightPreview: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_conversation_msg)
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById(R.id.swipe_root), SwipeCallbacks(0))
        leftValue = requireViewById(R.id.swipe_left_value)
        rightValue = requireViewById(R.id.swipe_right_value)
        leftPreview = requireViewById(R.id.swipe_left_preview)
        rightPreview = requireViewById(R.id.swipe_right_preview)
        requireViewById<View>(R.id.swipe_back).setOnClickListener(SwipeClickListener(this, 0))
        requireViewById<View>(R.id.swipe_left_row).setOnClickListener(SwipeClickListener(this, 1))
        requireViewById<View>(R.id.swipe_right_row).setOnClickListener(SwipeClickListener(this, 1))
        onBackPressedDispatcher.addCallback(this, ScreenClickAction(this, 24))
        refreshViews()
    }

    fun onViewClicked(id: Int) {
        when (id) {
            R.id.swipe_left_row -> onLeftSwipeSelected(this)
            R.id.swipe_right_row -> onRightSwipeSelected(this)
        }
    }

    private fun showActionChoice(left: Boolean) {
        val items = resources.getStringArray(R.array.swipe_actions)
        val title = getString(if (left) R.string.swipe_left_title else R.string.swipe_right_title)
        val callback = ActionCallback(this, title, left, items)
        AlertDialog.Builder(this)
            .setTitle(title)
            .setSingleChoiceItems(items, currentAction(left)) { dialog, which ->
                callback.invoke(which)
                dialog.dismiss()
            }
            .setNeutralButton(R.string.swipe_reset) { _, _ -> SwipeFunction(this, if (left) 2 else 3).invoke() }
            .show()
    }

    private fun currentAction(left: Boolean): Int =
        if (left) attachmentCache.getIntWithDefault(DEFAULT_LEFT_ACTION, KEY_LEFT_ACTION)
        else attachmentCache.getIntWithDefault(DEFAULT_RIGHT_ACTION, KEY_RIGHT_ACTION)

    private fun storeAction(left: Boolean, index: Int) {
        attachmentCache.putInt2(index, if (left) KEY_LEFT_ACTION else KEY_RIGHT_ACTION)
        refreshViews()
        (if (left) leftPreview else rightPreview).post(SwipeRunnable(this, if (left) 0 else 1))
    }

    private fun refreshViews() {
        val items = resources.getStringArray(R.array.swipe_actions)
        leftValue.text = items[currentAction(true).coerceIn(items.indices)]
        rightValue.text = items[currentAction(false).coerceIn(items.indices)]
    }
}
