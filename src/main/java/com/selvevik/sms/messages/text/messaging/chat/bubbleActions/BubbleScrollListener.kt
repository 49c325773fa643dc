/*
 * Reacts to scrolling in the bubble chat screen. When a drag starts it hides the keyboard. When
 * scrolling stops it posts task 21 to run on the main thread 2000 ms later. After each scroll it
 * shows menuIcon unless the last item is in view.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding
import com.selvevik.sms.messages.text.messaging.chat.cursor.hideKeyboard
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity

class BubbleScrollListener(
    val presenter: ChatScreenBinding,
    val activity: MessagesBubbleMsgActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val binding = presenter
        // 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE. State 2 (settling) does nothing
        // here.
        if (newState == 1) {
            hideKeyboard(binding.messageInput)
        } else if (newState == 0) {

            // Each stop posts a new task, and earlier posted tasks are not cancelled.
            Handler(Looper.getMainLooper())
                .postDelayed(TaskDispatcher(binding,21), 2000,)

        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val binding = presenter
        super.onScrolled(view, dx, dy)
        try {
            val keyboardVisible = ActivityUtils.isKeyboardVisible(binding.messageInput)

            val menuIcon: View = binding.menuIcon
            try {
                var visibility = 8
                if (keyboardVisible) {
                    menuIcon.setVisibility(8)
                }
                // If attachmentList does not use a LinearLayoutManager, this cast throws and the
                // inner catch skips the visibility update.
                val findLastVisibleItemPosition: Int =
                    (presenter.attachmentList.getLayoutManager() as LinearLayoutManager)
                        .findLastVisibleItemPosition()
                // If the adapter is null, this throws and the inner catch leaves menuIcon as set
                // above.
                val adapter: MessagesAdapter = MessagesBubbleMsgActivity.getMessagesAdapter(activity)!!
                // Example: with 10 items and last visible position 9, menuIcon stays 8 (gone).
                // With last visible position 6, it becomes 0 (visible).
                if (findLastVisibleItemPosition != adapter.getItemCount() - 1) {
                    visibility = 0
                }
                menuIcon.setVisibility(visibility)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
