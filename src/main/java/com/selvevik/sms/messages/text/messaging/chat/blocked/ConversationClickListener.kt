/*
 * Handles a tap on a conversation row for one of two adapters, chosen by which constructor built
 * the listener. Each constructor stores the adapter, conversation, row binding, view holder and
 * position, and sets kind. Kind 0 passes the tap to BlockedConversationAdapter.onClick. Kind 1
 * works with ConversationListAdapter. While a selection exists, a tap toggles this conversation
 * and updates the row and the HomeMsgActivity counters. Otherwise it opens the conversation
 * through onConvClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.blocked

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import androidx.viewbinding.ViewBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListItemBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTextFrameRowBinding
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationViewHolder
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

class ConversationClickListener :
    View.OnClickListener {
    /**
     * Always 0 or 1, set by the constructor. onClick uses it to cast owner, extra and viewHolder
     * back to the types that constructor took.
     */
    val kind: Int
    val owner: RecyclerView.Adapter<*>
    val conversation: Conversation
    val extra: ViewBinding
    val position: Int
    val viewHolder: RecyclerView.ViewHolder

    constructor(
        owner : BlockedConversationAdapter,
        conversation: Conversation,
        extra: IconTextFrameRowBinding,
        position: Int,
        containerView : RecyclerView.ViewHolder
    )

    {
        // Kind 0 is a row of BlockedConversationAdapter with an IconTextFrameRowBinding.
        kind = 0
        this.owner = owner
        this.conversation = conversation
        this.extra = extra
        this.position = position
        this.viewHolder = containerView
    }

    /**
     * Builds a kind 1 listener. Unlike the kind 0 constructor, it takes the view holder before the
     * position.
     */
    constructor(
        owner: ConversationListAdapter,
        conversation: Conversation,
        extra : ConversationListItemBinding,
        viewHolder : ConversationViewHolder,
        position: Int,
    ) {
        kind = 1
        this.owner = owner
        this.conversation = conversation
        this.extra = extra
        this.viewHolder = viewHolder
        this.position = position
    }

    override fun onClick(it: View) {
        when(kind)
        {
            // These casts only hold because kind 0 comes only from the first constructor.
            0-> { (owner as BlockedConversationAdapter).onClick(conversation, extra as IconTextFrameRowBinding, position, viewHolder) }
            else-> {
                val listAdapter=owner as ConversationListAdapter
                // With an active selection a click toggles it, otherwise it opens the conversation
                if (!listAdapter.selectedConversationList.isEmpty()) {
                    // While convClickEnable is false or a contact sync is running, the tap changes
                    // nothing and a wait toast is shown instead.
                    if (listAdapter.convClickEnable && !MessengerFragment.getSyncingInContactProcess()) {
                        listAdapter.toggleSelection(conversation)
                        // Reads the state after the toggle, so the row shows what the tap just
                        // did.
                        val selected = listAdapter.isSelected(conversation)
                        val rowBinding = extra as ConversationListItemBinding
                        if (selected) {
                            // 0 is View.VISIBLE and shows the check mark. 4 is View.INVISIBLE,
                            // which hides the avatar but keeps its space.
                            rowBinding.icSelected.setVisibility(0)
                            rowBinding.avatars.setVisibility(4)
                            (viewHolder as ConversationViewHolder).applySelectionBackground()
                        } else {
                            // 8 is View.GONE, so the check mark takes no space.
                            rowBinding.icSelected.setVisibility(8)
                            rowBinding.avatars.setVisibility(0)
                            rowBinding.root.setBackgroundColor(listAdapter.activity.getColor(android.R.color.transparent))
                        }

                        // If this tap removed the last selected conversation, the activity leaves
                        // its selection state.
                        if (listAdapter.selectedConversationList.isEmpty()) {
                            (listAdapter.activity as HomeMsgActivity).setFragmentState(false, false, false)
                        }

                        (listAdapter.activity as HomeMsgActivity).setSelectionCount(listAdapter.selectedConversationList.size)
                        // Called after every toggle, whether it added or removed the conversation.
                        listAdapter.onConvLongClick.invoke()
                    } else {
                        AppUtils.showToast(listAdapter.activity, listAdapter.activity.getResources().getString(R.string.sync_progress_wait))
                    }
                } else {
                    if (listAdapter.convClickEnable && !MessengerFragment.getSyncingInContactProcess()) {
                        // Passes the position captured when the listener was built. If rows
                        // shifted since then, it can differ from the holder's current position.
                        listAdapter.onConvClick.invoke(conversation, position)
                    } else {
                        AppUtils.showToast(listAdapter.activity, listAdapter.activity.getResources().getString(R.string.sync_progress_wait))
                    }
                }

            }
        }
    }
}
