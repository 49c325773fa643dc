/*
 * An adapter that lists recipients as rows showing an avatar and a name. Tapping a row overlays a
 * ContactChipView on the root view of the given RecyclerView. The names come from a separate list
 * that is matched to the recipients by position, and both setters redraw every row. Deleting a
 * chip fades it out and reports the recipient and its displayed name through chipsDelete.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding2.AvatarItemBinding
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg
import com.selvevik.sms.messages.text.messaging.chat.customviews.ContactChipView
import com.selvevik.sms.messages.text.messaging.chat.notification2.dpToPx
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import androidx.viewbinding.ViewBindings
class RecipientChipAdapter(
    private val context: Context, private var view: RecyclerView,
    private val chipsDelete: (Recipient, String) -> Unit, private val chipClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The setter replaces this list as a whole; it is not copied.
     */
    private var recipientsList: List<Recipient> = ArrayList()
    /**
     * Read by the same index as recipientsList; stays null until setContactName is called, and
     * then every row falls back to its address.
     */
    private var contactName: ArrayList<String>? = null

    override fun getItemCount() = recipientsList.size


    /**
     * notifyDataSetChanged rebinds all rows, since no item-level diff is computed.
     */
    fun setRecipientsList(recipientsList: List<Recipient>) {
        this.recipientsList = recipientsList
        notifyDataSetChanged()
    }

    fun setContactName(contactName: ArrayList<String>) {
        this.contactName = contactName
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).binding.apply {
            val recipient = recipientsList[position]
            avatar.setRecipient(recipient)
            try {
                // If the names list is shorter than the recipients, get throws. The catch logs it
                // and leaves the row's text and click listener as an earlier bind set them.
                val name = contactName?.get(position)


                // Only the "❤" characters are removed, so "Ann ❤" becomes "Ann " with its space
                // kept. A null name or null list uses recipient.address instead.
                val displayName = if (contactName != null && name != null && name.contains("❤")) {
                    contactName?.get(position)?.replace("❤", "")
                } else {
                    contactName?.get(position)
                } ?: recipient.address
                message.text = displayName

                // The name shown here is the one that chipsDelete later receives.
                content.setOnClickListener { addChip(recipient, displayName) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Inflated with no parent, so the root gets no layout params from the RecyclerView at this
        // point.
        val view = inflater.inflate(R.layout.contact_chip_msg, null, false)
        var id = R.id.avatar
        // Resolves the required child views; stops at the first one that is missing
        do {
            val avatar = ViewBindings.findChildViewById<AvatarViewMsg>(view, id) ?: break
            // The root RelativeLayout goes into AvatarItemBinding twice, in the first and third
            // positions.
            val layout = view as RelativeLayout
            id = R.id.content
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break
            id = R.id.name
            val name = ViewBindings.findChildViewById<MessagesTextViewMsg>(view, id) ?: break
            return BindingViewHolder(AvatarItemBinding(layout, avatar, layout, name))
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun addChip(recipient: Recipient, name: String) {
        // chipClick runs before the chip is built or attached.
        chipClick.invoke()
        val contactChip = ContactChipView(context)
        contactChip.setRecipient(recipient)
        // dpToPx turns the 56 dp start inset and the 24 dp top margin into pixels for this
        // context.
        val du = context.dpToPx(56)
        val topMarging = context.dpToPx(24)
        // The chip spans the full width and wraps its height. It is added to the top of the
        // RecyclerView's view hierarchy, whose rootView must be a ViewGroup for the cast to work.
        val params1 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params1.topMargin = topMarging
        params1.marginStart = du
        (view.rootView as ViewGroup).addView(contactChip, params1)

        // Fades the chip in from fully transparent to opaque over 200 ms.
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 200
        contactChip.startAnimation(animation)

        contactChip.visibility = View.VISIBLE
        contactChip.requestFocus()
        contactChip.isClickable = true
         // Each delete fades the chip out before chipsDelete runs.
         contactChip.setOnDeleteListener{
            contactChip.fadeOutAndHide()
            chipsDelete.invoke(recipient, name)

        }
    }

    companion object {
        /** The chip tap of a row (listeners2.ClickListener 5). */
        @JvmStatic
        fun addChip(adapter: RecipientChipAdapter, recipient: Recipient, name: String) {
            adapter.addChip(recipient, name)
        }
    }
}
