/*
 * Shows a contact's phone numbers in a RecyclerView, one row per number, with its address as
 * primary text and its type as secondary text. setNumbers swaps in the list and the new-contact
 * flag and redraws every row. onCreateViewHolder builds each row's binding by hand, and
 * onBindViewHolder fills it and wires taps and long presses to the two constructor lambdas. Those
 * lambdas receive no row position, and the companion functions invoke the same lambdas directly
 * from outside the adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactlist

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding2.PrimarySecondaryTextBinding
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils
import androidx.viewbinding.ViewBindings
class ContactNumberAdapter(private val numberClick: () -> Unit, private val numberLongClick: () -> Unit) : RecyclerView.Adapter<HeaderViewHolder>() {

    /**
     * Empty until setNumbers is first called, so getItemCount returns 0 and no rows show before
     * then.
     */
    private var numberList: List<PhoneNumber> = ArrayList()
    private var isNewContact: Boolean = false

    override fun getItemCount(): Int {
        return numberList.size
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val number = numberList[position]
        val binding = holder.binding
        // For a new contact, the primary text's start margin is set to 0; otherwise the margin is
        // left as it is.
        if (isNewContact) {
            val params = binding.primaryText.layoutParams as ViewGroup.MarginLayoutParams
            params.setMarginStart(0)
        }
        binding.primaryText.text = number.contactAddress
        binding.secondaryText.text = number.type
        binding.rootView.setOnClickListener {
            numberClick.invoke()
        }
        binding.rootView.setOnLongClickListener {
            numberLongClick.invoke()
            // Returning true consumes the long press, so no plain click is fired for the same
            // touch.
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = UiUtils.inflateLayout(parent, R.layout.contact_number_list_item_msg, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.address
        val address = ViewBindings.findChildViewById<android.view.View>(view, R.id.address) as MessagesTextViewMsg?
        if (address != null) {
            missingId = R.id.type
            val type = ViewBindings.findChildViewById<android.view.View>(view, R.id.type) as MessagesTextViewMsg?
            if (type != null) {
                val binding = PrimarySecondaryTextBinding(view as LinearLayout, address, type)
                return HeaderViewHolder(binding)
            }
        }
        // For example, if address is found but type is not, missingId is R.id.type and the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun setNumbers(numbers: List<PhoneNumber>, isNewContact: Boolean) {
        numberList = numbers
        this.isNewContact = isNewContact
        // Every row is redrawn because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    companion object {
        /** A number row's tap (listeners2.ClickDispatcher's last case). */
        @JvmStatic
        fun fireNumberClick(adapter: ContactNumberAdapter) {
            adapter.numberClick.invoke()
        }

        /** A number row's long press (listeners.LongClickDispatcher kind 2). */
        @JvmStatic
        fun fireNumberLongClick(adapter: ContactNumberAdapter) {
            adapter.numberLongClick.invoke()
        }
    }
}
