/*
 * Routes a View click to one of several library handlers by clickType, casting target to the type
 * that branch expects. Types 5 to 7 forward to scroll, visibility and fade controllers, and 12 to
 * 16 act on a track selector's player and its settings menu. Types 13 and 15 change the player's
 * track parameters only when a player is set and reports command 29 as available, and then close
 * the settings window. A clickType with no branch does nothing, because the when has no else.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2

import android.content.Intent
import android.view.View
import com.applovin.impl.d1
import com.applovin.impl.n1
import com.applovin.impl.v1
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.C2
import com.inmobi.media.o9
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.actions.ClickAction
import com.selvevik.sms.messages.text.messaging.chat.actions.ViewClickAction
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoader
import com.selvevik.sms.messages.text.messaging.chat.binding.PagerScreenBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListItemBinding
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndChatFragment
import com.selvevik.sms.messages.text.messaging.chat.customviews.ContactChipView
import com.selvevik.sms.messages.text.messaging.chat.contactlist.NumberListAdapter
import com.selvevik.sms.messages.text.messaging.chat.controllers.ScrollController
import com.selvevik.sms.messages.text.messaging.chat.controllers.ViewFader
import com.selvevik.sms.messages.text.messaging.chat.controllers.VisibilityController
import com.selvevik.sms.messages.text.messaging.chat.dialogs.NoInternetDialog
import com.selvevik.sms.messages.text.messaging.chat.drawer.HomeSectionAdapter
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ImageFragment
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.SearchFragment
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.imagedetails.ImageDetailsActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.SeeMoreTextView
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.player.PlayerBase
import com.selvevik.sms.messages.text.messaging.chat.player.PlayerImpl
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.spantext.TrackMenuHolder
import com.selvevik.sms.messages.text.messaging.chat.spantext.TrackOptionAdapter
import com.selvevik.sms.messages.text.messaging.chat.spantext.TrackOptionHolder
import com.selvevik.sms.messages.text.messaging.chat.spantext.TrackSelector
import com.selvevik.sms.messages.text.messaging.chat.spantext.TrackViewHolder
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment
import com.selvevik.sms.messages.text.messaging.chat.tracks.TrackBuilder
import com.selvevik.sms.messages.text.messaging.chat.tracks.TrackRequest

/**
 * The click types of the R8 group ClickDispatcher that are library listeners: Material's date
 * picker and its calendar scroll and visibility controllers (4 to 7) and ExoPlayer's track
 * selection menu (12 to 16). Nothing in the app creates them, so this piece stays out of the build
 * (README); ClickDispatcher keeps the app's types and the ad SDKs' (stand-ins in stubs/).
 */
class ClickDispatcherLibraryCases(val target: Any, val clickType: Int) : android.view.View.OnClickListener {
    /**
     * view may be null; only type 16 passes it on.
     */
    override fun onClick(view: android.view.View?) {
        when (clickType) {
            4 -> {
                (target as com.google.android.material.datepicker.R7N8DF4OVS).eyd3OXAZgV()
                throw NullPointerException()
            }
            5 -> ScrollController.scrollToTop(target as ScrollController)
            6 -> (target as VisibilityController).hide()
            7 -> ViewFader.fadeOut(target as ViewFader)
            12 -> TrackSelector.applySelection(target as TrackSelector)
            // Type 13 resets track type 1: it clears that type's overrides and enables it, applies
            // the result to the player, and sets the auto-selection string as the subtext at index
            // 1 of the settings adapter.
            13 -> run {
                val selector = (target as TrackMenuHolder).selector
                // getPlayer is read again at each step rather than kept in one local. When there
                // is no player, or command 29 is unavailable, nothing changes and the settings
                // window stays open.
                if (TrackSelector.getPlayer(selector) != null
                    && (TrackSelector.getPlayer(selector) as PlayerBase).isCommandAvailable(29)) {
                    // The current parameters are copied into a TrackBuilder and rebuilt as a
                    // TrackRequest, and the player sees the change only when setTrackParameters is
                    // called.
                    val parameters = (TrackSelector.getPlayer(selector) as PlayerImpl).getTrackParameters()
                    val player = TrackSelector.getPlayer(selector)
                    val builder = TrackBuilder(parameters)
                    builder.clearTrackOverrides(1)
                    builder.enableTrackType(1)
                    val updated = TrackRequest(builder)
                    (player as PlayerImpl).setTrackParameters(updated)
                    TrackSelector.getSettingsAdapter(selector)
                        .setSubtext(1, selector.resources.getString(R.string.exo_track_selection_auto))
                    TrackSelector.getSettingsWindow(selector).dismiss()
                }
            }
            14 -> run {
                val holder = target as TrackViewHolder
                // The holder's adapter position picks the option that is applied on the holder's
                // own selector.
                TrackSelector.selectOption(holder.selector, holder.adapterPosition)
            }
            // Type 15 clears the overrides for track type 3 and disables text tracks; unlike type
            // 13, it sets no subtext before closing the window.
            15 -> run {
                val selector = (target as TrackOptionHolder).selector
                if (TrackSelector.getPlayer(selector) != null
                    && (TrackSelector.getPlayer(selector) as PlayerBase).isCommandAvailable(29)) {
                    val parameters = (TrackSelector.getPlayer(selector) as PlayerImpl).getTrackParameters()
                    val player = TrackSelector.getPlayer(selector)
                    val builder = TrackBuilder(parameters)
                    builder.clearTrackOverrides(3)
                    builder.disableTextTracks()
                    val updated = TrackRequest(builder)
                    (player as PlayerImpl).setTrackParameters(updated)
                    TrackSelector.getSettingsWindow(selector).dismiss()
                }
            }
            // Passes the clicked view, which may be null, on to the adapter.
            16 -> TrackOptionAdapter.onOptionClicked(target as TrackOptionAdapter, view)
        }
    }
}
