/*
 * Shows a conversation list in a RecyclerView, with ad slots mixed in among the conversations.
 * conversationList collects every conversation that is added. filterConversationList holds what is
 * shown, and every position-based method (binding, view type, item id, count) indexes into it.
 * Items whose isAd is "AD" get HomeAdsViewHolder and try a banner or native ad, falling back to
 * the other type and then to the premium banner. refreshAds fills ad slots from adItemList, which
 * is keyed by the same positions. Selection is tracked separately and matched by conversation id.
 */
package com.selvevik.sms.messages.text.messaging.chat.clicklisteners

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showInlineBannerInList
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showNativeAdInList
import com.selvevik.sms.messages.text.messaging.chat.adloader.AdListLoader
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListItemBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeNativeAdsBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdSmallBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdViews
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerFragmentAction
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerConversationCallback
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerFragmentTask
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

import com.facebook.shimmer.ShimmerFrameLayout

/**
 * While isFirstTimeCall is false, the next refreshAds call starts the ad load; after that, calls
 * only swap in ads that are ready.
 */
class ConversationListAdapter(
    val activity: Activity,
    var conversationList: ArrayList<Conversation>,
    val appPreference: AppPreferences,
    val dateFormatterMsg: DateFormatter,
    val otpClick: MessengerFragmentAction,
    val onConvClick: MessengerConversationCallback,
    val onConvLongClick: MessengerFragmentTask,
    val onHomeActivityView: MessengerConversationCallback,
    val onHomeMenu: MessengerFragmentAction,
    private var isFirstTimeCall: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Values returned by getItemViewType and checked in onCreateViewHolder to choose the holder
     * class.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_AD = 1
    }

    /**
     * Other code can only read this list from outside, but addConversation and refreshAds change
     * its contents here, so positions shift as they run.
     */
    var filterConversationList = arrayListOf<Conversation>()
        private set
    /**
     * Entries are compared by id, not by identity, so a different object with the same id counts
     * as selected.
     */
    val selectedConversationList = arrayListOf<Conversation>()

    var convClickEnable = true

    /**
     * Keyed by the position in filterConversationList: refreshAds looks up adItemList[index] for
     * each placeholder at that index.
     */
    val adItemList: MutableMap<Int, Conversation> = mutableMapOf()
    val adIdsList = arrayListOf<Long>()


    /**
     * An empty payload list does a full bind. The "ad_payload" payload rebinds only ad holders,
     * and any other payload leaves the holder unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { payload ->
                if (payload == "ad_payload" && holder is HomeAdsViewHolder) {
                    val conversation = filterConversationList[position]
                    holder.bindConversation(conversation)
                }
            }
        }

    }

    /**
     * The holder type follows getItemViewType, so an ad row always reaches bindConversation and a
     * conversation row always reaches bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeAdsViewHolder) {
            val conversation = filterConversationList[position]
            holder.bindConversation(conversation)
        } else if (holder is ConversationViewHolder) {
            val conversation = filterConversationList[position]
            holder.bind(position, conversation)
        }

    }

    /**
     * Matches by id, so a re-fetched copy of a selected conversation still reports true.
     */
    fun isSelected(conversation: Conversation): Boolean {
        if (selectedConversationList.isEmpty()) return false
        return selectedConversationList.any { it.id == conversation.id }
    }

    /**
     * The flag is set before loading starts, so only the first call hands the list to
     * AdListLoader; its callback redraws the whole list once the load completes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshAds() {
        if (!isFirstTimeCall) {
            isFirstTimeCall = true
            AdListLoader.loadListAds(
                activity, "home", filterConversationList, adItemList
            ) { notifyDataSetChanged() }
        } else {
            // Replace ad placeholders whose ad has loaded in the meantime
            filterConversationList.forEachIndexed { index, item ->
                val adItem = adItemList[index]
                // Only placeholder rows are checked; conversation rows are never replaced, even if
                // adItemList has an entry at their index.
                if (item.isAd == "AD") {
                    // Either a loaded native ad or a loaded banner is enough. Example: if index 3
                    // is a placeholder and adItemList[3] has isBannerGotLoaded true, entry 3
                    // becomes adItemList[3]; if adItemList has no key 3, entry 3 is left as it
                    // was.
                    if (adItem?.isAdLoaded == true || adItem?.isBannerGotLoaded == true) {
                        filterConversationList[index] = adItem
                    }
                }
            }
        }

    }

    /**
     * Tries a banner first, falls back to a small native ad if the banner failed, and keeps only
     * the premium banner when both failed. Both ad containers start hidden, with the premium
     * banner visible, until a listener changes them.
     */
    fun bindBannerAd(v: HomeAdsViewHolder, conversation: Conversation) {
        v.binding.premiumBanner.root.visibility = View.VISIBLE
        v.binding.flBannerListAds.visibility = View.GONE
        v.binding.flListAds.visibility = View.GONE
        if (!conversation.isBannerAdGotFailed) {
            // Holders are recycled, so any banner left from a previous bind is removed before a
            // new one is added.
            v.binding.flBannerListAds.removeAllViews()
            showInlineBannerInList(activity, conversation.adListItem?.adDataModel, false, v.binding.flBannerListAds, 0, HomeAdListener(v, 1), 0)
        } else {
            v.binding.flListAds.visibility = View.GONE
            v.binding.flBannerListAds.visibility = View.GONE
            v.binding.premiumBanner.root.visibility = View.VISIBLE
            if (!conversation.isNativeAdGotFailed) {
                // A fresh native layout is inflated on every fallback bind and handed to
                // showNativeAdInList together with the flListAds container.
                val nativeAdViewBinding = NativeAdSmallBinding.inflate(LayoutInflater.from(activity))

                nativeAdViewBinding.ctaButton.backgroundTintList =
                    activity.getColorStateList(R.color.color_app_theme)

                showNativeAdInList(activity, conversation.adListItem, false, nativeAdViewBinding.root as ViewGroup, v.binding.flListAds) { AdsVisibilityListener(v, 0).invoke(it) }

            } else {
                v.binding.flListAds.visibility = View.GONE
                v.binding.flBannerListAds.visibility = View.GONE
                v.binding.premiumBanner.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The reverse of bindBannerAd: tries the inline native ad first, falls back to a banner if the
     * native ad failed, and keeps the premium banner when both failed.
     */
    fun bindNativeAd(v: HomeAdsViewHolder, conversation: Conversation) {
        v.binding.flListAds.visibility = View.GONE
        v.binding.flBannerListAds.visibility = View.GONE
        v.binding.premiumBanner.root.visibility = View.VISIBLE
        if (!conversation.isNativeAdGotFailed) {
            // Inflated with no parent, so the view is attached only when showNativeAdInList places
            // it in flListAds.
            val adView = LayoutInflater.from(activity)
                .inflate(R.layout.gnt_small_native_ad_view_inline, null, false)

            // Every view of the ad layout is required; a missing one fails like a generated view binding
            fun <T : View> requireAdView(id: Int): T =
                adView.findViewById<T>(id) ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(adView.resources.getResourceName(id))
                )

            val adLibGntIdAdIconHeadingTxt: MaterialTextView =
                requireAdView(R.id.ad_icon)
            val adLibGntIdImgIcon: ShapeableImageView =
                requireAdView(R.id.adLib_gnt_id_img_icon)
            val adLibGntIdTxtCta: MaterialTextView = requireAdView(R.id.adLib_gnt_id_txt_cta)
            val adLibGntIdTxtDescription: MaterialTextView =
                requireAdView(R.id.adLib_gnt_id_txt_description)
            val adLibGntIdTxtPrimary: MaterialTextView =
                requireAdView(R.id.adLib_gnt_id_txt_primary)
            val adLibGntIdVgAdViewMain: ConstraintLayout =
                requireAdView(R.id.adLib_gnt_id_vg_adView_main)
            val adLibGntIdVgShimmerMain: ShimmerFrameLayout =
                requireAdView(R.id.adLib_gnt_id_vg_shimmer_main)
            val adLibGntIdRlAllAdData: ConstraintLayout = requireAdView(R.id.cl_all_ad_data)
            val adLibGntIdTxtIconShimmer: View = requireAdView(R.id.shimmer_ad_icon)
            val adLibGntIdTxtAdViewShimmer: ConstraintLayout =
                requireAdView(R.id.shimmer_adView_main)
            val adLibGntIdTxtCtaShimmer: View = requireAdView(R.id.shimmer_txt_cta)
            val adLibGntIdTxtDescriptionShimmer: View =
                requireAdView(R.id.shimmer_txt_description)
            val adLibGntIdTxtPrimaryShimmer: View =
                requireAdView(R.id.shimmer_txt_primary)

            // The cast needs the layout's root to be a MaterialCardView; any other root throws
            // ClassCastException here.
            val nativeAdViews = NativeAdViews(
                adView as MaterialCardView,
                adLibGntIdImgIcon,
                adLibGntIdTxtPrimary,
                adLibGntIdTxtIconShimmer,
                adLibGntIdTxtCtaShimmer,
                adLibGntIdTxtDescriptionShimmer,
                adLibGntIdTxtPrimaryShimmer
            )
            // A stored "themeMode" of 2 sets the dark colours (white headline) and 1 sets the
            // light ones (black headline). Any other value, including the default 0, keeps the
            // colours from the layout.
            when (appPreference.getIntWithDefault(0, "themeMode")) {
                2 -> {
                    nativeAdViews.rootView.setCardBackgroundColor(Color.parseColor("#282829"))
                    adLibGntIdTxtPrimary.setTextColor(
                        activity.getColorStateList(R.color.onlyWhiteColor)
                    )
                    adLibGntIdImgIcon.setBackgroundColor(Color.parseColor("#343434"))
                }

                1 -> {
                    nativeAdViews.rootView.setCardBackgroundColor(Color.parseColor("#FAFAFA"))
                    adLibGntIdTxtPrimary.setTextColor(activity.getColorStateList(R.color.black))
                    adLibGntIdImgIcon.setBackgroundColor(Color.parseColor("#E5F1E3"))
                }
            }

            showNativeAdInList(activity, conversation.adListItem, false, nativeAdViews.rootView, v.binding.flListAds) { AdsVisibilityListener(v, 1).invoke(it) }
        } else {
            v.binding.flBannerListAds.visibility = View.GONE
            v.binding.flListAds.visibility = View.GONE
            v.binding.premiumBanner.root.visibility = View.VISIBLE
            // Reached only when the native ad has failed; the banner is tried without clearing
            // flBannerListAds first.
            if (!conversation.isBannerAdGotFailed) {
                showInlineBannerInList(activity, conversation.adListItem?.adDataModel, false, v.binding.flBannerListAds, 0, HomeAdListener(v, 1), 0)
            } else {
                v.binding.flBannerListAds.visibility = View.GONE
                v.binding.flListAds.visibility = View.GONE
                v.binding.premiumBanner.root.visibility = View.VISIBLE
            }
        }
    }

    // 2 when the system is in night mode, 1 otherwise
    fun getThemeStyle(): Int {
        // The mask keeps only the night bits of uiMode, so other uiMode flags do not change the
        // result; an undefined night mode also gives 1.
        return when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                2
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                1
            }

            else -> 1
        }
    }

    /**
     * Always adds to conversationList, but adds to the shown list only when the item fits the
     * category. Category 1 needs a recipient with a contact name; categories 2, 3 and 4 need
     * messageCatType 1, 2 and 3; any other category shows everything. Example: category 3 with
     * messageCatType 2 is added and notified at its new index.
     */
    fun addConversation(category: Int, conversation: Conversation) {
        conversationList.add(conversation)
        when (category) {
            1 -> {
                // Returning here leaves the conversation in conversationList but not in the shown
                // list.
                if (conversation.recipients.isNullOrEmpty()) return
                // any stops at the first named recipient, so a conversation with several named
                // recipients is added and notified only once.
                conversation.recipients?.any {
                    if (it.contact?.name.isNullOrEmpty()) {
                        false
                    } else {
                        filterConversationList.add(conversation)
                        // The index is found with indexOf, so the notified position is the first
                        // entry that equals the conversation.
                        notifyItemInserted(filterConversationList.indexOf(conversation))
                        true
                    }
                }
            }

            2 -> {
                if (conversation.messageCatType == 1) {
                    filterConversationList.add(conversation)
                    notifyItemInserted(filterConversationList.indexOf(conversation))
                }
            }

            3 -> {
                if (conversation.messageCatType == 2) {
                    filterConversationList.add(conversation)
                    notifyItemInserted(filterConversationList.indexOf(conversation))
                }
            }

            4 -> {
                if (conversation.messageCatType == 3) {
                    filterConversationList.add(conversation)
                    notifyItemInserted(filterConversationList.indexOf(conversation))
                }
            }

            else -> {
                filterConversationList.add(conversation)
                notifyItemInserted(filterConversationList.indexOf(conversation))
            }
        }
    }

    /**
     * The list is cleared first, so toggling each shown item selects everything visible. Items
     * with the same id cancel out: ids 5, 5, 7 add 5, remove 5 and add 7, giving a count of 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection() {
        selectedConversationList.clear()
        filterConversationList.forEach { toggleSelection(it) }
        (activity as HomeMsgActivity).setSelectionCount(selectedConversationList.size)
        notifyDataSetChanged()
    }

    /**
     * Adds the conversation if no entry shares its id; otherwise removes every entry with that id.
     */
    fun toggleSelection(conversation: Conversation) {
        if (selectedConversationList.isEmpty()) {
            selectedConversationList.add(conversation)
        } else {
            val exists = selectedConversationList.any { it.id == conversation.id }
            if (exists) {
                selectedConversationList.removeAll { it.id == conversation.id }
            } else {
                selectedConversationList.add(conversation)
            }
        }
    }

    /**
     * A new ConversationFilter is built on each call, with a reference to this adapter.
     */
    override fun getFilter(): Filter {
        return ConversationFilter(this)
    }

    // Ads use their own id; conversations combine their id with the position
    override fun getItemId(position: Int): Long {
        val item = filterConversationList[position]
        return if (item.isAd == "AD") {
            item.adIndexId
        } else {
            // Example: a conversation with id 42 at position 3 gets 42 * 100 + 3 = 4203, so its id
            // changes when its position changes.
            item.id * 100 + position
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = filterConversationList[position]
        // Any isAd value other than exactly "AD" is treated as a normal conversation row.
        return if (item.isAd == "AD") VIEW_TYPE_AD else VIEW_TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_AD) {
            HomeAdsViewHolder(this, HomeNativeAdsBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else {
            ConversationViewHolder(this,
                ConversationListItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    /**
     * Counts only the shown list, so conversations filtered out of it are never bound.
     */
    override fun getItemCount(): Int = filterConversationList.size

}
