/*
 * Shows a conversation's details as one RecyclerView list: recipient rows, a settings block, media
 * thumbnails and an ad slot, each drawn from a different layout. The caller replaces the whole
 * list through setData. For each position, getItemViewType both picks the view type and recomputes
 * the shared isGroup flag. onCreateViewHolder inflates the binding for that type, and
 * onBindViewHolder casts it back and fills it. No action runs in the adapter itself: each tap
 * calls one of the constructor lambdas, and most taps first check ComposeInfoMsgActivity.isSyncing
 * and show a toast instead. Binding also writes the static ComposeInfoMsgActivity.headerTitle, so
 * the value last bound wins.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversationinfo

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.databinding.ConversationInfoSettingsMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.databinding.ConversationMediaListItemMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.databinding.ConversationRecipientGroupListItemMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.databinding.ConversationRecipientListItemMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.databinding.LayoutNativeAdsMsgBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeMediumAdBinding
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.modelMsg.ConversationInfoItemMsg
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults

/**
 * Each constructor lambda receives the values of the row that was tapped, such as the address, the
 * recipient, a part id or the current archived and blocked flags. The caller decides what to do
 * with them.
 */
class ConversationInfoAdapter(
    private val activity: Activity,
    private val callClick: (address: String) -> Unit,
    private val messageClick: (address: String, recipient: Recipient) -> Unit,
    private val messageSingleClick: () -> Unit,
    private val conversationInfoClick: (address: String, recipient: Recipient) -> Unit,
    private val addEditClick: (id: Long) -> Unit,
    private val groupNameClick: (groupName: String) -> Unit,
    private val copyClick: (copiedString: String) -> Unit,
    private val notificationClick: () -> Unit,
    private val archiveClick: (archive: Boolean) -> Unit,
    private val blockClick: (blocked: Boolean) -> Unit,
    private val deleteClick: () -> Unit,
    private val thumbnailClick: (id: Long) -> Unit
) : RecyclerView.Adapter<ConversationInfoViewHolder>() {

    /**
     * View type ids are shared by getItemViewType and onCreateViewHolder. RECIPIENT_INFO (0) is
     * also what getItemViewType returns for any item kind it does not list.
     */
    companion object {
        private const val RECIPIENT_INFO = 0
        private const val RECIPIENT_INFO_AD = 1
        private const val RECIPIENT_INFO_SETTING: Int = 2
        private const val RECIPIENT_MEDIA_INFO: Int = 3
        private const val RECIPIENT_INFO_GROUP: Int = 4
    }

    /**
     * Holds the list reference passed to setData, not a copy, and is replaced whole on each call.
     */
    private var data: ArrayList<ConversationInfoItemMsg> = ArrayList()
    /**
     * Set to true in getItemViewType when the list holds more than one recipient item.
     * onBindViewHolder reads it to choose the binding cast, so it must match the view type of the
     * holder being bound.
     */
    private var isGroup: Boolean = false

    /**
     * notifyDataSetChanged rebinds every row and asks for view types again, which also refreshes
     * isGroup for the new list.
     */
    fun setData(data: ArrayList<ConversationInfoItemMsg>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    /**
     * Recipient items are counted on every call, so each lookup scans the whole list. For example,
     * two recipient items give isGroup = true, and both rows become RECIPIENT_INFO_GROUP (4). A
     * single recipient item gives RECIPIENT_INFO (0).
     */
    override fun getItemViewType(position: Int): Int {
        val count = data.filterIsInstance(ConversationInfoItemMsg.ConversationInfoRecipientMsg::class.java).size
        isGroup = count > 1
        // Group and single recipient rows use separate view types, so a recycled holder always
        // carries the layout that matches the casts in onBindViewHolder.
        return when (data[position]) {
            is ConversationInfoItemMsg.ConversationInfoRecipientMsg -> if (isGroup) RECIPIENT_INFO_GROUP else RECIPIENT_INFO
            is ConversationInfoItemMsg.ConversationADItemMsg -> RECIPIENT_INFO_AD
            is ConversationInfoItemMsg.ConversationInfoSettingsMsg -> RECIPIENT_INFO_SETTING
            is ConversationInfoItemMsg.ConversationInfoMediaMsg -> RECIPIENT_MEDIA_INFO
            else -> 0
        }
    }

    // Actions are blocked while messages are still being synced
    private fun showSyncProgressWait() {
        // Called from the tap guards in onBindViewHolder in place of the requested callback while
        // ComposeInfoMsgActivity.isSyncing is true.
        Toast.makeText(activity, activity.getString(R.string.sync_progress_wait), Toast.LENGTH_SHORT).show()
    }

    /**
     * Each branch casts holder.binding to the layout that onCreateViewHolder built for this item's
     * view type. If isGroup changed without the view types being recomputed, the cast would throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: ConversationInfoViewHolder, position: Int) {
        // Positions outside the list are not bound; they only produce the warning in the else
        // branch at the end.
        if (position in 0..<data.size) {
            val msg = data[position]
            if (data.size > position) {
                when (msg) {
                    is ConversationInfoItemMsg.ConversationInfoRecipientMsg -> {
                        val recipient = msg.value
                        if (isGroup) {
                            with(holder.binding as ConversationRecipientGroupListItemMsgBinding) {
                                avatar.setRecipient(recipient)
                                avatar.setMaxTextSize(22)
                                // With a non-empty contact name, the name is the title and the
                                // address sits on the second line. Otherwise the second line is
                                // hidden and the title falls back to the address when there is no
                                // contact.
                                if (!recipient.contact?.name.isNullOrEmpty()) {
                                    number.visibility = View.VISIBLE
                                    name.text = recipient.contact?.name ?: ""
                                    number.text = recipient.address
                                } else {
                                    number.visibility = View.GONE
                                    name.text =
                                        recipient.contact?.name ?: recipient.address
                                    number.text = ""
                                }
                                // Group rows clear the shared header title, while a single
                                // recipient row sets it to the contact name or address. Binding
                                // order therefore decides the final header.
                                ComposeInfoMsgActivity.headerTitle = ""
                                divider1.visibility = View.VISIBLE
                                // The tap guards are set up in closures that capture this row's
                                // recipient, so a recycled holder gets new closures on every bind.
                                ivCall.setOnClickAction {
                                    if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                    else callClick(recipient.address)
                                }
                                ivMessage.setOnClickAction {
                                    if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                    else messageClick(recipient.address, recipient)
                                }
                                llConvInfo.setOnClickAction {
                                    if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                    else conversationInfoClick(recipient.address, recipient)
                                }
                            }
                        } else {
                            with(holder.binding as ConversationRecipientListItemMsgBinding) {
                                avatar.setRecipient(recipient)
                                avatar.setMaxTextSize(22)
                                name.text = recipient.contact?.name ?: recipient.address
                                val conversationInfoTitle = recipient.contact?.name ?: recipient.address
                                ComposeInfoMsgActivity.headerTitle = conversationInfoTitle
                                // The block button's label reads as unblock when msg.blocked is
                                // true, and as block otherwise.
                                tvBlock.text = activity.getString(if (msg.blocked) R.string.blocking_unblock_title else R.string.info_block)
                                cvCall.setOnClickAction {
                                    if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                    else callClick(recipient.address)
                                }
                                llMessage.setOnClickAction {
                                    if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                    else messageSingleClick()
                                }
                                cvMessage.setOnClickAction {
                                    if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                    else messageClick(recipient.address, recipient)
                                }
                                cvAddEdit.setOnClickAction {
                                    if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                    else addEditClick(recipient.id)
                                }
                                // Block is the only recipient action without a sync guard. It
                                // passes the current blocked flag so the caller can flip it.
                                cvBlock.setOnClickAction { blockClick(msg.blocked) }
                            }
                        }
                        // The same single-recipient binding is cast again to set button states.
                        // Both branches set every alpha and isEnabled value, because recycled
                        // holders keep whatever state the previous bind left.
                        if (!isGroup) {
                            with(holder.binding as ConversationRecipientListItemMsgBinding) {
                                // For an alphanumeric sender address or a short code, call and
                                // add/edit are dimmed to 0.5 and disabled, while message and block
                                // stay enabled and opaque. An empty address skips the
                                // isAlphaAddress check and only msg.shortCode decides.
                                if ((recipient.address.isNotEmpty() && MiretixUtils.isAlphaAddress(recipient.address)) || msg.shortCode) {
                                    cvCall.alpha = 0.5f
                                    cvMessage.alpha = 1f
                                    cvAddEdit.alpha = 0.5f
                                    cvBlock.alpha = 1f
                                    cvCall.isEnabled = false
                                    cvMessage.isEnabled = true
                                    cvAddEdit.isEnabled = false
                                    cvBlock.isEnabled = true
                                } else {
                                    // Allow buttons if the recipient's address is not an alphanumeric sequence
                                    cvCall.isEnabled = true
                                    cvBlock.isEnabled = true
                                    cvMessage.isEnabled = true
                                    cvAddEdit.isEnabled = true

                                    // Update card appearance
                                    cvCall.alpha = 1f
                                    cvMessage.alpha = 1f
                                    cvAddEdit.alpha = 1f
                                    cvBlock.alpha = 1f
                                }

                                // Having no contact shows the Add icon and label, and having one
                                // shows Edit. Both views in each pair are set explicitly so a
                                // recycled row never shows both.
                                val contact = recipient.contact

                                if (contact == null) {
                                    ivAdd.visibility = View.VISIBLE
                                    tvAdd.visibility = View.VISIBLE
                                    ivEdit.visibility = View.GONE
                                    tvEdit.visibility = View.GONE
                                } else {
                                    ivAdd.visibility = View.GONE
                                    tvAdd.visibility = View.GONE
                                    ivEdit.visibility = View.VISIBLE
                                    tvEdit.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    is ConversationInfoItemMsg.ConversationInfoSettingsMsg -> {
                        with(holder.binding as ConversationInfoSettingsMsgBinding) {

                            // The group name row appears only when this settings item has more
                            // than one recipient. For example, three recipients give VISIBLE and
                            // one gives GONE.
                            val recipientVisibility: Int = if (msg.recipients.size > 1) View.VISIBLE else View.GONE
                            groupName.apply {
                                visibility = recipientVisibility
                                setWidgetFrameVisible(false)
                                setSummary(msg.name)
                            }
                            // For groups, the contact/address block and the notifications row are
                            // hidden, the extra options header is shown, and archive is disabled
                            // while the conversation is blocked.
                            if (isGroup) {
                                contactLayout.visibility = View.GONE
                                notifications.apply {
                                    setWidgetFrameVisible(false)
                                    setWidgetFrameVisible(false)
                                }
                                archive.apply {
                                    isEnabled = !msg.blocked
                                    setWidgetFrameVisible(false)
                                    title = activity.getString(if (msg.archived) R.string.info_unarchive else R.string.info_archive)
                                }
                                delete.setWidgetFrameVisible(false)
                                tvMoreOption.visibility = View.VISIBLE
                                notifications.visibility = View.GONE
                            } else {
                                // For a single recipient, the address row is shown only for a
                                // dialable address: an alphanumeric sender or a short code hides
                                // the whole contact layout. Otherwise the first recipient's
                                // address becomes the row title.
                                if (msg.recipients.size > 0) {
                                    if ((msg.recipients[0].address.isNotEmpty() && MiretixUtils.isAlphaAddress(msg.recipients[0].address)) || msg.shortCode) {
                                        contactLayout.visibility = View.GONE
                                    } else {
                                        contactLayout.visibility = View.VISIBLE
                                        address.apply {
                                            title = msg.recipients[0].address
                                            setWidgetFrameVisible(false)
                                        }
                                    }
                                }
                                // Notifications and archive are disabled, with dimmed icons, while
                                // the conversation is blocked. Delete stays usable in either case.
                                notifications.apply {
                                    setWidgetFrameVisible(true)
                                    setWidgetFrameVisible(false)
                                    isEnabled = !msg.blocked
                                    setIconEnable(!msg.blocked)
                                }
                                archive.apply {
                                    isEnabled = !msg.blocked
                                    setIconEnable(!msg.blocked)
                                    // The archive title reads unarchive for an archived
                                    // conversation and archive otherwise. archiveClick later
                                    // receives that same flag.
                                    title = activity.getString(if (msg.archived) R.string.info_unarchive else R.string.info_archive)
                                    setWidgetFrameVisible(false)
                                }
                                delete.setWidgetFrameVisible(false)
                            }
                            address.setOnClickAction {
                                if (ComposeInfoMsgActivity.isSyncing) {
                                    showSyncProgressWait()
                                } else {
                                    val recipientAddress = msg.recipients[0].address
                                    if (recipientAddress.isNotEmpty() && (!MiretixUtils.isAlphaAddress(recipientAddress) || !msg.shortCode)) {
                                        callClick(recipientAddress)
                                    }
                                }
                            }
                            // Copies the address row's current title, which is set from the first
                            // recipient only in the single-recipient, dialable-address branch
                            // above.
                            ivCopy.setOnClickAction {
                                if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                else copyClick(address.title.toString())
                            }
                            // Passes the name held by this settings item, not the text currently
                            // shown in the row.
                            groupName.setOnClickAction {
                                if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                else groupNameClick(msg.name)
                            }
                            notifications.setOnClickAction {
                                if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                else notificationClick()
                            }
                            archive.setOnClickAction {
                                if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                else archiveClick(msg.archived)
                            }
                            delete.setOnClickAction {
                                if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                else deleteClick()
                            }
                        }
                    }

                    is ConversationInfoItemMsg.ConversationInfoMediaMsg -> {
                        val part = msg.value
                        with(holder.binding as ConversationMediaListItemMsgBinding) {
                            // Glide.with(thumbnail) ties the request to the view. Loading into the
                            // same ImageView replaces any earlier request for it, so a recycled
                            // thumbnail does not show an old image. fitCenter scales the image to
                            // fit inside the view.
                            Glide.with(thumbnail).load(part.uri).fitCenter().into(thumbnail)
                            // The video overlay follows the part's MIME type. For example,
                            // "video/mp4" gives VISIBLE, while "image/jpeg" or a null type gives
                            // GONE.
                            video.visibility = if (part.type != null && part.type!!.startsWith("video/")) View.VISIBLE else View.GONE
                            // The whole media cell is clickable and reports the part's id.
                            root.setOnClickAction {
                                if (ComposeInfoMsgActivity.isSyncing) showSyncProgressWait()
                                else thumbnailClick(part.id)
                            }
                        }
                    }


                    is ConversationInfoItemMsg.ConversationADItemMsg -> {
                        with(holder.binding as LayoutNativeAdsMsgBinding) {
                            // The remote value "ad_type_controller" is parsed for the "details"
                            // screen into a pair. Its first element is used as the ad key and its
                            // second as the on/off flag.
                            val adConfig = AppUtils.parseNativeBannerAdConfig(
                                RemoteDefaults.getRemoteValue("ad_type_controller"),
                                "details", "details"
                            )
                            val adKey = adConfig.first
                            val isEnabled = adConfig.second
                            val appDisplaySettings = AppDisplaySettings(activity)
                            // An ad is requested only when every check passes: the app is not
                            // ads-free, there is an active network with both internet and
                            // validated capabilities, and the remote flag is on. If any check
                            // fails nothing is requested, and adContainer keeps the visibility it
                            // already had.
                            if (!appDisplaySettings.isAdsFree()) {
                                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val network = cm.activeNetwork
                                if (network != null) {
                                    val capabilities = cm.getNetworkCapabilities(network)
                                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                                        )
                                    ) {
                                        if (isEnabled) {
                                            // Each bind of this row inflates a fresh medium native
                                            // ad layout and starts a new load into adContainer.
                                            // Both lambdas passed here make adContainer visible.
                                            loadAdByType(
                                                activity,
                                                AppUtils.getActivityScreenName(activity),
                                                adKey,
                                                true,
                                                true,
                                                false,
                                                true,
                                                NativeMediumAdBinding.inflate(LayoutInflater.from(activity)).root,
                                                adContainer,
                                                "gen",
                                                "gen",
                                                true,
                                                false,
                                                false,
                                                false,
                                                false,
                                                null,
                                                { adContainer.visibility = View.VISIBLE },
                                                { adContainer.visibility = View.VISIBLE },
                                                0
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } else {
            // Reached only when the position falls outside the current list.
            AppLog.logWarning("MessageAppLog", "Invalid position: $position")
        }
    }


    /**
     * Maps each view type id to its binding. Types 0 and 4 share one branch that picks the single
     * or group layout, and any other id throws IllegalStateException. Every inflate passes
     * attachToRoot false, leaving RecyclerView to attach the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The layout is chosen from the view type returned by getItemViewType.
            RECIPIENT_INFO, RECIPIENT_INFO_GROUP -> ConversationInfoViewHolder(if (viewType == RECIPIENT_INFO_GROUP) ConversationRecipientGroupListItemMsgBinding.bind(inflater.inflate(R.layout.conversation_recipient_group_list_item_msg, parent, false))
            else (ConversationRecipientListItemMsgBinding.bind(inflater.inflate(R.layout.conversation_recipient_list_item_msg, parent, false))))

            // The ad layout is built with the generated inflate helper, while the other layouts
            // inflate the resource and then bind it. Both forms yield a binding wrapped in
            // ConversationInfoViewHolder.
            RECIPIENT_INFO_AD -> ConversationInfoViewHolder(LayoutNativeAdsMsgBinding.inflate(inflater, parent, false))
            RECIPIENT_INFO_SETTING -> ConversationInfoViewHolder(ConversationInfoSettingsMsgBinding.bind(inflater.inflate(R.layout.conversation_info_settings_msg, parent, false)))
            RECIPIENT_MEDIA_INFO -> ConversationInfoViewHolder(ConversationMediaListItemMsgBinding.bind(inflater.inflate(R.layout.conversation_media_list_item_msg, parent, false)))

            else -> throw IllegalStateException()
        }
    }
}
