/*
 * Runs one of several unrelated jobs chosen by taskId, casting firstArg and secondArg to whatever
 * that case expects, so each id must be paired with arguments of the matching types or the cast
 * throws ClassCastException. Most cases pass their arguments straight to another class. The ones
 * with logic of their own are the dismiss report, the in-app action routing, the user-property
 * diff, the executor wait and the advertising-id fetch. The fetch in case 4 never returns its
 * answer directly: it posts a TaskRunnable with id 5 (failure) or 6 (success) to the Handler in
 * the DelegatingHandler's payload, and cases 5 and 6 here take those same argument shapes. Case 11
 * returns its result by writing into a BooleanRef passed as firstArg.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.animation.ValueAnimator
import android.provider.Settings
import android.view.animation.DecelerateInterpolator
import com.selvevik.sms.messages.text.messaging.chat.grid.BubbleAnimationHolder
import com.selvevik.sms.messages.text.messaging.chat.grid.GridAnimationListener
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.AnimationListener
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import kotlin.jvm.internal.Ref.BooleanRef as BooleanBox
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.deferred.DeferredValue
import com.selvevik.sms.messages.text.messaging.chat.griditems.GridItem
import com.selvevik.sms.messages.text.messaging.chat.gridpermissions.GridPermissionHelper
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncTaskData
import com.selvevik.sms.messages.text.messaging.chat.tasks.TaskHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.ironsource.A5
import com.miretix.PreferenceUtil
import com.miretix.TargetActivity
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.adapter.AdServiceConnection
import com.selvevik.sms.messages.text.messaging.chat.adid.AdIdResult
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import com.selvevik.sms.messages.text.messaging.chat.runtime.DebugLogger
import com.selvevik.sms.messages.text.messaging.chat.tracking.AdLoadTracker
import com.selvevik.sms.messages.text.messaging.chat.userprops.UserPropertyWriter
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * The cases of the R8 group TaskRunnable that are library lambdas, not the app's: the push SDK's
 * dismiss report, in-app action, user-property store, mediation wait and advertising-id fetch (0 to 6),
 * AndroidX fragment strict mode's penalty-death rethrow (7), an IronSource store-activity call (27), a
 * deferred value's permission request (28) and the task holder's sync run (above 28).
 * With them stand two app cases that nothing creates: the messenger panel's overlay-permission check (11),
 * whose ContextPermissionChecker.hasRequiredPermissions/hasExtraPermissions nothing defines, and a grid
 * bubble animation (26), whose grid.BubbleAnimationHolder and viewcoroutines.AnimationListener the tree doesn't hold.
 * They call those SDKs' R8-named internals, which are not rebuilt (the push SDK and the ad SDKs are
 * stand-ins); nothing in the app creates these ids. They stay out of the build (README, "Classes that
 * stay out"); TaskRunnable keeps the app's cases.
 */
