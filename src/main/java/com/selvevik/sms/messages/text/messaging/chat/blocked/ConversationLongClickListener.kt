/*
 * Routes a long press on a list row to one of three handlers chosen by blockId: 0 for the
 * blocked-conversation adapter, 1 for the home conversation list, and any other value for
 * MessagesAdapter. The owner, item, binding and holder are stored untyped and cast in the chosen
 * branch, so they must match the types that branch expects. For the conversation list, the press
 * toggles the row's selection, updates its icons and background, and then reports the selection
 * state and count to HomeMsgActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.blocked

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListItemBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTextFrameRowBinding
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationViewHolder
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

class ConversationLongClickListener(
    val owner: RecyclerView.Adapter<*>,
    val item: Any,
    val binding: Any,
    val holder: RecyclerView.ViewHolder,
    val blockId: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        return when (blockId) {
            0 -> {
                (owner as BlockedConversationAdapter).onLongClick(
                    item as Conversation,
                    binding as IconTextFrameRowBinding,
                    holder
                )
                true
            }

            1 -> {
                val adapter = owner as ConversationListAdapter
                val conversation = item as Conversation
                val viewHolder = holder as ConversationViewHolder
                val selected = try {
                    // No selection while a sync is in progress
                    if (!adapter.convClickEnable || MessengerFragment.isSyncInProgress()) {
                        val activity = adapter.activity
                        val message = adapter.activity.resources.getString(R.string.sync_progress_wait)
                        AppUtils.showToast(activity, message)
                        // Returning false leaves the long press unconsumed, and the selection is
                        // not toggled while clicks are disabled or a sync is running.
                        return false
                    }
                    adapter.toggleSelection(conversation)
                    adapter.isSelected(conversation)
                } catch (e: Exception) {
                    // An exception while toggling consumes the press but leaves the row visuals
                    // and the activity untouched.
                    return true
                }
                val itemBinding = binding as ConversationListItemBinding
                try {
                    // After toggling, the row is either newly selected or newly deselected. For
                    // example, pressing an unselected row shows the check icon, hides the avatars
                    // and invokes onHomeMenu with 1.
                    if (selected) {
                        adapter.onHomeMenu.invoke(1)
                        itemBinding.icSelected.visibility = View.VISIBLE
                        itemBinding.avatars.visibility = View.INVISIBLE
                        viewHolder.applySelectionBackground()
                    } else {
                        adapter.onHomeMenu.invoke(0)
                        itemBinding.avatars.visibility = View.VISIBLE
                        itemBinding.icSelected.visibility = View.GONE
                        itemBinding.root.setBackgroundColor(adapter.activity.getColor(android.R.color.transparent))
                    }
                    // The activity first gets the pressed conversation's archived and unread
                    // flags. The empty-list reset below must come after this call so that it can
                    // override it.
                    val activity = adapter.activity
                    (activity as HomeMsgActivity).setFragmentState(true, conversation.archived, conversation.unread)
                    // Hide the selection toolbar once nothing is selected
                    if (adapter.selectedConversationList.isEmpty()) {
                        (adapter.activity as HomeMsgActivity).setFragmentState(false, false, false)
                    }
                    (adapter.activity as HomeMsgActivity).setSelectionCount(adapter.selectedConversationList.size)
                    // The press counts as handled even if an exception interrupts these updates.
                    adapter.onConvLongClick.invoke()
                } catch (e: Exception) {
                }
                true
            }

            else -> {
                MessagesAdapter.onItemLongClick(owner as MessagesAdapter, item as Message, binding as View, holder)
                true
            }
        }
    }
}
