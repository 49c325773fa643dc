/*
 * Chooses an action by the integer taskId when run() is called, and casts firstArg and secondArg
 * to the types that action needs. Most branches hand the pair to a fragment, activity or adapter
 * to update its views, so run() must be called on the main thread, as Android requires for view
 * changes. Branches 19, 22 and 23 share one pattern: they start work for a message and then post a
 * follow-up runnable to the main looper after 2000 ms. Branches 24 and 25 end a JobService job. A
 * Runnable holds no state beyond its three constructor values, so the same instance can be run
 * more than once.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.app.Dialog
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.BubbleDeferredAction
import com.selvevik.sms.messages.text.messaging.chat.carousel.AdCarousel
import com.selvevik.sms.messages.text.messaging.chat.carousel.CarouselAdModel
import com.selvevik.sms.messages.text.messaging.chat.carousel.CarouselViewHolder
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeMsgTaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ServiceIdAction
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding
import com.selvevik.sms.messages.text.messaging.chat.cursor.isOnline
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment
import com.selvevik.sms.messages.text.messaging.chat.stateflow.ActionLambda
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.sections.AppSectionModel
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.CustomApplicationInfo
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg.AutoDeleteMsgService
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg.TimeChangeMsgJobService
import com.selvevik.sms.messages.text.messaging.chat.redirectdialog.AppRedirectDialog
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import kotlin.jvm.internal.Ref.ObjectRef as ObjectBox
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment
import com.selvevik.sms.messages.text.messaging.chat.widgets.hideKeyboard

/**
 * Runs one of several unrelated actions chosen by taskId. firstArg and secondArg are cast to
 * whatever that branch expects, so passing the wrong types for an id throws ClassCastException
 * only when run() executes. The library ids (0 to 7, 27, 28 and above) run in
 * TaskRunnableLibraryCases.
 */
class TaskRunnable(val taskId: Int, val firstArg: Any?, val secondArg: Any?) : Runnable {

    /**
     * Widens the Context to Any? and calls the primary constructor, so a TaskRunnable built this
     * way holds the same three fields as one built through the primary constructor.
     */
    constructor(taskId: Int, context: Context?, secondArg: Any?) : this(
        taskId,
        context as Any?,
        secondArg
    )

