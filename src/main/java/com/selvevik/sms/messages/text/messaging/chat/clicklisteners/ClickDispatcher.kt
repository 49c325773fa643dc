/*
 * Routes a view click to one of several screens or dialogs, chosen by the integer type fixed at
 * construction. The parent object is cast to the class that type expects, and that object's action
 * runs. One listener class therefore serves many screens, but the caller must pair each type with
 * the matching parent, because a mismatched cast throws ClassCastException at click time. Types
 * other than 0 to 10 do nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.clicklisteners

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.pricing.PricingActivityLaunch
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerStyleActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg.SimInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg.WelcomeObActivity
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity
import com.selvevik.sms.messages.text.messaging.chat.ratingexit.RatingExitDialog

/**
 * parent is untyped so that any screen can be held, and type picks both the cast and the action:
 * for example, type 3 with a SimInfoMsgActivity calls SimInfoMsgActivity.handleSimInfoClick on it.
 */
class ClickDispatcher(val parent: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
                    0 -> {
                        (parent as ConversationListAdapter).apply {
                            // This cast throws ClassCastException, ending the click before the
                            // selection is cleared, unless the adapter's activity is a
                            // HomeMsgActivity.
                            val homeMsgActivity = activity as HomeMsgActivity
                            // The selection is emptied before notifyDataSetChanged so that
                            // rebinding draws every row unselected.
                            selectedConversationList.clear()
                            notifyDataSetChanged()
                            // Passes the activity and the tag home_top_paywall to
                            // PricingActivityLaunch.launchIfNeeded after the list is redrawn.
                            PricingActivityLaunch.launchIfNeeded(activity, "home_top_paywall")
                        }
                    }

                    1 -> {
                        (parent as SettingAppDrawerActivity).apply {
                            // Resets the drawer preferences held by the settings activity to their
                            // defaults.
                            drawerPreferences.resetDrawerDefaults()
                        }
                    }

                    2 -> {
                        (parent as SettingAppDrawerStyleActivity).apply {
                            applyStyles()
                        }
                    }

                    3 -> {
                        // Types 3, 4, 6 and 9 hand their activity to that class's static click
                        // handler rather than calling an instance method.
                        SimInfoMsgActivity.handleSimInfoClick(parent as SimInfoMsgActivity)
                    }

                    4 -> {
                        WidgetMsgActivity.handleWidgetClick(parent as WidgetMsgActivity)
                    }

                    5 -> {
                        // the welcome's one action: go on to the language screen
                        (parent as WelcomeObActivity).finishDelay()
                    }

                    6 -> {
                        ScheduleMsgActivity.handleScheduleClick(parent as ScheduleMsgActivity)
                    }

                    // Type 7 submits the rating from the exit dialog, and type 8 behaves as a back
                    // press in the wallpaper store.
                    7 -> (parent as RatingExitDialog).submitRating()
                    8 -> (parent as WallpaperStoreActivity).onBackPressed()
                   9 -> ComposeInfoMsgActivity.handleComposeInfoClick(parent as ComposeInfoMsgActivity)
                    // A null parent makes type 10 a no-op, since the ?. call skips invoke.
                    10 -> {
                        // parent is an optional callback
                        (parent as (() -> Unit)?)?.invoke()
                    }
            // The ad SDK's own case (its privacy link) stays out with the library cases of the group.
            else -> {}

        }
    }
}
