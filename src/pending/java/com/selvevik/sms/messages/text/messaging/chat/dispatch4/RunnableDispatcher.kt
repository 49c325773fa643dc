package com.selvevik.sms.messages.text.messaging.chat.dispatch4

import android.app.Activity
import android.media.AudioManager
import android.view.View
import com.applovin.impl.adview.a
import com.applovin.impl.m2
import com.applovin.impl.sdk.i
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.A
import com.inmobi.media.B6
import com.inmobi.media.I1
import com.inmobi.media.T1
import com.inmobi.media.s6
import com.miretix.Payload
import com.miretix.PreferenceUtil
import com.selvevik.sms.messages.text.messaging.chat.ads4.AdMediationState
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.SearchFragment
import com.selvevik.sms.messages.text.messaging.chat.logging.LogUtil
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.AudioFocusOwner
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg.ThemeModeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils

/**
 * Runs one action chosen by opcode on target with argument. Each opcode expects its own target
 * type, and a mismatched target throws ClassCastException when run.
 */
class RunnableDispatcher : Runnable {
    val opcode: Int
    val argument: Int
    val target: Any

    constructor(argument: Int, target: Any, opcode: Int) {
        this.opcode = opcode
        this.argument = argument
        this.target = target
    }

    /**
     * Sets the same fields as the other constructor and differs only in parameter order.
     */
    constructor(target: Any, argument: Int, opcode: Int) {
        this.opcode = opcode
        this.target = target
        this.argument = argument
    }

    override fun run() {
        // Opcodes 0 to 16 are handled explicitly. Any other value, negative included, applies the
        // theme mode from argument and ignores target.
        when (opcode) {
            0 -> (target as TypefaceCallback).applyTypeface(argument)
            1 -> a.OooO00o(target as a, argument)
            2 -> m2.eyd3OXAZgV(target as m2, argument)
            3 -> i.HISPj7KHQ7(target as i.a, argument)
            4 -> MaxAdPlacer.HISPj7KHQ7(target as MaxAdPlacer, argument)
            5 -> {
                val audioFocusOwner = target as AudioFocusOwner
                val playerImpl = audioFocusOwner.handler
                // argument carries the AudioManager focus change code, and codes not listed here
                // are only logged.
                when (argument) {
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        // A duck-able loss with ducking disallowed only sets focus state 3. A
                        // plain transient loss, or a duck-able one with ducking allowed, sets
                        // playback state 0 and focus state 2.
                        if (argument != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT &&
                            !playerImpl.isDuckingAllowed()) {
                            playerImpl.setFocusState(3)
                        } else {
                            playerImpl.setPlaybackState(0)
                            playerImpl.setFocusState(2)
                        }
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        // Unlike the transient losses, a permanent loss also gives up focus.
                        playerImpl.setPlaybackState(-1)
                        playerImpl.abandonFocus()
                    }

                    AudioManager.AUDIOFOCUS_GAIN -> {
                        playerImpl.setFocusState(1)
                        playerImpl.setPlaybackState(1)
                    }

                    else -> LogUtil.logFormatted(argument, "Unknown focus change type: ",
                        "AudioFocusManager")
                }
            }
            6 -> SideSheetBehavior.OooOOO(target as SideSheetBehavior, argument)
            7 -> NotificationChannelUtils.setStatusBarColor2(target as Activity, argument)
            8 -> A.b(argument, target as I1)
            9 -> B6.a(target as B6, argument)
            10 -> T1.Wja3o2vx62(target as T1, argument)
            11 -> s6.a(target as s6, argument)
            12 -> {
                val prefs = target as PreferenceUtil
                // Nothing is sent unless the "Send" preference check passes. argument picks the
                // pending payload and is also passed on as the last argument.
                if (prefs.HISPj7KHQ7("Send")) {
                    AdMediationState.sendPayload(
                        AdMediationState.pendingPayloads[argument] as Payload, 5, argument
                    )
                }
            }
            13 -> AppPagerAdapter.scrollToPage(target as AppPagerAdapter, argument)
            14 -> {
                // Both branches need a non-null binding, and !! throws otherwise.
                val activity = target as NewsActivity
                // argument 0 refreshes fragment visibility for the current page. Any other value
                // only acts while page 0 is current.
                if (argument == 0) {
                    val viewPager = activity.getBinding()!!.viewPager
                    NewsActivity.updateFragmentVisibility(activity, viewPager.currentItem)
                } else {
                    val viewPager = activity.getBinding()!!.viewPager
                    if (viewPager.currentItem == 0) {
                        if (activity.getAdapter() != null) {
                            val adapter = activity.getAdapter()!!
                            val fragments = adapter.getFragments()
                            // Relies on the adapter holding the news reel fragment at index 1 and
                            // the search fragment at index 0.
                            val newsReelFragment = fragments[1] as NewsReelFragment
                            val binding = newsReelFragment.getBinding()
                            val searchContainer = binding?.contentLayout
                            if (searchContainer != null) {
                                searchContainer.visibility = View.VISIBLE
                            }
                        } else {
                            val viewPager = activity.getBinding()!!.viewPager
                            if (viewPager.currentItem == 1) {
                                val liveData = activity.getNewViewModel().loadingLiveData()
                                val valueOf = java.lang.Boolean.valueOf(false)
                                liveData.setValue(valueOf)
                                val adapter = activity.getAdapter()!!
                                val fragments = adapter.getFragments()
                                val searchFragment = fragments[0] as SearchFragment
                                val binding = searchFragment.getBinding()
                                val searchContainer = binding?.searchContainer
                                if (searchContainer != null) {
                                    searchContainer.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }

            15 -> {
                // The activity's binding is initialised late; reading it earlier is an error.
                val binding = HomeMsgActivity.getBinding(target as HomeMsgActivity)
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property binding has not been initialized"
                    )
                binding.homeContent.getPagerView().selectPosition(argument)
            }
            16 -> MessagesReplyMsgActivity.setPopupMarginEnd(target as MessagesReplyMsgActivity, argument)
            else -> ThemeModeMsgActivity.applyThemeMode(argument)
        }
    }
}
