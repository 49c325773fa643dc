/*
 * Runs one of five actions selected by kind, using the three captured values, each cast to a fixed
 * type for that kind. The actions are sending feedback with a screenshot, refreshing notifications
 * and finishing a pending broadcast, deleting conversations behind a loading dialog, preloading
 * call-end native and banner ads gated by two lazy flags, and downloading a wallpaper. Whoever
 * builds the task fixes kind and the values, and nothing runs until invoke is called. Every branch
 * yields Unit, so the result carries no data.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.preloadBannerAd
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.preloadNativeAd
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdCallbackTask
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger
import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadRequest
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MarkReadReceiver
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog as LogUtils
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper as NotificationsHelperImpl
import com.selvevik.sms.messages.text.messaging.chat.dialogs.LoadingDialog
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.MessengerListAction
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.FullWallpaperFragment
import java.io.File

/**
 * Runs one of several captured actions, chosen by [kind], using up to three captured values.
 */
class SwitchTask(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        // What each of the three locals holds depends on kind. For kind 7 they are a receiver, a
        // Context and a PendingResult, while for kind 8 the second and third are both conversation
        // lists.
        val _this = first
        val interceptor = second
        val continuation = third
        // Each kind casts the captured values to fixed types, so a mismatched value throws
        // ClassCastException. Kinds 0 to 5 and 11 up were library lambdas that R8 merged in
        // (paging sections, a lifecycle guard, WorkManager's network constraint and progress
        // updater, the Moloco SDK's revenue-data providers); they are kept, unbuilt, in the
        // companion LibraryCases file (README, "Classes that stay out") and do nothing here.
        return when (kind) {
            6 -> {
                val activity = _this as FeedBackActivity
                val email = interceptor as String
                val screenShot = continuation as File
                // The activity, the string and the file go to sendFeedback in the order they were
                // captured.
                FeedBackActivity.sendFeedback(activity,email,screenShot)
                Unit
            }

            7 -> {
                val receiver = _this as MarkReadReceiver
                val context = interceptor as Context
                val result = continuation as BroadcastReceiver.PendingResult
                // Errors from the refresh are logged and swallowed, not rethrown, so this branch
                // still returns Unit after a failure. The IllegalStateException case differs from
                // the general one only in its log label.
                try {
                    (receiver.notificationManager as NotificationsHelperImpl).refreshNotifications(context)
                } catch (e: IllegalStateException) {
                    LogUtils.log( "IllegalStateException: ", e.message.toString() )
                    e.printStackTrace()
                } catch (e: Exception) {
                    LogUtils.log( "Exception: ", e.message.toString() )
                    e.printStackTrace()
                } finally {
                    // Finishing in finally completes the broadcast whether or not the refresh
                    // throws. A PendingResult that is never finished leaves the broadcast open
                    // until the system gives up on it.
                    result.finish()
                }
                Unit
            }
            8 -> {
                val fragment = _this as MessengerFragment
                // The !! throws NullPointerException if the fragment has no activity when the task
                // runs, before any dialog or deletion starts.
                val activity = fragment.activity!!
                LoadingDialog.showLoading(
                    activity,
                    fragment.activity?.getString( R.string.delete_old_msg_progress_msg )
                )
                AnalyticsLogger.logEvent(null, "home_top_menu_delete")
                val conversations = interceptor as ArrayList<Conversation>
                // Looping over a copy means that changes to the captured list during the loop
                // cannot raise ConcurrentModificationException.
                for (conversation in ArrayList(conversations)) {
                    (fragment.notificationManager as NotificationsHelperImpl).cancelNotification(conversation.id)
                }
                val homeViewModel = fragment.homeViewJpModel
                val currentActivity = fragment.activity!!
                val toDelete = continuation as ArrayList<Conversation>
                // The deletion uses the third captured list, while notifications were cancelled
                // for the second. The trailing lambda builds a MessengerListAction over the same
                // toDelete list with 0 and runs it whenever deleteConversations calls it.
                homeViewModel.deleteConversations(
                    currentActivity,
                    toDelete,
                    { MessengerListAction(fragment, toDelete, 0).invoke() }
                )
                Unit
            }

            9 -> {
                // Both flags are Lazy instances read only here, so they are evaluated when
                // the task runs, not when it is built.
                val showCallEndNative = (_this as Lazy<*>).value as Boolean
                val context = interceptor as Context
                // The first flag gates both the native loop and the square banner loop. The third
                // flag separately gates the adaptive banners. For example, first false and third
                // true preloads only adaptive banners.
                if (showCallEndNative) {
                    // One TaskFunction instance is shared by every native load in this loop, both
                    // directly and inside its AdCallbackTask.
                    val callback = TaskFunction(0)
                    // Each backup entry supplies its keyFrom as the unit id and its volume as the
                    // position. An empty list preloads nothing.
                    for (j in AdsCacheController().getAdmobBackUpIDCallEnd("native")) {
                        val unitId = j.keyFrom
                        val position = j.volume
                        preloadNativeAd(
                            context, "cend",
                            j.adid, unitId, true, true, false, position,
                            AdCallbackTask(context, "cend", true, callback), callback
                        )
                    }
                    val squareCallback = TaskFunction(0)
                    for (j in AdsCacheController().getAdmobBackUpIDForCallEndBanner("square_banner")) {
                        val unitId = j.keyFrom
                        val position = j.volume
                        preloadBannerAd(
                            context, "cend",
                            j.adid, unitId, "square_banner", true, null, position, squareCallback, AdLoadRequest(17)
                        )
                    }
                }

                // This flag is read even when the first one was false, because the adaptive banner
                // loop does not depend on it.
                if ((continuation as Lazy<*>).value as Boolean) {
                    val callback = TaskFunction(0)
                    for (j in AdsCacheController().getAdmobBackUpIDForCallEndBanner("adaptive_banner")) {
                        val unitId = j.keyFrom
                        val position = j.volume
                        preloadBannerAd(
                            context, "cend",
                            j.adid, unitId, "adaptive_banner", true, null, position, callback, AdLoadRequest(17)
                        )
                    }
                }

                Unit
            }
            10 -> {
                // The wallpaper download once its interstitial step is over (FullWallpaperFragment's
                // onDownloadClick): the fragment, the file name and the target file.
                val sender = _this as FullWallpaperFragment
                val email = interceptor as String
                val screenShot = continuation as File
                // The fragment, the file name and the target file are passed to downloadWallpaper
                // in that order.
                FullWallpaperFragment.downloadWallpaper(sender,email,screenShot)
                Unit
            }

            else -> Unit
        }
    }
}
