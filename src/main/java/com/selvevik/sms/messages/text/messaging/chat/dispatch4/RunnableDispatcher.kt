package com.selvevik.sms.messages.text.messaging.chat.dispatch4

import android.app.Activity
import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.applauncher.AppPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.SearchFragment
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg.ThemeModeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.notification2.setStatusBarColor2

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
        // Opcodes 7 and 13 to 16 are handled explicitly. Opcodes 0 to 6 and 8 to 12 were library
        // lambdas that R8 merged in (a font callback, AppLovin, an audio-focus manager, Material's
        // side sheet, InMobi, the push SDK's send); they are kept, unbuilt, in the companion
        // LibraryCases file (README, "Classes that stay out") and do nothing here. Any other
        // value, negative included, applies the theme mode from argument and ignores target.
        when (opcode) {
            0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12 -> Unit
            7 -> (target as Activity).setStatusBarColor2(argument)
            13 -> AppPagerAdapter.scrollToPage(target as AppPagerAdapter, argument)
            14 -> {
                // Both branches need a non-null binding, and !! throws otherwise.
                val activity = target as NewsActivity
                // argument 0 refreshes fragment visibility for the current page. Any other value
                // only acts while page 0 or 1 is current.
                if (argument == 0) {
                    val viewPager = activity.binding!!.viewpager
                    NewsActivity.updateFragmentVisibility(activity, viewPager.currentItem)
                } else {
                    val viewPager = activity.binding!!.viewpager
                    if (activity.adapter != null) {
                        if (viewPager.currentItem == 0) {
                            val adapter = activity.adapter!!
                            val fragments = adapter.getFragments()
                            // Relies on the adapter holding the news reel fragment at index 1 and
                            // the search fragment at index 0.
                            val newsReelFragment = fragments[1] as NewsReelFragment
                            val binding = newsReelFragment.binding
                            val searchContainer = binding?.contentLayout
                            if (searchContainer != null) {
                                searchContainer.visibility = View.VISIBLE
                            }
                        } else {
                            val viewPager = activity.binding!!.viewpager
                            if (viewPager.currentItem == 1) {
                                val liveData = activity.newViewModel.loadingData
                                val valueOf = java.lang.Boolean.valueOf(false)
                                liveData.setValue(valueOf)
                                val adapter = activity.adapter!!
                                val fragments = adapter.getFragments()
                                val searchFragment = fragments[0] as SearchFragment
                                val binding = searchFragment.binding
                                val searchContainer = binding?.contentLayout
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
                // the home grid (the stub's root) goes to the page
                HomeScreenGrid.scrollToPage(binding.stubBinding.root, argument)
            }
            16 -> with(MessagesReplyMsgActivity) { (target as MessagesReplyMsgActivity).setPopupMarginEnd(argument) }
            else -> ThemeModeMsgActivity.applyThemeMode(argument)
        }
    }
}