class TaskRunnableLibraryCases(val taskId: Int, val firstArg: Any?, val secondArg: Any?) : Runnable {
    /**
     * Only cases 0, 2, 3 and 4 have try blocks, and even there the argument casts sit outside
     * them, so a mismatched argument throws out of run to whoever executes this Runnable.
     */
    override fun run() {
        val arg1 = firstArg
        val arg2 = secondArg
        when (taskId) {
            0 -> {
                // reports a dismissed notification
                val bundle = arg2 as Bundle?
                val context = arg1 as Context?
                if (context != null) {
                    // Reached only with a non-null context; a null one makes this case do nothing
                    // at all.
                    val sharedPreferences = PreferenceUtil.eyd3OXAZgV(context)
                    try {
                        // Sends only when the value later sent as pid is non-empty and at least
                        // one of the deviceToken or hms_token entries is non-empty; otherwise
                        // nothing is sent or logged.
                        if (!sharedPreferences.OyIbF7L6XB().isEmpty() &&
                            (!sharedPreferences.SJowARcXwM("deviceToken").isEmpty() || !sharedPreferences.SJowARcXwM("hms_token").isEmpty())
                        ) {
                            val hashMap: HashMap<String?, String?> = HashMap<String?, String?>()
                            hashMap.put("pid", sharedPreferences.OyIbF7L6XB())
                            hashMap.put("ver", "3.2.2")
                            // bundle!! throws on a null bundle, and the catch below turns that
                            // into a logged error rather than a crash.
                            hashMap.put("cid", bundle!!.getString("cid"))
                            hashMap.put("bKey", MiretixUtils.getAndroidId(context))
                            hashMap.put("rid", bundle.getString("rid"))
                            hashMap.put(
                                "push_type",
                                bundle.getString("push_type")
                            )
                            hashMap.put("type", sharedPreferences.SJowARcXwM("type"))
                            hashMap.put("op", "dismiss")
                            AdLoadTracker.sendPost(
                                "https://dsp.miretix.com/dsp",
                                hashMap,
                                null,
                                TaskCallback(0)
                            )
                            // Called on every send, with the request map as text and a fixed
                            // failure message, without looking at the post's outcome.
                            DebugLogger.logDebug(
                                context,
                                hashMap.toString(),
                                "Notification dismiss listener is not working"
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception in the block, including a missing bundle, is reported
                        // under a fixed tag and message instead of being rethrown.
                        MiretixUtils.logError(
                            context,
                            e.toString(),
                            "NotificationDismissedReceiver",
                            "Notification dismiss listener is not working"
                        )
                    }
                }
            }
            1 -> {
                val targetActivity = arg1 as TargetActivity
                val sharedPreferences = arg2 as PreferenceUtil
                // The deep-link branch sends the action and sets the static Oooo0oo to true before
                // finishing. Because the hybrid branch checks that flag, a deep link handled here
                // is not handled a second time as hybrid.
                if (sharedPreferences.HISPj7KHQ7("isDeepLink")) {
                    mireTix.notificationInAppAction(targetActivity.Oooo0OO, targetActivity.OooOo0)
                    TargetActivity.Oooo0oo = true
                    targetActivity.finish()
                }
                // If neither flag is set, this case leaves the activity running. Oooo0oo is static
                // and never reset here, so once it is true, later runs skip the hybrid branch too.
                val z = sharedPreferences.HISPj7KHQ7("hybrid")
                if (z && !TargetActivity.Oooo0oo) {
                    // Each of the three paths sends the in-app action and finishes the activity.
                    // They differ only in whether DxDJysLV5r is called and OooOo0 is stored in the
                    // static Oooo0oO first, which happens unless the app is in the foreground
                    // while eyd3OXAZgV returns false.
                    if (TargetActivity.eyd3OXAZgV(targetActivity.Oooo0OO) && MiretixUtils.isAppInForeground(targetActivity.Oooo0OO)) {
                        TargetActivity.DxDJysLV5r(targetActivity.Oooo0OO)
                        TargetActivity.Oooo0oO = targetActivity.OooOo0
                        mireTix.notificationInAppAction(targetActivity.Oooo0OO, targetActivity.OooOo0)
                        targetActivity.finish()
                    } else if (MiretixUtils.isAppInForeground(targetActivity.Oooo0OO)) {
                        // Foreground with eyd3OXAZgV false: only the action is sent, and no static
                        // state changes.
                        mireTix.notificationInAppAction(targetActivity.Oooo0OO, targetActivity.OooOo0)
                        targetActivity.finish()
                    } else {
                        // App not in the foreground: the same steps as the first branch.
                        TargetActivity.DxDJysLV5r(targetActivity.Oooo0OO)
                        TargetActivity.Oooo0oO = targetActivity.OooOo0
                        mireTix.notificationInAppAction(targetActivity.Oooo0OO, targetActivity.OooOo0)
                        targetActivity.finish()
                    }
                }
            }
            2 -> {
                // stores only the user properties that changed
                val context = arg1 as Context?
                val map = arg2 as HashMap<*, *>?
                try {
                    // Mode 0 is Context.MODE_PRIVATE. The editor is taken before the loop but only
                    // handed to UserPropertyWriter, so when nothing has changed this case writes
                    // nothing.
                    val sharedPreferences = context!!.getSharedPreferences("user_properties", 0)
                    val edit = sharedPreferences.edit()
                    val userPropsFromTsharedpref = HashMap<String?, String?>()
                    // map!! and the String cast of each key throw inside the try, so a null map or
                    // a non-string key ends in the catch below with nothing written.
                    for (entry in map!!.entries) {
                        // Keys and values are lowercased with the default locale, so their stored
                        // form can depend on the device locale; a null value becomes the text
                        // "null".
                        var lowercase = (entry.key as String).lowercase(Locale.getDefault())
                        var lowercase2 = entry.value.toString().lowercase(Locale.getDefault())
                        // A 40-character key keeps its first 32 characters. Two keys sharing those
                        // 32 characters collapse into one entry, and whichever is iterated last
                        // wins.
                        if (lowercase.length > 32) {
                            lowercase = lowercase.substring(0, 32)
                        }
                        // Values are cut to their first 64 characters in the same way.
                        if (lowercase2.length > 64) {
                            lowercase2 = lowercase2.substring(0, 64)
                        }
                        // Example: {"Plan": "Gold"} becomes plan=gold and is skipped if "gold" is
                        // already stored under plan, so only new or changed pairs reach the
                        // writer.
                        if (lowercase2 != sharedPreferences.getString(lowercase, null)) {
                            userPropsFromTsharedpref.put(lowercase, lowercase2)
                        }
                    }
                    // An empty change set, which includes an empty input map, only logs the whole
                    // map as already added.
                    if (!userPropsFromTsharedpref.isEmpty()) {
                        UserPropertyWriter.write(context, userPropsFromTsharedpref, edit)
                    } else {
                        mireTix.log(
                            LogLevel.DEBUG,
                            "UserPropertyManager",
                            "Already Added -> " + map,
                            "sendUserProperties"
                        )
                    }
                } catch (exception: Exception) {
                    // The catch logs both the raw map and the message; context may itself be the
                    // null that caused the failure.
                    Log.e("Added User Properties", map.toString())
                    MiretixUtils.reportException(
                        context,
                        "Exception in sendUserProperties: " + exception.message + map,
                        "UserPropertyManager",
                        "sendUserProperties"
                    )
                }
            }
            3 -> {
                // waits for the executor to finish, then marks mediation loading as done
                val executorService = arg2 as ExecutorService
                try {
                    // With Long.MAX_VALUE nanoseconds this blocks the running thread until the
                    // executor has terminated, which requires that its owner shut it down.
                    // loadFinished runs only on a true return, and an interrupt lands in the
                    // catch.
                    if (executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS)) {
                        AdMediationState.loadFinished()
                    }
                } catch (e: Exception) {
                    MiretixUtils.logError(
                        arg1 as Context?,
                        e.toString(),
                        "AdMediation",
                        "getMediationData"
                    )
                }
            }
            4 -> {
                // reads the advertising id through the Play services binder
                val requerContext = arg1 as Context
                // The payload must be a Handler. Every outcome is posted to it as a TaskRunnable
                // carrying this same DelegatingHandler, so the reply runs on that handler's
                // thread.
                val realListenerData = arg2 as DelegatingHandler
                try {
                    // getPackageInfo throws NameNotFoundException when the Play Store package is
                    // absent; the outer catch then posts failure id 5 without trying to bind.
                    requerContext.packageManager.getPackageInfo("com.android.vending", 0)
                    val intent = Intent("com.google.android.gms.ads.identifier.service.START")
                    intent.setPackage("com.google.android.gms")
                    val adServiceConnection = AdServiceConnection()
                    try {
                        // Flag 1 is Context.BIND_AUTO_CREATE.
                        if (requerContext.bindService(intent, adServiceConnection, 1)) {
                            // The binder is read right after bindService; a null binder throws,
                            // and the inner catch turns that into failure id 5.
                            val queryLocalInterface = adServiceConnection.binder as IBinder?
                            if (queryLocalInterface == null) {
                                throw IllegalStateException("Service is not connected")
                            }
                            val adIdBinder = AdIdBinder(queryLocalInterface)
                            val adIdString = adIdBinder.getAdId()

                            // TextUtils.isEmpty treats both null and "" as empty, so either one is
                            // reported as a failure, not a success.
                            if (TextUtils.isEmpty(adIdString)) {
                                val exception =
                                    Exception("Advertising ID extraction Error: ID Not available")
                                (realListenerData.payload as Handler).post(
                                    TaskRunnable(
                                        5,
                                        realListenerData,
                                        exception
                                    )
                                )
                            } else {
                                // Called before the result is built; if it throws, the inner catch
                                // posts failure id 5 instead of success.
                                adIdBinder.checkAdTrackingLimit()
                                val adIdResult = AdIdResult(adIdString)
                                (realListenerData.payload as Handler).post(
                                    TaskRunnable(
                                        6,
                                        realListenerData,
                                        adIdResult
                                    )
                                )
                            }
                        }
                    } catch (exception2: Exception) {
                        (realListenerData.payload as Handler).post(
                            TaskRunnable(5, realListenerData, exception2)
                        )
                    } finally {
                        // Runs after both the success and the failure paths of the inner try.
                        requerContext.unbindService(adServiceConnection)
                    }
                } catch (unused2: Exception) {
                    (realListenerData.payload as Handler).post(
                        TaskRunnable(
                            5,
                            realListenerData,
                            unused2
                        )
                    )
                }
            }
            5 -> {
                // advertising id error
                if ((arg1 as DelegatingHandler).target as MultiTargetHandler? != null) {
                    // The failure is forwarded only when the DelegatingHandler's target is
                    // non-null.
                    mireTix.invokeFail(arg2 as Exception)
                }
            }
            6 -> {
                val listener = (arg1 as DelegatingHandler).target as MultiTargetHandler?
                if (listener != null) {
                    // The id is stored through the PreferenceUtil held as the listener's target
                    // under the key "add". It is then passed to invokeFinish together with the
                    // value read under "encryptedPid".
                    val adId = (arg2 as AdIdResult).adId
                    val mtgRequestSign = listener.target as PreferenceUtil
                    mtgRequestSign.OooO0o0("add", adId)
                    mireTix.invokeFinish(adId, mtgRequestSign.SJowARcXwM("encryptedPid"))
                }
            }
            7 -> {
                val violation = arg2 as FragmentViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (arg1 as String), violation)
                // The violation is logged with the text from arg1 and then rethrown, so the
                // runnable ends with that exception on whatever thread runs it.
                throw violation
            }
            11 -> {
                // true while the overlay or related permissions are still missing
                var z = true
                // z starts true and turns false only when the required permissions, the overlay
                // permission and the extra permissions are all granted. The caller reads the
                // answer from the BooleanRef after run.
                val fragment = arg2 as MessengerFragment
                if ((fragment.permissionManager as ContextPermissionChecker).hasRequiredPermissions()) {
                    // getActivity()!! throws if the fragment has no activity, but it is reached
                    // only after hasRequiredPermissions returns true.
                    val activity: HomeMsgActivity = fragment.getActivity()!!
                    if (Settings.canDrawOverlays(activity) &&
                        (fragment.permissionManager as ContextPermissionChecker).hasExtraPermissions()
                    ) {
                        z = false
                    }
                }
                (arg1 as BooleanBox).element = z
            }
            26 -> {
                // Animates from 0 to 1 over 200 ms with deceleration. ValueAnimator.start requires
                // a thread with a Looper, so this case must run on one, such as the main thread.
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.interpolator = DecelerateInterpolator()
                animator.duration = 200L
                val holder = arg1 as BubbleAnimationHolder
                val grid = arg2 as HomeScreenGrid
                animator.addUpdateListener(GridAnimationListener(holder, grid, 0))
                animator.addListener(AnimationListener(6, holder, grid))
                animator.start()
            }
            27 -> {
                // The Map<String, String> cast is unchecked: only that arg1 is a Map is verified
                // here, and wrong element types surface inside the callee.
                InlineStoreActivity.HISPj7KHQ7(arg1 as Map<String, String>, arg2 as A5)
            }
            28 -> {
                GridPermissionHelper.requestPermission(arg1 as GridItem, arg2 as DeferredValue<*>)
            }
            else -> {
                // Every id not matched above lands here, including 8 to 10, 12 to 25 and negative
                // ids. With arguments of other types, these casts throw ClassCastException.
                TaskHolder.TaskHolderRunner.runTask(arg1 as TaskHolder, arg2 as SyncTaskData)
            }
        }
    }
}
