/*
 * Shows up to two recipient avatars for a group inside an inflated layout. Assigning recipients
 * sorts the list, then updateView binds the first recipient to avatar1. When there are at least
 * two recipients, it also binds the second to avatar2 and narrows avatar1's frame weight;
 * otherwise avatar2 is hidden and the frame gets full weight. onFinishInflate runs the same
 * binding once outside the layout editor, so avatar2 starts hidden before any recipients are set.
 */
package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvevik.sms.messages.text.messaging.chat.R

import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.selvevik.sms.messages.text.messaging.chat.sorting.SwitchComparator

class GroupAvatarViewMsg(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The setter stores the sorted result before calling updateView, because updateView reads this
     * field rather than the incoming value.
     */
    var recipients: List<Recipient> = ArrayList()
        set(value) {
            field = ListUtils.sortedWith(value, SwitchComparator(16))

            updateView()
            invalidate()
        }


    init {
        // Inflates with this view as the parent, so the ids looked up in updateView are children
        // of this layout.
        inflate(context, R.layout.group_avatar_view_msg, this)
    }

    fun updateView() {
        val avatarView2 = findViewById<AvatarViewMsg>(R.id.avatar2)
        val avatarView1 = findViewById<AvatarViewMsg>(R.id.avatar1)
        val avatar1Frame = findViewById<FrameLayout>(R.id.avatar1Frame)
        // Any exception here, including the NullPointerException from a !! on a missing child
        // view, is logged and swallowed, leaving the views as far as binding got.
        try {
            if (recipients.size > 1) {
                avatarView2!!.visibility = View.VISIBLE
                avatarView2!!.setRecipient(ListUtils.getItem(1, recipients))
                val layoutParams1: ConstraintLayout.LayoutParams =
                    avatar1Frame!!.layoutParams as ConstraintLayout.LayoutParams
                // Example: two or more recipients give avatar1Frame weight 0.75, while one or none
                // resets it to 1.0 in the else branch; reassigning layoutParams requests a new
                // layout so the weight takes effect.
                layoutParams1.horizontalWeight = 0.75f
                avatar1Frame!!.layoutParams = layoutParams1
            } else {
                avatarView2!!.visibility = View.GONE
                val layoutParams1: ConstraintLayout.LayoutParams =
                    avatar1Frame!!.layoutParams as ConstraintLayout.LayoutParams
                layoutParams1.horizontalWeight = 1.0f
                avatar1Frame!!.layoutParams = layoutParams1
            }

            val recipient1 = ListUtils.getItem(0, recipients)
            avatarView1!!.setRecipient(recipient1)
        } catch (ex: Exception) {
            AppLog.log("GroupAvtarView", "updateView:-- " + ex.message)
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // isInEditMode is true in the layout editor preview, where binding is skipped.
        if (!isInEditMode) {
            try {
                updateView()
            } catch (ex: Exception) {
                AppLog.log("GroupAvtarView", "onFinishInflate: " + ex.message)
            }
        }
    }
}
