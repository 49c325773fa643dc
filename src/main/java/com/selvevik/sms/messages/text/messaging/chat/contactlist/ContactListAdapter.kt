/*
 * Shows a sorted list of contact items (new numbers, people, recent conversations and starred
 * contacts) in a RecyclerView and gives it a fast-scroll index. setContacts sorts the incoming
 * items and rebinds all rows. onCreateViewHolder inflates and checks each row's views, and
 * onBindViewHolder fills a row by the item's subtype, using the item before it to decide whether a
 * letter header, heart header or icon shows. getSections builds the index labels and records where
 * each found section starts, so getPositionForSection relies on getSections having run on the
 * current list.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactlist

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool as PhoneNumberViewPool
import com.selvevik.sms.messages.text.messaging.chat.binding2.GroupAvatarRowBinding
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg
import com.selvevik.sms.messages.text.messaging.chat.extensions.displayName
import com.selvevik.sms.messages.text.messaging.chat.functions3.OrderingComparator
import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.model.ContactItem
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
// The nested number list of a row is the pooled ContactNumberAdapter ((click, long click), setNumbers).
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactNumberAdapter as PhoneNumberAdapter
import androidx.viewbinding.ViewBindings
import java.util.Locale

/**
 * Whole-row clicks and clicks on a row's nested number list both go to the same two callbacks,
 * each given that row's ContactItem.
 */
