package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.view.MotionEvent
import android.widget.PopupWindow
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.hint.SwipeHint
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeScrollAction
import com.selvevik.sms.messages.text.messaging.chat.mathutils.clamp
import com.selvevik.sms.messages.text.messaging.chat.mathutils.clampToRange
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.HomeGestureDetector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker {

    @Inject
    lateinit var preferences: BackupManager
    private lateinit var binding: StubLayoutBinding

    // Touch Detection
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mTouchDownX = -1
    private var mTouchDownY = -1
    private var mMessengerFragmentX = 0
    private var mExtraFeatureFragment = 0
    private var mAllAppsFragmentY = 0
    private lateinit var mMoveGestureThreshold: Lazy<Number>
    private lateinit var gestureDetector: Lazy<HomeGestureDetector>
    private var mIgnoreMoveEvents = false
    private var mIgnoreXMoveEvents = false
    private var mIgnoreYMoveEvents = false
    private var mIgnoreUpEvent = false
    private var mLongPressedIcon: HomeScreenGridItem? = null
    private var mOpenPopupMenu: PopupWindow? = null
    private var mLastTouchCoords = Pair(-1.0f, -1.0f)
    private var mQrHintManager: SwipeHint? = null

    // Drags icons on the home grid and moves or snaps the neighbouring screens with the finger.
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return false

        // Because && binds tighter than ||, this stamps the time on every ACTION_CANCEL, but on
        // ACTION_UP only while an icon is long-pressed.
        if (mLongPressedIcon != null && ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            mLastUpEvent = System.currentTimeMillis()
        }

        // Exceptions from the gesture detector are swallowed so the manual drag and swipe handling
        // below still runs for this event.
        try {
            gestureDetector.value.onTouchEvent(ev)
        } catch (_: Exception) {
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mTouchDownX = ev.x.toInt()
                mTouchDownY = ev.y.toInt()
                if (preferences.isEnabled("swipe_right_show")) {
                    mAllAppsFragmentY = getAllAppsFragment().rootFragment.y.toInt()
                }
                mMessengerFragmentX = binding.stubOptions.view.x.toInt()
                mExtraFeatureFragment = getExtraFeatureScreenFragment().fragment.x.toInt()
                mIgnoreUpEvent = false
            }

            MotionEvent.ACTION_MOVE -> {
                var hasTriggered = false

                // -1 means no ACTION_DOWN was seen since the last UP or CANCEL, so the first move
                // becomes the origin and cannot trigger on that event.
                if (mTouchDownX == -1 || mTouchDownY == -1) {
                    mTouchDownX = ev.x.toInt()
                    mTouchDownY = ev.y.toInt()
                } else {
                    hasTriggered =
                        (abs(mTouchDownX - ev.x) > mMoveGestureThreshold.value.toInt() || abs(mTouchDownY - ev.y) > mMoveGestureThreshold.value.toInt())
                }


                // Once a long-pressed icon moves past the threshold with a popup open or a
                // restricted package, the popup is dropped and the icon leaves the grid.
                // mIgnoreMoveEvents then blocks screen panning until UP.
                if (AppLaunchHelper.isRestrictedPopupPackage(
                        this, mLongPressedIcon?.packageName ?: ""
                    ) && mLongPressedIcon != null && hasTriggered || mOpenPopupMenu != null && mLongPressedIcon != null && hasTriggered
                ) {
                    mOpenPopupMenu?.dismiss()
                    mOpenPopupMenu = null
                    binding.stubBinding.grid.removeItem(mLongPressedIcon!!)
                    mIgnoreMoveEvents = true
                    slideOutFragmentDown(getAllAppsFragment())
                }

                if (mLongPressedIcon != null && hasTriggered) {//drag
                    //adjust icon drag position
                    binding.stubBinding.grid.moveDragIcon(ev.x.toInt(), ev.y.toInt())
                }

                if (hasTriggered && !mIgnoreMoveEvents) {
                    val factorY = mTouchDownY - ev.y
                    val factorX = mTouchDownX - ev.x
                    // Progress is travel over 60% of the screen, clamped to -1..1. With a height
                    // of 2000, a 600 px swipe gives 600 / 1200 = 0.5.
                    val animationProgressY = clamp(factorY / (mScreenHeight * 0.6).toFloat(), -1f, 1f)
                    val animationProgressX = clamp(factorX / (mScreenWidth * 0.6).toFloat(), -1f, 1f)

                    // The dominant axis locks the gesture. A vertical swipe sets
                    // mIgnoreXMoveEvents and a horizontal one sets mIgnoreYMoveEvents, so the
                    // other axis is ignored until UP.
                    if (abs(factorY) > abs(factorX) && !mIgnoreYMoveEvents) {

                        if (!isMessengerScreenShifted() && !isExtraFeatureScreenShifted()) {
                            mIgnoreXMoveEvents = true

                            if (mLongPressedIcon == null && preferences.isEnabled("swipe_right_show")) {
                                // The panel follows the finger from its y at ACTION_DOWN. An
                                // upward swipe makes factorY positive and raises it, and y is
                                // floored at 0.
                                val newY = mAllAppsFragmentY - factorY
                                getAllAppsFragment().rootFragment.y = (if (0f < newY) newY else 0f)
                                    .clampToRange(mScreenHeight)
                            }
                        }

                        if (getAllAppsFragment().rootFragment.y.toInt() != mScreenHeight && preferences.isEnabled(
                                "swipe_right_show"
                            )
                        ) {
                            // Swiping up fades the grid as the panel rises: progress 0.5 gives
                            // alpha 0.5. Swiping down uses the magnitude of the progress instead.
                            val alpha = if (factorY > 0) 1 - animationProgressY else {
                                abs(animationProgressY)
                            }

                            binding.stubBinding.grid.alpha =
                                alpha
                            mQrHintManager?.alpha = alpha
                        }

                    } else if (abs(factorX) > abs(factorY) && !mIgnoreXMoveEvents) {
                        mIgnoreYMoveEvents = true
                        mIgnoreUpEvent = false
                        binding.stubBinding.grid.scrollHome(
                            factorX,
                            binding.stubOptions.view.x.toInt() == -mScreenWidth,
                            getExtraFeatureScreenFragment().fragment.x.toInt() == mScreenWidth,
                            HomeScrollAction(
                                context = this,
                                factorX = factorX,
                                animationProgressX = animationProgressX
                            )
                        )
                    }
                }

                mLastTouchCoords = Pair(ev.x, ev.y)
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // A positive value means the finger ended to the right of where it went down.
                val moveX = ev.x.toInt() - mTouchDownX
                mTouchDownX = -1
                mTouchDownY = -1

                mIgnoreMoveEvents = false
                mLongPressedIcon = null
                mLastTouchCoords = Pair(-1.0f, -1.0f)
                resetTouchState()

                binding.stubBinding.grid.endDrag()
                if (!mIgnoreUpEvent) {
                    // Horizontal gestures snap by direction. Each screen stays open or slides out
                    // depending on whether its x is past half the screen width.
                    if (mIgnoreYMoveEvents || (isMessengerScreenShifted() && isExtraFeatureScreenShifted())) {
                        if (moveX > 0) {
                            if (isExtraFeatureScreenShifted()) {
                                if (getExtraFeatureScreenFragment().fragment.x > (mScreenWidth * 0.5f)) {
                                    slideOutFragmentRight(getExtraFeatureScreenFragment())
                                } else if (preferences.isEnabled(
                                        "swipe_right_show"
                                    )
                                ) {
                                    animateOutExtraFeatures(getExtraFeatureScreenFragment())
                                }
                            } else {
                                if (binding.stubOptions.view.x > -(mScreenWidth * 0.5f)) {
                                    hideAllAppsPanel(binding.stubOptions)
                                } else {
                                    slideOutFragmentLeft(binding.stubOptions)
                                }
                            }

                        } else { // gesture on the left direction
                            if (isMessengerScreenShifted()) {
                                if (binding.stubOptions.view.x < -(mScreenWidth * 0.5f)) {
                                    slideOutFragmentLeft(binding.stubOptions)
                                } else {
                                    hideAllAppsPanel(binding.stubOptions)
                                }
                            } else if (preferences.isEnabled(
                                    "swipe_right_show"
                                )
                            ) {
                                if (getExtraFeatureScreenFragment().fragment.x < (mScreenWidth * 0.5f)) {
                                    animateOutExtraFeatures(getExtraFeatureScreenFragment())
                                } else {
                                    slideOutFragmentRight(getExtraFeatureScreenFragment())
                                }
                            }
                        }

                    } else {
                        // A vertical gesture snaps the apps panel on which side of half the screen
                        // height its top edge ends.
                        if (getAllAppsFragment().rootFragment.y < (mScreenHeight * 0.5f)) {
                            if (preferences.isEnabled(
                                    "swipe_right_show"
                                )
                            ) {
                                animateOutView(getAllAppsFragment())
                            }

                        } else {
                            if (isAllAppsScreenShifted()) {
                                slideOutFragmentDown(getAllAppsFragment())
                            }
                        }
                    }

                    // The grid settles only when the gesture was not locked to the vertical axis.
                    if (!mIgnoreXMoveEvents) {
                        binding.stubBinding.grid.settle()
                    }

                }


                // The axis locks are cleared only after the branches above, because they read them
                // to choose the snap.
                mIgnoreXMoveEvents = false
                mIgnoreYMoveEvents = false
            }
        }

        // Every non-null event is consumed, so the activity keeps receiving the full gesture
        // stream.
        return true
    }

    companion object {
        /**
         * Kept in the companion object, so the value is shared by all instances of this activity.
         */
        private var mLastUpEvent: Long = 0
    }
}
