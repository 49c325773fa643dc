/*
 * Feeds a RecyclerView with blocked conversations mixed with ad rows, choosing each row's kind
 * from the item's isAd marker. Selection lives in selectedConversationList: a long click always
 * toggles a row and enters selection mode, while a plain click toggles only while something is
 * already selected and otherwise hands the conversation to onConvClick. After each selection
 * change the handlers push the selection mode and count back to the BlockingMsgActivity. Ad rows
 * use AdViewHolder, and the ad-loading methods switch that holder's containers between a loaded ad
 * and a premium banner. Conversation rows show name, date, draft or snippet, and a SIM number when
 * more than one subscription is active.
 */
package com.selvevik.sms.messages.text.messaging.chat.blocked

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showInlineBannerInList
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showNativeAdInList
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTextFrameRowBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdSmallBinding
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

/**
 * Adapter positions are used directly as indices into blockConversationList, so ad items sit in
 * that list next to conversations, and onConvClick receives the conversation with the position it
 * was bound at.
 */
class BlockedConversationAdapter(
    val activity: BlockingMsgActivity,
    val appPreference: AppPreferences,
    private var blockConversationList: ArrayList<Conversation>,
    private val subscriptionManager: SubscriptionRepository,
    private val dateFormatterMsg: DateFormatter,
    private val onConvClick: (Conversation, Int) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Membership is tested with contains and remove, so it follows Conversation equality; every
     * bind reads this list again, so selection survives view recycling.
     */
    private var selectedConversationList: ArrayList<Conversation> = arrayListOf()


    // 1 is a native ad row, 0 a blocked conversation row
    override fun getItemViewType(i: Int): Int {
        return if (blockConversationList[i].isAd == "AD") 1 else 0
    }


    /**
     * A themeMode preference of 1 forces the light highlight and 2 the dark one; any other value,
     * including the default 0, defers to AppUtils.getNightModeState, where 2 gives dark and every
     * other state light.
     */
    fun applyRowBackground(binding: IconTextFrameRowBinding) {
        when (appPreference.getIntWithDefault(0, "themeMode")) {
            1 -> {
                binding.root.setBackgroundColor(activity.getColor(R.color.select_color_light))
            }

            2 -> {
                binding.root.setBackgroundColor(activity.getColor(R.color.select_color_dark))
            }

            else -> {
                when (AppUtils.getNightModeState(activity)) {
                    1 -> {
                        binding.root.setBackgroundColor(activity.getColor(R.color.select_color_light))
                    }

                    2 -> {
                        binding.root.setBackgroundColor(activity.getColor(R.color.select_color_dark))
                    }

                    else -> {
                        binding.root.setBackgroundColor(activity.getColor(R.color.select_color_light))
                    }
                }
            }
        }
    }

    // Without viewType the selection only changes while a selection is already in progress
    fun toggleSelection(
        conversation: Conversation,
        viewType: Boolean
    ): Boolean {
        return when (viewType) {
            true -> {
                addConversation(conversation = conversation)
                true
            }

            else -> {
                // Because run is inline, the return false here leaves toggleSelection itself. For
                // example, with nothing selected a plain click returns false and nothing changes,
                // but with one row already selected a click on another row adds it and returns
                // true.
                run {
                    if (selectedConversationList.isNotEmpty()) {
                        addConversation(conversation)
                    } else {
                        return false
                    }
                }
                true
            }
        }
    }


    /**
     * Toggles membership: a conversation already present is removed and an absent one is added, so
     * toggling the same conversation twice restores the earlier state.
     */
    private fun addConversation(
        conversation: Conversation,
    ) {
        if (selectedConversationList.contains(
                conversation
            )
        ) {
            selectedConversationList.remove(conversation)
        } else {
            selectedConversationList.add(conversation)
        }
    }

    /**
     * Hands out the adapter's own list rather than a copy, so changes the caller makes alter the
     * selection the rows are drawn from.
     */
    fun getSelectedConversationList(): ArrayList<Conversation> = selectedConversationList

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Swapping in a new list means a list obtained earlier from getSelectedConversationList
        // keeps its old contents after the clear.
        selectedConversationList = arrayListOf()
        selectedConversationList.clear()
        activity.setSelectionMode(false)
        activity.updateSelectedCount(selectedConversationList.size)
        // A full rebind is needed because every visible row may still show a badge and highlight
        // from the old selection.
        notifyDataSetChanged()
    }

    companion object {
        /** The forms the Java ad callbacks (ads4/DelegatingHandler, conversation/ActionDispatcher 14) call. */
        @JvmStatic fun getActivity(adapter: BlockedConversationAdapter): BlockingMsgActivity = adapter.activity
        /**
         * Forwards to the private showAdResult so static callers can switch an ad row between a
         * loaded ad and the premium banner.
         */
        @JvmStatic fun setAdVisibility(holder: AdViewHolder, adapter: BlockedConversationAdapter, isLoaded: Boolean) =
            adapter.showAdResult(holder, isLoaded)
    }

    /**
     * Loads an inline banner only when this item's ad has not already failed; the old views are
     * removed first so a recycled row does not keep a previous ad, and both listener callbacks end
     * in showAdResult.
     */
    fun loadNativeAdInto(holder: AdViewHolder, conversation: Conversation) {
        if (!conversation.isNativeAdGotFailed) {
            holder.binding.flListAds.removeAllViews()
            val adListItem = conversation.adListItem
            showInlineBannerInList(activity, adListItem?.adDataModel, false, holder.binding.flListAds, 0,
                object : BannerAdListener {
                    override fun onAdLoad() = showAdResult(holder, true)
                    override fun onAdFailToLoad() = showAdResult(holder, false)
                }, 0)
        } else {
            // Once the ad has failed, no new request is made: both ad containers stay hidden and
            // the premium banner shows unless the user is ads-free.
            holder.binding.flListAds.isVisible = false
            holder.binding.flBannerListAds.isVisible = false
            holder.binding.premiumBanner.root.isVisible = !AppDisplaySettings(activity).isAdsFree
        }
    }

    /**
     * Every container starts hidden, with the premium banner shown unless ads-free, so the row is
     * in its failure state until the native ad callback reports.
     */
    fun loadCardNativeAd(holder: AdViewHolder, conversation: Conversation) {
        holder.binding.flListAds.isVisible = false
        holder.binding.flBannerListAds.isVisible = false
        holder.binding.premiumBanner.root.isVisible = !AppDisplaySettings(activity).isAdsFree
        if (!conversation.isNativeAdGotFailed) {
            // A fresh small native layout is inflated on each call, and its call-to-action button
            // takes the app theme tint before being handed to showNativeAdInList.
            val adBinding = NativeAdSmallBinding.inflate(LayoutInflater.from(activity))
            adBinding.ctaButton.backgroundTintList = activity.getColorStateList(R.color.color_app_theme)
            showNativeAdInList(activity, conversation.adListItem, false, adBinding.root as ViewGroup,
                holder.binding.flListAds) { isLoaded -> showAdResult(holder, isLoaded as Boolean) }
        } else {
            holder.binding.flBannerListAds.isVisible = false
            holder.binding.flListAds.isVisible = false
            holder.binding.premiumBanner.root.isVisible = !AppDisplaySettings(activity).isAdsFree
        }
    }

    /**
     * Exactly one outcome is shown: on success only flListAds is visible; on failure the premium
     * banner appears unless AppDisplaySettings reports ads-free. flBannerListAds is hidden in both
     * cases.
     */
    private fun showAdResult(holder: AdViewHolder, isLoaded: Boolean) {
        if (isLoaded) {
            holder.binding.flListAds.isVisible = true
            holder.binding.flBannerListAds.isVisible = false
            holder.binding.premiumBanner.root.isVisible = false
        } else {
            holder.binding.flListAds.isVisible = false
            holder.binding.flBannerListAds.isVisible = false
            holder.binding.premiumBanner.root.isVisible = !AppDisplaySettings(activity).isAdsFree
        }
    }

    override fun getItemCount(): Int {
        return blockConversationList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val conversation = blockConversationList[i]
        // Any exception thrown while binding is caught and printed here, so it does not escape
        // onBindViewHolder.
        try {
            // Ad rows only get their theme background here and return before any conversation
            // fields are read.
            if (holder is AdViewHolder) {
                holder.applyThemeBackground(blockConversationList[i])
                return
            }
            if (holder !is IconTextViewHolder) return

            val conversationViewHolder = holder
            val binding = conversationViewHolder.binding

            // With an empty title the footer falls back to the last message's address, and stays
            // empty when there is no last message.
            if (conversation.title.isNotEmpty()) {
                binding.footer.text = conversation.title
            } else {
                binding.footer.text = conversation.lastMessage?.address
            }
            // A date of zero or less clears the text instead of being formatted.
            binding.title.text = if (conversation.date <= 0) null
            else dateFormatterMsg.formatConversationDate(conversation.date)
            // A pending draft takes precedence over the snippet and is wrapped in the main_draft
            // string.
            binding.subtitle.text = if (conversation.draft.isNotEmpty()) {
                activity.getString(R.string.main_draft, conversation.draft)
            } else conversation.snippet
            val subscriptions = subscriptionManager.getActiveSubscriptionInfos()
            // The SIM number is shown only when more than one subscription is active. For example,
            // with subscription ids 3 and 5 and a last message on subId 5, subIndex becomes 1 and
            // the label reads "2"; if nothing matches, or there is no last message, it reads "?".
            if (subscriptions.size > 1) {
                var subIndex = -1

                // The first SIM matching the last message's subscription is shown
                subscriptions.takeIf { it.size > 1 }?.forEachIndexed { index, subscriptionIdAndSlot ->
                    if (subIndex == -1 && subscriptionIdAndSlot.subscriptionId == conversation.lastMessage?.subId) {
                        subIndex = index
                    }
                }
                binding.detail.text = when (subIndex) {
                    -1 -> "?"
                    else -> {
                        (subIndex + 1).toString()
                    }
                }
                binding.container.isVisible = true
            } else {
                binding.container.isVisible = false
            }



            // Recycled views may still carry another row's state, so the badge, icon and
            // background are set in both branches.
            if (selectedConversationList.contains(
                    conversation
                )
            ) {
                binding.badge.isVisible = true
                binding.icon.isInvisible = true
                applyRowBackground(conversationViewHolder.binding)
            } else {
                binding.badge.isVisible = false
                binding.icon.isVisible = true
                activity.apply {
                    binding.root.setBackgroundColor(getColor(android.R.color.transparent))
                }
            }

            binding.root.apply {
                // The listeners capture i at bind time, so onClick passes on the position this row
                // was last bound at.
                setOnClickListener {
                    onClick(conversation, binding, i, holder)
                }
                setOnLongClickListener {

                    onLongClick(conversation, binding, holder)
                    true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Updates the row in place rather than through notify: a false result from toggleSelection
     * means no selection was active, so the click opens the conversation instead. Selection mode
     * ends once the list becomes empty, and the count is always reported.
     */
    fun onClick(conversation: Conversation, binding: IconTextFrameRowBinding, i: Int, holder: RecyclerView.ViewHolder) {
        val returnValue = toggleSelection(conversation, false)
        if (returnValue) {
            binding.root.isActivated = selectedConversationList.contains(
                conversation
            )
        } else {
            onConvClick(conversation, i)
        }

        if (selectedConversationList.contains(conversation)) {
            binding.badge.isVisible = true
            binding.icon.isInvisible = true
            applyRowBackground((holder as IconTextViewHolder).binding)
        } else {
            binding.badge.isVisible = false
            binding.icon.isVisible = true
            activity.apply {
                binding.root.setBackgroundColor(getColor(android.R.color.transparent))
            }
        }
        if (selectedConversationList.isEmpty()) {
            activity.setSelectionMode(false)
        }
        activity.updateSelectedCount(selectedConversationList.size)
    }

    fun onLongClick(conversation: Conversation, binding: IconTextFrameRowBinding, holder: RecyclerView.ViewHolder) {
        // The toggle is unconditional, so a long press on a selected row deselects it.
        toggleSelection(conversation, true)

        if (selectedConversationList.contains(
                conversation
            )
        ) {
            binding.badge.isVisible = true
            binding.icon.isInvisible = true
            applyRowBackground((holder as IconTextViewHolder).binding)
        } else {

            binding.badge.isVisible = false
            binding.icon.isVisible = true
            activity.apply {
                binding.root.setBackgroundColor(getColor(android.R.color.transparent))
            }
        }
        // Selection mode is turned on first and then turned off again if that toggle emptied the
        // list, so the activity ends in the state that matches the list.
        activity.setSelectionMode(true)
        if (selectedConversationList.isEmpty()) {
            activity.setSelectionMode(false)
        }
        activity.updateSelectedCount(selectedConversationList.size)
    }


    /**
     * Here i is the view type. Every type other than 1 gets a conversation row whose views are
     * looked up one by one; missingId always holds the id about to be checked, so the exception
     * names the first view not found. For example, if avatars and date are found but flSim is not,
     * the message names flSim.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {

        if (i != 1) {
            val rowView = LayoutInflater.from(parent.context).inflate(
                R.layout.blocked_list_item_msg,
                parent,
                false
            )
            // Id of the first child view that could not be found
            var missingId = R.id.avatars
            val avatars = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.avatars) as AppCompatImageView?
            if (avatars != null) {
                missingId = R.id.date
                val date = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.date) as MessagesTextViewMsg?
                if (date != null) {
                    missingId = R.id.flSim
                    val flSim = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.flSim) as FrameLayout?
                    if (flSim != null) {
                        missingId = R.id.ic_selected
                        val icSelected = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.ic_selected) as AppCompatImageView?
                        if (icSelected != null) {
                            missingId = R.id.reason
                            val reason = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.reason) as MessagesTextViewMsg?
                            if (reason != null) {
                                missingId = R.id.sim
                                if ((ViewBindings.findChildViewById<android.view.View>(rowView, R.id.sim) as AppCompatImageView?) != null) {
                                    missingId = R.id.simIndex
                                    val simIndex = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.simIndex) as MessagesTextViewMsg?
                                    if (simIndex != null) {
                                        missingId = R.id.title
                                        val title = ViewBindings.findChildViewById<android.view.View>(rowView, R.id.title) as MessagesTextViewMsg?
                                        if (title != null) {
                                            val view = IconTextFrameRowBinding(
                                                rowView as LinearLayout,
                                                avatars,
                                                date,
                                                flSim,
                                                icSelected,
                                                reason,
                                                simIndex,
                                                title
                                            )
                                            return IconTextViewHolder(view)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + rowView.resources.getResourceName(missingId)
            )
        } else {
            // Ad rows inflate HomeNativeAdsBinding against the parent and give the holder a
            // reference to this adapter.
            return AdViewHolder(this, HomeNativeAdsBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A bind without payloads is a full bind. An "ad_payload" reapplies only the ad row's
        // theme background and leaves conversation rows untouched, and any other payload is
        // ignored.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else {
            for (x in payloads) {
                when (x) {
                    "ad_payload" -> {
                        if (holder is AdViewHolder) holder.applyThemeBackground(blockConversationList[position])

                    }
                }
            }
        }
    }
}
