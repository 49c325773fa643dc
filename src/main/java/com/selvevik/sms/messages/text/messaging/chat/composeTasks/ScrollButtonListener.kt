/*
 * Watches the message list's scrolling and updates the input and the scroll-down icon. A drag
 * start passes messageInput to focusAndHideKeyboard, a stop posts a TaskDispatcher with code 27
 * two seconds later on the main looper, and every scroll step sets closeIcon's visibility.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.cursor.focusAndHideKeyboard
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity

class ScrollButtonListener(
    private val binding: ConversationLayoutBinding,
    private val activity: ComposeMsgActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)


        when (newState) {

            // When the user is dragging (i.e., touching the screen and scrolling)
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                focusAndHideKeyboard(binding.messageInput)

            }

            // When the scrolling has stopped (i.e., the user has stopped scrolling)
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Every stop posts a new delayed task and none is cancelled, so several stops
                // within two seconds queue several runs.
                Handler(Looper.getMainLooper()).postDelayed(
                    TaskDispatcher(
                        binding,
                        27
                    ), 2000L
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        try {
            val keyboardVisible = ActivityUtils.isKeyboardVisible(binding.messageInput)
            if (keyboardVisible){
                // While the keyboard is visible the icon is hidden here, and the check below keeps
                // it hidden.
                binding.closeIcon.visibility = View.GONE
            }
            // Get the last visible item position
            val lastVisibleItemPosition =
                (binding.suggestionList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            // Show the scroll-down button unless the last item in the list is visible
            val lastItem = (ComposeMsgActivity.getMessagesAdapter(activity)?.itemCount ?: 0) - 1
            // With 10 items lastItem is 9: position 6 shows the icon, and 9 hides it. With a null
            // adapter lastItem is -1, equal to NO_POSITION on an empty list, so the icon stays
            // hidden.
            binding.closeIcon.visibility = if (!keyboardVisible && lastVisibleItemPosition != lastItem) View.VISIBLE else View.GONE

        } catch (e: Exception) {
            // A failed cast or lookup only logs, and the icon keeps its last visibility.
            e.printStackTrace()
        }
    }
}