class ContactListAdapter constructor(
    onContactClick: (ContactItem) -> Unit,
    onContactLongClick: (ContactItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {
    private val onContactLongClick: (ContactItem) -> Unit
    private val onContactClick: (ContactItem) -> Unit
    /**
     * One pool is shared by every row's nested number list, so number views can be reused across
     * contact rows instead of each list keeping its own.
     */
    private val numbersViewPool: PhoneNumberViewPool = PhoneNumberViewPool()

    init {
        this.onContactClick = onContactClick
        this.onContactLongClick = onContactLongClick
    }

    /**
     * Fixed index labels, shown after any recent marker in this order: a heart, the letters A to
     * Z, then '#'.
     */
    private val mSections: List<Char> = listOf(  '❤',
        'A',
        'B',
        'C',
        'D',
        'E',
        'F',
        'G',
        'H',
        'I',
        'J',
        'K',
        'L',
        'M',
        'N',
        'O',
        'P',
        'Q',
        'R',
        'S',
        'T',
        'U',
        'V',
        'W',
        'X',
        'Y',
        'Z',
        '#'
    )

    /**
     * Maps an index into the array last returned by getSections to an index into
     * mSectionPositions; each getSections call replaces it.
     */
    private var sectionsTranslator: HashMap<Int, Int> = HashMap<Int, Int>()
    /**
     * Adapter position of each found section's first item, kept in the same order as the local
     * sections list in getSections.
     */
    private var mSectionPositions: ArrayList<Int> = ArrayList<Int>()
    private var contactItemList: List<ContactItem> = ArrayList()
    /**
     * Keyed by a contact's lookupKey; a contact without an entry gets a Recipient built by
     * toRecipient instead.
     */
    private var recipients: Map<String, Recipient> = emptyMap()

    /**
     * Returns the stored Recipient for this lookupKey if there is one; otherwise it builds one
     * from the first number's contactAddress, or an empty address when the contact has no numbers.
     */
    fun Contact.toRecipient(): Recipient {
        return recipients[lookupKey] ?: Recipient(
            address = numbers.firstOrNull()?.contactAddress ?: "",
            contact = this
        )
    }

    /**
     * Replaces the whole list with a sorted copy. Positions and section data refer to this copy,
     * so getSections must run again before its positions describe the new list.
     */
    fun setContacts(data: List<ContactItem>) {
        contactItemList = data
            .sortedWith(OrderingComparator(this, 1))
        // All rows are rebound; each row's header depends on the item before it, so changes can
        // move headers on rows whose own item did not change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contactItemList.size
    }


    /**
     * Looks up the found section for a shown label through sectionsTranslator, then returns that
     * section's start position. Example: found sections [marker, "A", "C"] at positions 0, 3, 9
     * give shown labels [marker, ❤, A, B, C, ...]; index 3 ("B") maps to found index 1 and returns
     * 3. section must index the array from the last getSections call. Each call also logs an
     * analytics event.
     */
    override fun getPositionForSection(section: Int): Int {
        AppUtils.logAnalyticsEvent(null, "contacts_fast_scroll")
        return mSectionPositions[sectionsTranslator[section]!!]
    }


    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    override fun getSections(): Array<Any> {
        mSectionPositions = ArrayList<Int>()
        val sections: MutableList<String> = ArrayList<String>()
        val sectionsStrings: MutableList<Any> = ArrayList<Any>()
        // Items are walked in list order, so the first item seen for a section sets its position,
        // and mSectionPositions stays aligned with sections.
        for (i in contactItemList.indices) {
            if (contactItemList[i] !is ContactItem.Recent) {
                for (contact in contactItemList[i].contacts) {
                    // Names of length zero add no section.
                    if (contact.name.length > 0) {
                        // Locale.ROOT keeps uppercasing the same on every device. Any first
                        // character counts, so a digit becomes its own found section. Only found
                        // sections equal to a shown label can be reached from the index, but the
                        // others still take up slots in mSectionPositions.
                        val section: String =
                            contact.name.substring(0, 1).uppercase(Locale.ROOT)
                        if (!sections.contains(section)) {
                            sections.add(section)
                            mSectionPositions.add(i)
                        }
                    }
                }
            } else {
                // All recent items share one marker section, added once at the first recent item.
                // Unlike letters, it is also added to the shown labels, so it comes before the
                // fixed labels.
                if (!sections.contains("\uD83D\uDD54")) {
                    sections.add("\uD83D\uDD54")
                    sectionsStrings.add("\uD83D\uDD54")
                    mSectionPositions.add(i)
                }
            }
        }
        for (section in mSections) {
            sectionsStrings.add(section.toString())
        }
        // Each shown section points at the matching found section; a section without
        // contacts keeps pointing at the last matched one
        var sectionIndex = 0
        // Labels before the first matched one map to found index 0, the starting value of
        // sectionIndex.
        val map = HashMap<Int, Int>()
        sectionsStrings.forEachIndexed { index, section ->
            if (sections.any { it == section }) {
                // The position in sections is also the index into mSectionPositions, because both
                // lists were appended together.
                sectionIndex = sections.indexOfFirst { it == section }
            }
            map[index] = sectionIndex
        }
        sectionsTranslator = map
        // Every fixed label is returned whether or not any contact uses it, so the index always
        // shows all of them.
        return sectionsStrings.toTypedArray()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns RadioViewHolder, so this cast holds.
        holder as RadioViewHolder

        val contactItem: ContactItem = contactItemList[position]
        val binding: GroupAvatarRowBinding = holder.binding
        // In right-to-left locales the row gets 28 px of end padding; setting zero otherwise
        // clears padding left over on a recycled row.
        if (TextUtils.getLayoutDirectionFromLocale(
                Locale.getDefault()
            ) == View.LAYOUT_DIRECTION_RTL
        ) {
            binding.getRoot().setPadding(0, 0, 28, 0)
        } else {
            binding.getRoot().setPadding(0, 0, 0, 0)
        }
        binding.list.setRecycledViewPool(numbersViewPool)
        // A new nested adapter is made on every bind, so its callbacks capture this row's item
        // rather than the item of an earlier bind.
        val poolingPhoneNumberAdapter =
            PhoneNumberAdapter(
                { this.onContactClick(contactItem) },
                { this.onContactLongClick(contactItem) }
            )
        binding.list.setAdapter(poolingPhoneNumberAdapter)

        // The long click returns true, which consumes the event.
        holder.itemView.setOnClickListener(View.OnClickListener { onContactClick(contactItem) })
        holder.itemView.setOnLongClickListener(View.OnLongClickListener {
            onContactLongClick(contactItem)
            true
        })

        // The item before this row decides whether a group header or icon shows; the first row has
        // no previous item, so it always counts as the start of a group.
        val previousContactItem: ContactItem? = if (position > 0) contactItemList[position - 1] else null
        if (contactItem is ContactItem.New) {
            val newContact: Contact = contactItem.value
            val binding: GroupAvatarRowBinding = holder.binding
            binding.title.setVisibility(View.GONE)
            binding.icon.setVisibility(View.GONE)
            binding.groupAvatar.recipients = listOf(newContact.toRecipient())
            // All numbers are joined with joinToString's default ", " separator.
            binding.index.text = "Send to ${newContact.numbers.joinToString { it.contactAddress }}"
            binding.subtitle.visibility = View.GONE
            binding.list.visibility = View.GONE
            val phoneNumberAdapter = binding.list.adapter as PhoneNumberAdapter
            phoneNumberAdapter.setNumbers(newContact.numbers, true)
        } else if (contactItem is ContactItem.Person) {
            val contact: Contact = contactItem.value
            val binding: GroupAvatarRowBinding = holder.binding
            binding.title.setVisibility(View.VISIBLE)
            binding.index.text = contact.name
            try {
                binding.title.text =
                    if ((contact.name.isNotEmpty()) && Character.isLetter(contact.name[0])) Character.toUpperCase(
                        contact.name[0]
                    ).toString() else "#"
                // The header shows when the previous row is not a Person, when this name starts
                // with a letter that differs, ignoring case, from the previous name's first
                // character, or when this name starts with a non-letter and the previous name with
                // a letter. Example: 'anna' after 'Adam' hides it; '3D' after 'Zed' shows '#'. The
                // casts only run once the first test has failed, so the previous item is a Person.
                if (previousContactItem !is ContactItem.Person || (Character.isLetter(contact.name[0]) && !contact.name[0].equals(
                        (previousContactItem as ContactItem.Person).value.name[0],
                        true
                    )) || !Character.isLetter(contact.name[0]) && Character.isLetter(
                        (previousContactItem as ContactItem.Person).value.name[0]
                    )
                ) {
                    binding.title.visibility = View.VISIBLE
                } else {
                    binding.title.visibility = View.GONE
                }
            } catch (ex: Exception) {
                // With an empty name and a Person before it, name[0] throws; the catch leaves the
                // header visible, with '#' already set as its text.
                ex.message
            }
            binding.icon.setVisibility(View.GONE)
            binding.groupAvatar.recipients = listOf(contact.toRecipient())
            binding.subtitle.visibility = View.GONE
            binding.list.visibility = View.GONE
            val phoneNumberAdapter = binding.list.adapter as PhoneNumberAdapter
            phoneNumberAdapter.setNumbers(contact.numbers, false)
        } else if (contactItem is ContactItem.Recent) {
            val recent: Conversation = contactItem.value
            val binding: GroupAvatarRowBinding = holder.binding
            binding.title.setVisibility(View.GONE)
            // Only the first row in a run of recent rows shows the icon.
            binding.icon.setVisibility(if (previousContactItem !is ContactItem.Recent) View.VISIBLE else View.GONE)
            binding.groupAvatar.recipients = recent.recipients
            binding.index.text = recent.title
            // The joined recipient names appear only for a conversation with more than one
            // recipient and a blank name.
            binding.subtitle.visibility =
                if (recent.recipients.size > 1 && recent.name.isBlank()) View.VISIBLE else View.GONE
            binding.subtitle.text = recent.recipients.joinToString(", ", transform = Recipient::displayName)
            binding.list.visibility = if (recent.recipients.size > 1) View.GONE else View.GONE
            val phoneNumberAdapter = binding.list.adapter as PhoneNumberAdapter
            // The nested list gets the numbers of every recipient that has a contact; mapNotNull
            // drops recipients without one.
            phoneNumberAdapter.setNumbers(
                recent.recipients
                    .mapNotNull(Recipient::contact)
                    .flatMap(Contact::numbers),
                false
            )
        } else if (contactItem is ContactItem.Starred) {
            val stared: Contact = contactItem.value
            val binding: GroupAvatarRowBinding = holder.binding
            binding.title.setVisibility(View.VISIBLE)
            binding.icon.setVisibility(View.GONE)
            binding.title.text = "❤"
            // Starred rows always read "❤", and only the first row of the starred group shows
            // the heart header.
            if (previousContactItem !is ContactItem.Starred) {
                binding.title.visibility = View.VISIBLE
            } else {
                binding.title.visibility = View.GONE
            }
            binding.groupAvatar.recipients = listOf(stared.toRecipient())
            // Starred rows show displayName, while Person rows show the raw name.
            binding.index.text = stared.displayName
            binding.subtitle.visibility = View.GONE
            binding.list.visibility = View.GONE
            val phoneNumberAdapter = binding.list.adapter as PhoneNumberAdapter
            phoneNumberAdapter.setNumbers(stared.numbers, false)
        }
    }

    /**
     * Builds the row binding by hand. The required children are looked up in a fixed order, and
     * the first one missing throws a NullPointerException naming its resource.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses this one layout, whatever viewType is passed.
        val view: View = LayoutInflater.from(group.context).inflate(R.layout.contact_list_item_msg, group, false)
        val avatar: GroupAvatarViewMsg? =
            ViewBindings.findChildViewById<android.view.View>(view, R.id.gv_avatar) as GroupAvatarViewMsg?
        if (avatar != null) {
            val icon: AppCompatImageView? =
                ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_icon) as AppCompatImageView?
            if (icon != null) {
                // The inflated root itself becomes the binding root, so the layout's top element
                // must be a LinearLayoutCompat or this cast fails.
                val root: LinearLayoutCompat = view as LinearLayoutCompat
                val index: MessagesTextViewMsg? =
                    ViewBindings.findChildViewById<android.view.View>(view, R.id.mt_index) as MessagesTextViewMsg?
                if (index != null) {
                    val subtitle: MessagesTextViewMsg? =
                        ViewBindings.findChildViewById<android.view.View>(view, R.id.mt_subtitle) as MessagesTextViewMsg?
                    if (subtitle != null) {
                        val title: MessagesTextViewMsg? =
                            ViewBindings.findChildViewById<android.view.View>(view, R.id.mt_title) as MessagesTextViewMsg?
                        if (title != null) {
                            val list: RecyclerView? =
                                ViewBindings.findChildViewById<android.view.View>(view, R.id.rcy_numbers) as RecyclerView?
                            if (list != null) {
                                return RadioViewHolder(
                                    GroupAvatarRowBinding(
                                        root, avatar, icon,
                                        index, subtitle, title, list
                                    )
                                )
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: " + view.resources.getResourceName(
                                        R.id.rcy_numbers
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(
                                    R.id.mt_title
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(
                                R.id.mt_subtitle
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(
                            R.id.mt_index
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(
                        R.id.iv_icon
                    )
                )
            }
        } else {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.gv_avatar))
        }
    }

    /**
     * Let outside code fire the same callbacks a row click or long click would, for a given
     * adapter and item, without going through a view.
     */
    companion object {
        /** The click on a contact's row (crashreport/ClickDispatcher 22). */
        @JvmStatic
        fun notifyContactClick(adapter: ContactListAdapter, contactItem: ContactItem) =
            adapter.onContactClick(contactItem)

        /** The long press on a contact's phone-number rows (drawer/HiddenIconLongClickListener 1). */
        @JvmStatic
        fun notifyContactLongClickAgain(adapter: ContactListAdapter, contactItem: ContactItem) =
            adapter.onContactLongClick(contactItem)
    }
}
