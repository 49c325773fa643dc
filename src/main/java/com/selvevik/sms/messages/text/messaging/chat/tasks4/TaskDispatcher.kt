/*
 * Packs a target object and an integer opcode into one Function0, so a single class can serve as
 * many different no-argument callbacks across activities, services, views and the application
 * object. Calling invoke switches on the opcode, casts the target to the type that branch needs
 * and runs one step, such as finishing an activity, launching a coroutine, refreshing an adapter
 * or building a notification. Both fields are fixed at construction, so an instance always runs
 * the same branch. Some branches take another TaskDispatcher as their target and invoke it, which
 * lets callbacks be chained. The caller must pair each opcode with a target of the matching type.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks4

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg
import com.selvevik.sms.messages.text.messaging.chat.dispatch.SwitchTask as DeferredAction
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PushNotificationListener
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.isHomeActivityOnTop
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher as InitResultCallback
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils as AppPrefs
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.events.GuideClosedEvent
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactMsgStep as ActionHandler
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.LauncherSettingsAction
import com.selvevik.sms.messages.text.messaging.chat.startup2.SplashStartupTask
import androidx.viewbinding.ViewBinding
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CustomViewReceiver
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg.SimInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg.WelcomeObActivity
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity
import com.selvevik.sms.messages.text.messaging.chat.wallpaper2.FullWallpaperFragment
import com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers.WallpaperStoreActionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Runs one of several deferred actions on the target, selected by opcode.
class TaskDispatcher(
    val target: Any?,
    val opcode: Int,
) : Function0<Any?> {

    /**
     * Each branch casts target to the type its opcode expects, so a target of any other type
     * throws ClassCastException. Side-effect branches return Unit; the others return the value
     * they compute. Opcodes 22 up and negative ones were library lambdas that R8 merged in (the
     * Moloco SDK's logging flag and internals, WorkManager's enqueue, kotlinx.serialization's Unit
     * descriptor, a value resolver); they are kept, unbuilt, in the companion LibraryCases file
     * (README, "Classes that stay out") and return Unit here.
     */
    override fun invoke(): Any? {
        // Each matched branch returns from inside the when. For example, TaskDispatcher(activity,
        // 19), passed where a () -> Any? is expected, finishes that ScheduleMsgActivity when
        // called.
        when (opcode) {
            21 -> {
                val fragment = target as FullWallpaperFragment
                FullWallpaperFragment.onWallpaperApplied(fragment)
                return Unit
            }
            20 -> {
                val i = WallpaperStoreActivity.DEFAULT_TAB_INDEX
                val handler = target as WallpaperStoreActionHandler
                // The store handler is itself callable; its own invoke does the work, and any
                // result it gives is dropped here.
                handler.invoke()
                return Unit
            }
            19-> {
                val activity = target as ScheduleMsgActivity
                activity.finish()
                return Unit
            }
            18 -> {
                val i = WelcomeObActivity.DEFAULT_SENTINEL
                val target = target as TaskDispatcher
                // The splash time is saved before delegating, so it is stored even if the nested
                // call throws. The nested dispatcher then runs whatever branch its own opcode
                // selects.
                AppPrefs.setLastSplashShownTime(System.currentTimeMillis())
                target.invoke()
                return Unit
            }
            17 -> {
                val i = WelcomeObActivity.DEFAULT_SENTINEL
                val activity = target as WelcomeObActivity
                // Opens the language picker tagged with comeFrom set to from_splash, then finishes
                // the welcome screen so it is removed from the back stack.
                activity.startActivity(
                    Intent(activity, AppLanguageMsgActivity::class.java)
                        .putExtra("comeFrom", "from_splash")
                )
                activity.finish()
                return Unit
            }
            16 -> {
                val i = MessagesApplicationMsg.DEFAULT_FLAG
                val target = target as InitResultCallback
                // This branch only ever reports success, passing true to the callback.
                target.invoke(true)
                return Unit
            }
            15 -> {
                val i = MessagesApplicationMsg.DEFAULT_FLAG
                val msg = target as MessagesApplicationMsg
                val builder = mireTix.initialize(msg)
                // The listener is attached to the builder before the builder is handed to OooOOO,
                // so it is already in place when that call runs.
                builder.Wja3o2vx62 = PushNotificationListener(msg)
                // If OooOOO or OooOO0o(true) throws any Exception, the catch passes false to
                // OooOO0o instead. An Error is not caught and propagates to the caller.
                try {
                    mireTix.OooOOO(builder)
                    mireTix.OooOO0o(true)
                } catch (e: Exception) {
                    mireTix.OooOO0o(false)
                }
                return Unit
            }
            // Pure forwarding: the nested dispatcher runs its own branch, and its return value is
            // discarded in favour of Unit.
            14-> {
                (target as TaskDispatcher).invoke()
                return Unit
            }
            13-> {
                val activity = target as StarredMsgActivity
                val homeActivityOnTop = isHomeActivityOnTop(activity)
                // When isHomeActivityOnTop is false, the starred screen simply finishes. When it
                // is true, HomeMsgActivity is started and this activity stays open, since finish
                // is not called on that path.
                if (!homeActivityOnTop) {
                    activity.finish()
                }else{
                    val intent=Intent(activity,HomeMsgActivity::class.java)
                    activity.startActivity(intent, null)
                }
                return Unit
            }
            12 -> {
                val i = SplashMsgActivity.DEFAULT_SENTINEL
                val splashStartupTask = target as SplashStartupTask
                // Same ordering as opcode 18: the timestamp is written first, then the splash
                // startup task runs.
                AppPrefs.setLastSplashShownTime(System.currentTimeMillis())
                splashStartupTask.invoke()
                return Unit
            }
            11 -> {
                val widgetMsgActivity = target as WidgetMsgActivity
                widgetMsgActivity.finish()
                return Unit
            }
            10-> {
                val activity = target as SimInfoMsgActivity
                activity.finish()
                return Unit
            }
            9-> {
                val i = GuideMsgActivity.DEFAULT_GUIDE_TYPE
                // The event is posted on the default EventBus before the target is cast. A target
                // of the wrong type therefore still sends GuideClosedEvent before the
                // ClassCastException is thrown.
                EventBus.getDefault().post(GuideClosedEvent())
                val activity = target as GuideMsgActivity
                activity.finish()
                return Unit
            }
            8 -> {
                val scope = AppScopes.getMainScope()
                // A suspend () -> Any? is represented as a Function1 that takes the Continuation,
                // so the target is cast to Function1 and then to the suspend type. The block runs
                // in a coroutine on the main scope, and invoke returns Unit without waiting for
                // it.
                val block: Function1<*, *> = target as Function1<*, *>
                scope.launch { (block as suspend () -> Any?).invoke() }
                return Unit
            }
            7 -> {
                val i = LauncherSettingsActivity.DEFAULT_SENTINEL
                val launcherSettingsAction = target as LauncherSettingsAction
                launcherSettingsAction.invoke()
                return Unit
            }
            6-> {
                val i = HomeMsgActivity.DEFAULT_SENTINEL
                val view = (target as ViewBinding).getRoot()
                // The root view is type-checked rather than cast, so a binding whose root is not a
                // BaseHomeLayout is ignored without error.
                val baseHomeLayout = if (view is BaseHomeLayout) view else null
                if (baseHomeLayout != null) {
                    baseHomeLayout.onViewReady()
                }
                return Unit
            }
            5 -> {
                val i = HomeMsgActivity.DEFAULT_SENTINEL
                var view = (target as View)
                // Excludes the whole view from system gesture navigation using its current size. A
                // 1080 by 200 view gives Rect(0, 0, 1080, 200), while a view not yet laid out has
                // width and height 0 and yields an empty rect.
                val gesturesArray = ListUtils.listOf(Rect(0, 0, view.width, view.height))
                view.systemGestureExclusionRects = gesturesArray
                return Unit
            }
            4 -> {
                val handler = target as ActionHandler
                handler.invoke()
                return Unit
            }
            3 -> {
                // The adapter is read through CustomViewReceiver.getAdapter. When it is null
                // nothing is refreshed; otherwise the whole list is redrawn with
                // notifyDataSetChanged.
                val adapter = CustomViewReceiver.getAdapter(target as CustomViewReceiver)
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                return Unit
            }
            2 -> {
                val action = target as DeferredAction
                action.invoke()
                return Unit
            }
            1 -> {
                val blockingMsgActivity = target as BlockingMsgActivity
                val homeActivityOnTop = isHomeActivityOnTop(blockingMsgActivity)

                // Same rule as opcode 13, for the blocking screen: finish when isHomeActivityOnTop
                // is false, otherwise launch HomeMsgActivity and leave this activity in place.
                if (!homeActivityOnTop) {
                    blockingMsgActivity.finish()
                }else{
                    val intent=Intent(blockingMsgActivity,HomeMsgActivity::class.java)
                    blockingMsgActivity.startActivity(intent, null)
                }

                return Unit
            }
            0 -> {
                val restoreBackupMsgService = target as RestoreBackupMsgService
                // This is the only branch that returns a value. notificationManager is cast to
                // NotificationHelper, so a manager of another type throws ClassCastException, and
                // the builder it creates is handed back to the caller of invoke.
                return (restoreBackupMsgService.notificationManager as NotificationHelper).createBackupNotificationBuilder()
            }
        }
        // Reached only when the opcode matches none of the branches above.
        return Unit
    }
}
