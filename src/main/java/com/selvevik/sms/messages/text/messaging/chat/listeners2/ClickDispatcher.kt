/*
 * Routes one View click to one of many actions, so that a single listener class can serve many
 * screens, dialogs and adapters. Each instance holds a target object and an integer type, and both
 * are fixed at construction. On each click the type picks a branch, and that branch casts the
 * target to the class it expects. The branch then calls a method on it or starts an activity.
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
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showCappedInterstitial
import com.selvevik.sms.messages.text.messaging.chat.binding.PagerScreenBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationListItemBinding
import com.selvevik.sms.messages.text.messaging.chat.calllog.CallEndChatFragment
import com.selvevik.sms.messages.text.messaging.chat.customviews.ContactChipView
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactNumberAdapter as NumberListAdapter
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
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment

/**
 * Shared click listener; [clickType] selects which action is run on [target]. The library
 * listeners of this R8 group (Material's date picker, ExoPlayer's track menu) are in
 * the ClickDispatcher LibraryCases file, which stays out of the build (README).
 */
class ClickDispatcher(val target: Any, val clickType: Int) : android.view.View.OnClickListener {
    /**
     * The view may be null, and it is passed on unchanged only to the branches that take it.
     * Branches that act on the target alone ignore it.
     */
    override fun onClick(view: android.view.View?) {
        // Each type assumes a matching target class, and an unchecked cast throws
        // ClassCastException on a mismatch. Every number without its own branch, including 4 to 7
        // and 12 to 16, falls through to the number-list adapter, so those types must be paired
        // with that adapter.
        when (clickType) {
            // Types 0 to 3, 8 and 9 only forward the target and the view to a static method on the
            // target's own class, and their behaviour lives there.
            0 -> d1.BsUTWEAMAI(target as d1, view)
            1 -> n1.HISPj7KHQ7(target as n1, view)
            2 -> v1.BsUTWEAMAI(target as v1, view)
            3 -> MaxNativeAdView.HISPj7KHQ7(target as MaxNativeAd, view)
            8 -> C2.a(target as C2, view)
            9 -> o9.a(target as o9, view)
            10 -> {
                AppUtils.logAnalyticsEvent(null, "app_drawer_set_default_click")
                // The requireActivity call is made only if the adapter returns an activity; a null
                // activity makes the click a silent no-op after the event is logged.
                HomeSectionAdapter.getActivity(target as HomeSectionAdapter)?.requestHomeRole()
            }
            // The generic types of Function0 and Function1 are erased at runtime, so the casts
            // check only the arity. Any return value is discarded.
            11 -> (target as Function0<*>).invoke()
            17 -> (target as ContactChipView).fadeOutAndHide()
            18 -> (target as Function1<View?, *>).invoke(view)
            19 -> NoInternetDialog.dismissDialog(target as NoInternetDialog)
            20 -> (target as ImageDetailsActivity).finishAfterTransition()
            21 -> ImageFragment.invokeImageClicked(target as ImageFragment)
            22 -> run {
                val target = target as NewsReelFragment
                // Nothing happens unless the hosting NewsActivity already has a pager adapter.
                if ((target.requireActivity() as NewsActivity).adapter != null) {
                    val pagerAdapter = (target.requireActivity() as NewsActivity).adapter
                    // Page 0 of the pager is assumed to be the SearchFragment. Its back button is
                    // shown before the pager switches to that page.
                    val frag = pagerAdapter!!.fragments[0] as SearchFragment
                    val searchBinding = frag.binding
                    if (searchBinding != null) {
                        searchBinding.backButton?.visibility = android.view.View.VISIBLE
                    }
                    val newsBinding = (target.requireActivity() as NewsActivity).binding
                    if (newsBinding != null) {
                        newsBinding.viewpager.setCurrentItem(0)
                    }
                }
            }
            23 -> (target as PagerScreenBinding).searchInput.requestFocus()
            24 -> SeeMoreTextView.toggleExpanded(target as SeeMoreTextView)
            25 -> run {
                val target = target as TopicListFragment
                val topicActivity = target.activity as TopicActivity
                // Users without the ads-free setting may see an interstitial, gated by the remote
                // "ad_type_controller" value for "news_topic". The follow-up is a Callback built
                // with type 27 around the fragment. Ads-free users go straight back.
                if (!AppDisplaySettings(topicActivity).isAdsFree()) {
                    val interstitialAdEnabled = AppUtils.isInterstitialAdEnabled(
                        RemoteDefaults.getRemoteValue("ad_type_controller"), "news_topic")
                    showCappedInterstitial(
                        target.activity as TopicActivity, "news_act", interstitialAdEnabled,
                        Callback(target, 27))
                } else {
                    target.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            26 -> (target as AppScanSettingActivity).onBackPressedDispatcher.onBackPressed()
            27 -> run {
                val target = target as CallEndChatFragment
                val activity = target.activity
                // The fragment must still be attached, added and not removing, and its activity
                // not finishing. This check comes before any logging or navigation, so a late
                // click on a torn-down screen does nothing.
                if (activity == null || target.activity == null || !target.isAdded || target.isDetached || target.isRemoving || activity.isFinishing) {
                    return@run
                }
                AppUtils.logAnalyticsEvent(null, "call_end_bckup_rest_banner")
                val intent: Intent
                // When the app is not the default SMS app, the user is sent to the home screen
                // with the call-end permission action. Otherwise the backup screen opens. Both
                // intents carry isFromCallEnd=true.
                if (!target.presenter.isDefaultSmsApp()) {
                    intent = Intent(activity, HomeMsgActivity::class.java)
                    intent.action = "IS_PERMISSION_FROM_CALL_END"
                    intent.putExtra("isFromCallEnd", true)
                    activity.startActivity(intent, null)
                } else {
                    intent = Intent(activity, BackupMsgActivity::class.java)
                    intent.putExtra("isFromCallEnd", true)
                    activity.startActivity(intent, null)
                }
                // The call-end activity is finished after the new screen starts, so back does not
                // return to it.
                activity.finish()
            }
            28 -> run {
                // A click on the icon is logged and then forwarded to the row's root view, so the
                // icon runs the same handler as the whole row.
                AppUtils.logAnalyticsEvent(null, "home_conv_icon_click")
                (target as ConversationListItemBinding).root.performClick()
            }
            else -> NumberListAdapter.fireNumberClick(target as NumberListAdapter)
        }
    }
}