    /**
     * The casts to List<AppSectionModel> and ArrayList<Any> check only the outer type, so a list
     * with the wrong element type passes here and fails later, where its elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val arg1 = firstArg
        val arg2 = secondArg
        val id = taskId
        // The when has no else, so an id with no branch, including a negative one, leaves run()
        // without any effect.
        when (id) {
            // The push SDK's, AndroidX strict mode's and IronSource's cases (0 to 7, 27) are
            // in TaskRunnableLibraryCases; nothing in the app creates them.
            0, 1, 2, 3, 4, 5, 6, 7 -> {}
            // Both arguments go unchanged to the CarouselViewHolder helper, and the holder is the
            // first.
            8 -> {
                CarouselViewHolder.bindAd(arg1 as CarouselViewHolder, arg2 as CarouselAdModel)
            }
            // Both arguments go to the AdCarousel helper. The carousel comes first and the ad
            // model second.
            9 -> {
                AdCarousel.removeAdUnit(arg1 as AdCarousel, arg2 as CarouselAdModel)
            }
            10 -> {
                // The fragment's section adapter takes the list; it is dropped when the fragment has no adapter yet.
                (arg1 as ExtraFeatureFragment).postList(arg2 as List<AppSectionModel>)
            }
            12 -> {
                // The !! throws NullPointerException if the fragment is not attached to an
                // activity when this runs.
                val activity: HomeMsgActivity = (arg1 as MessengerFragment).getActivity()!!
                val checkLiveInPlaystore = RemoteConfigHelper.getBoolean("check_live_in_playstore")
                val redirectForcefully = RemoteConfigHelper.getBoolean("enable_redirect_forcefully")
                val redirectionPackage = RemoteDefaults.getString("redirection_package")
                // A null or empty language falls back to "en". For example, "" becomes "en" and
                // "fr" stays "fr".
                val language = arg2 as String?
                val languageCode = if (language != null && language.length != 0) language else "en"
                val action = ActionLambda(TaskAction(13), 22)
                val dialog: Dialog = AppRedirectDialog(
                    activity,
                    redirectForcefully,
                    0,
                    redirectionPackage,
                    languageCode,
                    action
                )
                // The dialog is built every time, but it is shown only when
                // check_live_in_playstore is false.
                if (!checkLiveInPlaystore) {
                    dialog.show()
                }
            }
            13 -> {
                SearchViewActivity.showSearchResults(arg1 as SearchViewActivity, arg2 as ArrayList<Any>)
            }
            14 -> {
                // requireActivity() throws if the fragment is detached, and the cast throws if the
                // host is not a NewsActivity.
                val activity = (arg1 as NewsReelFragment).requireActivity() as NewsActivity
                val binding = activity.binding
                if (binding != null) {
                    val viewPager = binding.viewpager
                    if (viewPager != null) {
                        // The pager moves to page index 1 only when both the binding and its
                        // viewpager are present.
                        viewPager.setCurrentItem(1)
                    }
                }
                // The ObjectRef is read at run time, so the view is the one stored in it when this
                // runs, not when the task was created. A null element skips the click.
                val view = (arg2 as ObjectBox<*>).element as View?
                if (view != null) {
                    view.performClick()
                }
            }
            15 -> {
                TopicListFragment.handleNetworkState(arg1 as TopicListFragment, arg2 as NewsState)
            }
            16 -> {
                val fragment = arg1 as TopicListFragment
                val context = fragment.requireContext()
                // A null preference becomes an empty string before it is passed with the topic.
                val localeCountryCode = AppPreferences(context).getStringOrEmpty("localeCountryCode")
                val countryCode = localeCountryCode ?: ""
                val activity = fragment.requireActivity() as TopicActivity
                activity.onTopicSelected(arg2 as TopicItem, countryCode)
            }
            17 -> {
                val activity = arg1 as MainNewsActivity
                // When offline, arg2 is never cast, so it need not be an ErrorState. When online,
                // code 500 shows noData and hides noInternetConnection. Code 400 hides noData and
                // leaves noInternetConnection as it was.
                if (!isOnline(activity)) {
                    activity.getViewBinding().noData.visibility = View.GONE
                    activity.getViewBinding().noInternetConnection.visibility = View.VISIBLE
                } else if ((arg2 as ErrorState).getCode() != 400) {
                    activity.getViewBinding().noData.visibility = View.VISIBLE
                    activity.getViewBinding().noInternetConnection.visibility = View.GONE
                } else {
                    activity.getViewBinding().noData.visibility = View.GONE
                }
            }
            18 -> {
                AppScanningActivity.onAppScanned(arg1 as AppScanningActivity, arg2 as CustomApplicationInfo)
            }
            19 -> {
                val activity = arg1 as MessagesBubbleMsgActivity
                val message = arg2 as Message
                // The message's contentId and subId go to runAsync. The 2000 ms delay is counted
                // from when runAsync returns, not tied to any later completion of its work.
                activity.messageActionHub.runAsync(message.contentId, message.subId, TaskAction(22))
                // The Handler is bound to the main looper, so BubbleDeferredAction runs on the
                // main thread even if run() was called on another thread.
                Handler(Looper.getMainLooper())
                    .postDelayed(BubbleDeferredAction(activity, 3), 2000L)
            }
            20 -> {
                val activity = arg1 as HomeMsgActivity
                // The grid alpha is restored to fully opaque whether or not a binding is supplied.
                activity.setGridAlpha(1.0f)
                // A null binding skips the reset, the scroll and the keyboard check. Only the
                // alpha change applies.
                val holder = arg2 as AllAppsFragmentBinding?
                if (holder != null) {
                    holder.getRoot().reset()
                    holder.appsRecycler.scrollToPosition(0)
                    holder.getRoot().setTouchDownY(-1)
                    // hides the keyboard when it takes more than 15% of the window height
                    val rootView = activity.window.decorView.rootView
                    val rect = Rect()
                    rootView.getWindowVisibleDisplayFrame(rect)
                    val height = rootView.height
                    // The hidden part is the root height minus the visible frame's bottom. For
                    // height 2000 and bottom 1600, 400 > 300 hides the keyboard. For bottom 1800,
                    // 200 is not above 300, so nothing happens.
                    if (height - rect.bottom > height * 0.15) {
                        hideKeyboard(holder.searchMenu.binding.editText, activity)
                    }
                }
            }
            21 -> {
                // When the activity has no adapter config, the list is dropped.
                val adapterConfig = HiddenIconsActivity.getAdapterConfig(arg1 as HiddenIconsActivity)
                if (adapterConfig != null) {
                    adapterConfig.adapter.submitList(arg2 as ArrayList<Any>)
                }
            }
            22 -> {
                val activity = arg1 as MessagesReplyMsgActivity
                val message = arg2 as Message
                // This branch follows the same pattern as 19, but it uses the activity's
                // threadRepository and a TaskDispatcher with id 26 as the delayed step.
                activity.threadRepository.runAsync(message.contentId, message.subId, TaskAction(29))
                Handler(Looper.getMainLooper())
                    .postDelayed(TaskDispatcher(activity, 26), 2000L)
            }
            23 -> {
                val activity = arg1 as ComposeMsgActivity
                val message = arg2 as Message
                // This branch follows the pattern of 19 and 22, with a ServiceIdAction and a
                // ComposeMsgTaskRunnable with id 4 posted after 2000 ms.
                activity.messageActionHub.runAsync(message.contentId, message.subId, ServiceIdAction(0))
                Handler(Looper.getMainLooper())
                    .postDelayed(ComposeMsgTaskRunnable(activity, 4), 2000L)
            }
            // Passing false to jobFinished tells the JobScheduler not to reschedule this job. The
            // JobParameters may be null because of the nullable cast.
            24 -> {
                (arg1 as AutoDeleteMsgService).jobFinished(arg2 as JobParameters?, false)
            }
            // This branch ends a TimeChangeMsgJobService job the same way as 24, with no
            // reschedule.
            25 -> {
                (arg1 as TimeChangeMsgJobService).jobFinished(arg2 as JobParameters?, false)
            }
            // 11 (the messenger panel's overlay-permission check) and 26 (a grid bubble animation) are in
            // TaskRunnableLibraryCases: nothing creates them, and grid.BubbleAnimationHolder and
            // viewcoroutines.AnimationListener, which 26 names, are held nowhere in the tree.
            27 -> {}
            // 28 and the ids above it (a deferred value's permission request, the task holder's
            // sync run) are library cases, in TaskRunnableLibraryCases; nothing in the app creates them.
        }
    }
}
