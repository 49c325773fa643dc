package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.animation.ObjectAnimator
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.DecelerateInterpolator
import com.google.gson.reflect.TypeToken
import com.selrabex.systemlauncher.gestures.GestureType
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.launcher.ActivityLauncher
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgIndexAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgLoadAction
import com.selvevik.sms.messages.text.messaging.chat.model.SamsungHintIntervalManager
import com.selvevik.sms.messages.text.messaging.chat.hint.HintRunnable
import com.selvevik.sms.messages.text.messaging.chat.hint.SwipeHint
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.threading.runInBackground
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.gson
import com.selvevik.sms.messages.text.messaging.chat.widgets.isSamsungDevice

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker {

    private lateinit var binding: StubLayoutBinding
    private var mIgnoreMoveEvents = false
    private var mIgnoreUpEvent = false

    @Inject
    lateinit var preferences: BackupManager
    private var mQrHintManager: SwipeHint? = null

    private var longPressEventX = 0f
    private var longPressEventY = 0f

    private var isExtraFeaturesApp = false

    fun onDoubleTap(doubleTap: GestureType) {
        // Double taps are skipped while the root fragment sits at y 0 or the grid sits at x 0.
        if (allAppsFragment.rootFragment.y.toInt() == 0) {
            return
        }

        if (binding.stubOptions.homeScreenGrid.x.toInt() == 0) {
            return
        }

        // Both flags are set so that the move and up events of the same touch are ignored after
        // the gesture is handled.
        mIgnoreUpEvent = true
        mIgnoreMoveEvents = mIgnoreUpEvent
        handleGesture(doubleTap)
    }

    public fun setLongPressEventX(longPressEventX: Float) {
        this.longPressEventX = longPressEventX
    }

    public fun setLongPressEventY(longPressEventY: Float) {
        this.longPressEventY = longPressEventY
    }

    public fun setSelectionCount(i: Int) {
        binding.stubOptions.homeScreenGrid.setSelectionCounter(i)
    }

    val openConvFromNotification: ActivityLauncher = ActivityLauncher()

    fun animateOutExtraFeatures(extraFeatures: ExtraFeatureBinding) {
        val animationX: ObjectAnimator = ObjectAnimator.ofFloat(extraFeatures.root, "x", 0f)
        animationX.setDuration(400)
        animationX.interpolator = DecelerateInterpolator()
        animationX.start()
        window
            .setNavigationBarColor(resources.getColor(R.color.semitransparent_navigation))
        binding.stubBinding.rootFragment.setOpened(true)
        setGridAlpha(0f)
        extraFeatures.root.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            null
        )


        mQrHintManager?.let {
            it.hideHint()
            // A failure to post is only printed, so the reference is still cleared below.
            try {
                if (it.inflatedView != null) {
                    it.inflatedView?.post(HintRunnable(it, 2))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Once this is cleared, onSlideProgress no longer changes the hint's alpha.
            mQrHintManager = null
        }

        runInBackground(150, HomeMsgLoadAction(this, extraFeatures, 0))

        isExtraFeaturesApp = true
        updateStatusBarColor()
    }

    /**
     * Alpha rises toward 1 as |f2| grows, except when f points the way z selects (negative if z,
     * positive if not), where it falls. The result is clamped to 0..1. Example: z=true, f2=0.3
     * gives 0.7 for f=-0.2 and 0.3 for f=0.2.
     */
    fun onSlideProgress(f: Float, f2: Float, z: Boolean) {
        val result = (if (z) {
            if (f < 0) {
                (1 - abs(f2))
            } else {
                abs(f2)
            }
        } else {
            if (f > 0) {
                (1 - abs(f2))
            } else {
                abs(f2)
            }
        }).coerceIn(0f, 1f)
        binding.stubBinding.rootFragment.setAlpha(result)
        mQrHintManager?.setAlpha(result)
    }

    fun showSwipeHint() {
        if (!preferences.getFlag("swipe_right_show")) {
            val swipeHint = SwipeHint(this)
            mQrHintManager = swipeHint
            swipeHint.bind(binding.stubFrame)
            mQrHintManager?.showHint()
        } else {
            if (isSamsungDevice()) {
                val currentTime = System.currentTimeMillis()
                val showTime = preferences.prefs().getLong("hint_show_time", 0L)
                if (showTime == 0L) {
                    // The first call on a Samsung device only records a start time and shows
                    // nothing.
                    preferences.putLong(currentTime, "hint_show_time")
                    return
                }
                // Integer division drops partial minutes: 7,250,000 ms gives 120.
                val elapsedTimeMinutes = (currentTime - showTime) / (1000 * 60)
                // Falls back to the default interval when the remote value is blank or invalid
                val samsungHintIntervalManager = try {
                    val firebaseHintIntervalManager = RemoteDefaults.getRemoteValue("samsung_hint_interval_manager")
                    if (firebaseHintIntervalManager.isBlank().not()) {
                        val type = object : TypeToken<SamsungHintIntervalManager>() {}.type
                        // A bad payload throws and falls through to the default interval below.
                        gson.fromJson<Any>(firebaseHintIntervalManager, type) as SamsungHintIntervalManager
                    } else {
                        SamsungHintIntervalManager()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SamsungHintIntervalManager()
                }
                // The counter reads 0 when it has never been stored.
                val count = preferences.getInt(0, "hint_show_counter")
                if (elapsedTimeMinutes >= samsungHintIntervalManager.time
                    && count < samsungHintIntervalManager.repeatCount
                ) {
                    // The timestamp is reset before scheduling, so the next hint waits a full
                    // interval again.
                    preferences.putLong(currentTime, "hint_show_time")
                    if (mQrHintManager == null) {
                        mQrHintManager = SwipeHint(this)
                    }
                    runInBackground(1000, HomeMsgIndexAction(this, count))
                }
            }
        }
    }


}
