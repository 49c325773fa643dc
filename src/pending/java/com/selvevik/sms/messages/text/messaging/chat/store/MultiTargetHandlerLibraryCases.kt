/*
 * Adapts one object to a dozen listener interfaces, so that each callback is forwarded to the
 * `target` it was built with, cast to the type that callback expects. Where an interface has more
 * than one behaviour, `kind` picks the branch. The insets callback handles an app bar, a
 * collapsing toolbar, a sheet dialog or a scrim layout, and `apply` either zips a single value or
 * sorts a list. The channel methods require the channel's shutdown flag to be set, and
 * `closeChannel` then runs the termination steps in a fixed order. The class holds no state beyond
 * its two constructor values, so each result depends only on the method called, `kind`, and the
 * target's own state.
 */
package com.selvevik.sms.messages.text.messaging.chat.store

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.selrabex.common.utilities.ads.BannerAdListener
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.accessibility.ViewCommand
import com.selvevik.sms.messages.text.messaging.chat.callbacks.CallbackTarget
import com.selvevik.sms.messages.text.messaging.chat.channel.MessageChannel
import com.selvevik.sms.messages.text.messaging.chat.channel.TransportListener
import com.selvevik.sms.messages.text.messaging.chat.channel.TransportStateListener
import com.selvevik.sms.messages.text.messaging.chat.consumers.ResultConsumer
import com.selvevik.sms.messages.text.messaging.chat.countdown.CountDownHost
import com.selvevik.sms.messages.text.messaging.chat.countdown.CountDownListener
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponentBuilder
import com.selvevik.sms.messages.text.messaging.chat.events.EventSink
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueFunction
import com.selvevik.sms.messages.text.messaging.chat.handles.CancelHandle
import com.selvevik.sms.messages.text.messaging.chat.helpers.ChannelHelper
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.InsetsListener
import com.selvevik.sms.messages.text.messaging.chat.insets.InsetsSnapshot
import com.selvevik.sms.messages.text.messaging.chat.insets.ViewOffsets
import com.selvevik.sms.messages.text.messaging.chat.listeners.ResultCallback
import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog
import com.selvevik.sms.messages.text.messaging.chat.base.Marker
import com.selvevik.sms.messages.text.messaging.chat.menu.ItemClickHandler
import com.selvevik.sms.messages.text.messaging.chat.menu.MenuEntry
import com.selvevik.sms.messages.text.messaging.chat.menu.MenuSet
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel
import com.selvevik.sms.messages.text.messaging.chat.navlisteners.NavItemListener
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.newsfeed.ReelPagerAdapter
import com.selvevik.sms.messages.text.messaging.chat.ui.listeners.SearchCallback
import com.selvevik.sms.messages.text.messaging.chat.observers.ResultObserver
import com.selvevik.sms.messages.text.messaging.chat.paywall2.PlanAdapter
import com.selvevik.sms.messages.text.messaging.chat.store.DataRecord
import com.selvevik.sms.messages.text.messaging.chat.records.ZipRecord
import com.selvevik.sms.messages.text.messaging.chat.reelfragments.MainReelFragment
import com.selvevik.sms.messages.text.messaging.chat.reelfragments.ReelSearchFragment
import com.selvevik.sms.messages.text.messaging.chat.reporting.ErrorReporter
import com.selvevik.sms.messages.text.messaging.chat.scrim.ScrimInsetsLayout
import com.selvevik.sms.messages.text.messaging.chat.sheet.EdgeInsetsCallback
import com.selvevik.sms.messages.text.messaging.chat.sheet.SheetDialog
import com.selvevik.sms.messages.text.messaging.chat.sorting.ItemComparator
import com.selvevik.sms.messages.text.messaging.chat.state.StateCallback
import com.selvevik.sms.messages.text.messaging.chat.toggle.ToggleListener
import com.selvevik.sms.messages.text.messaging.chat.transport.ModelNode
import com.selvevik.sms.messages.text.messaging.chat.transport.TransportStatus
import com.selvevik.sms.messages.text.messaging.chat.zip.Zipper
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import sms.app.messages.app.message.box.message.me.appcomman.easycountdowntimer.EasyCountDownTextview
import java.util.Collections
import java.util.Objects

/**
 * The cases of the R8 group MultiTargetHandler that are library lambdas, not the app's: Material's
 * insets, swipe-dismiss and navigation listeners, gRPC's channel callbacks, RxJava's observers and
 * zip/sort functions. They read the libraries' private state, so they don't build against the real
 * libraries, whose own copies of these lambdas run; nothing in the app creates them. They stay out
 * of the build (README, "Classes that stay out"); MultiTargetHandler keeps the app's cases.
 */
class MultiTargetHandlerLibraryCases(val target: Any?, val kind: Int) : InsetsListener, CallbackTarget, ItemClickHandler, ViewCommand, ToggleListener, EventSink, StateCallback, ResultObserver, TransportListener, TransportStateListener, ValueFunction, ResultConsumer {
    /**
     * Hands the cancel handle to ChannelHelper together with the record; a target that is not a
     * DataRecord makes the cast throw ClassCastException.
     */
    override fun onBindRequest(handle: CancelHandle) {
        ChannelHelper.attach((target as DataRecord), handle)
    }

    override fun onReset() {}

    override fun onStateChanged(menu: MenuSet?) {
        val current = kind
    }

    /**
     * Returns true only when the behavior accepts this view for dismissal. In that case the view
     * is shifted sideways by its own width, made transparent and reported to the behavior's
     * listener. Otherwise it returns false and the view is left untouched.
     */
    override fun onViewDismiss(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            // 1 is View.LAYOUT_DIRECTION_RTL, so isRtl is 1 for right-to-left layouts and 0
            // otherwise; the offset test combines it with the swipe direction.
            val isRtl = if (view.layoutDirection == 1) 1 else 0
            // Worked example: direction 0 in a right-to-left layout, or direction 1 in a
            // left-to-right one, gives -width, so a 300 px view moves 300 px left. Every other
            // pairing moves it 300 px right.
            val direction = behavior.swipeDirection
            // Slide the view out towards the side matching the swipe direction
            val offset = if (direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0) -view.width else view.width
            val baseOffset = ViewOffsets.baseOffset
            // offsetLeftAndRight moves the view by the signed amount at once, without waiting for
            // a layout pass.
            view.offsetLeftAndRight(offset)
            // With no animation in this path, alpha 0 hides the view in the same call.
            view.alpha = 0.0f
            val dismissListener = behavior.listener
            // The dismiss listener is optional; when none is set the view is still moved and
            // hidden, and true is still returned.
            if (dismissListener != null) {
                dismissListener.onDismiss(view)
            }
            return true
        } else {
            return false
        }
    }

    private fun handleTrigger(menu: MenuSet?) {}

    private fun handleRelease(menu: MenuSet?) {}
    /**
     * Does no work of its own and only checks that the channel's shutdown flag is already set,
     * passing StateChecks the message used when it is not.
     */
    override fun onChannelClosed(status: TransportStatus?) {
        StateChecks.checkState(
            MessageChannel.getShutdownFlag(target as MessageChannel).get(),
            "Channel must have been shut down"
        )
    }
    /**
     * Kinds 1, 2 and 4 have their own branches; every other kind treats the target as a
     * ScrimInsetsLayout.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot?): InsetsSnapshot? {
        when (kind) {
            1 -> {
                val appBar: AppBarLayout = target as AppBarLayout
                // Passes the insets to the app bar's OooO00o and returns them unconsumed, so views
                // further down still receive them.
                appBar.OooO00o(insets)
                return insets
            }
            2 -> {
                val toolbarLayout: CollapsingToolbarLayout = target as CollapsingToolbarLayout
                // A toolbar that does not fit system windows stores null instead of the insets.
                val newInsets: InsetsSnapshot? = if (toolbarLayout.fitsSystemWindows) insets else null
                // Objects.equals treats two nulls as equal, so requestLayout runs only when the
                // stored insets actually change.
                if (!Objects.equals(toolbarLayout.OooOoO, newInsets)) {
                    toolbarLayout.OooOoO = newInsets
                    toolbarLayout.requestLayout()
                }
                // Consumes the insets for this subtree; null insets make `!!` throw
                // NullPointerException after the stored value has already been updated.
                return insets!!.consumeInsets()
            }
            // Replaces the sheet's edge callback rather than adding a second one: the old callback
            // is removed, a new one is built from the container and these insets, it is given the
            // dialog's window, and it is registered.
            4 -> {
                val dialog = target as SheetDialog
                // On the first insets pass no edge callback exists yet, so there is nothing to
                // remove.
                if (SheetDialog.getEdgeCallback(dialog) != null) {
                    SheetDialog.getSheetBehavior(
                        dialog
                    ).removeCallback(
                        SheetDialog.getEdgeCallback(
                            dialog
                        )
                    )
                }
                SheetDialog.setEdgeCallback(
                    dialog,
                    EdgeInsetsCallback(
                        SheetDialog.getContainer(
                            dialog
                        ), insets
                    )
                )
                SheetDialog.getEdgeCallback(dialog)
                    .setWindow(dialog.window)
                SheetDialog.getSheetBehavior(dialog).addCallback(
                    SheetDialog.getEdgeCallback(
                        dialog
                    )
                )
                // The sheet branch returns the insets unconsumed.
                return insets
            }
            else -> {
                val scrimLayout: ScrimInsetsLayout = target as ScrimInsetsLayout
                // The Rect is created on the first insets pass and reused after that.
                if (scrimLayout.insets == null) {
                    scrimLayout.insets = Rect()
                }
                // Copies the four inset edges into the layout's Rect; null insets make `!!` throw
                // here.
                scrimLayout.insets?.set(
                    insets!!.leftInset(),
                    insets.topInset(),
                    insets.rightInset(),
                    insets.bottomInset()
                )
                scrimLayout.onInsetsChanged(insets)
                // Drawing is turned off when there are no insets or no foreground to paint. For
                // example, insets of 0 on all sides give willNotDraw = true.
                scrimLayout.setWillNotDraw(!insets.hasInsets() || scrimLayout.insetForeground == null)
                // Schedules a redraw on the next animation frame, so the new insets are painted.
                scrimLayout.postInvalidateOnAnimation()
                return insets.consumeInsets()
            }
        }
    }

    /**
     * Reports the in-use state to the channel's tracker, keyed by the channel's delayed transport.
     */
    override fun setProgressVisible(inUse: Boolean) {
        val channel = target as MessageChannel
        channel.inUseTracker.updateInUse(MessageChannel.getDelayedTransport(channel), inUse)
    }

    /**
     * Returns the node unchanged.
     */
    override fun passThrough(v: ModelNode): ModelNode {
        return v
    }

    /**
     * Kind 27 runs the target record's zipper; every other kind sorts a list with the target
     * comparator.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            27 -> {
                // The zipper always receives a one-element array holding the single value.
                val zipped = ((target as ZipRecord).zipper as Zipper).apply(arrayOf(value))
                // requireNonNull turns a null zipper result into a NullPointerException that
                // carries this message.
                java.util.Objects.requireNonNull(zipped, "The zipper returned a null value")
                return zipped
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<Any?>
                // Sorts the given list in place and returns the same instance. With an ascending
                // comparator, [3, 1, 2] becomes [1, 2, 3]. The value must be a mutable list or the
                // cast or sort fails.
                @Suppress("UNCHECKED_CAST")
                Collections.sort(list, target as ItemComparator as Comparator<Any?>)
                return list
            }
        }
    }

    /**
     * Requires the shutdown flag to be set first. It then marks the channel as terminating, shuts
     * down the resolver with false, shuts down the subchannels, and finally tries to terminate,
     * always in that order.
     */
    override fun closeChannel() {
        val channel = target as MessageChannel
        StateChecks.checkState(
            MessageChannel.getShutdownFlag(channel).get(),
            "Channel must have been shut down"
        )
        MessageChannel.markTerminating(channel)
        channel.shutdownResolver(false)
        MessageChannel.shutdownSubchannels(channel)
        MessageChannel.tryTerminate(channel)
    }

    /**
     * These three observer callbacks forward unchanged to the record's downstream, so the target
     * must be a DataRecord.
     */
    override fun onComplete() {
        (target as DataRecord).downstream.onComplete()
    }

    override fun onError(e: Throwable?) {
        (target as DataRecord).downstream.onError(e)
    }

    override fun onSuccess(data: Any?) {
        (target as DataRecord).downstream.onSuccess(data)
    }
    /**
     * Kind 7 returns true only when the bottom navigation view has a listener and
     * NewsActivity.handleNavigationItem returns false for the item.
     */
    override fun shouldHandleItem(menu: MenuSet?, item: MenuEntry?): Boolean {
        when (kind) {
            7 -> {
                val navView: BottomNavigationView = target as BottomNavigationView
                // The listener's activity must be a NewsActivity or the cast throws.
                return com.google.android.material.navigation.DxDJysLV5r.HISPj7KHQ7(navView) != null &&
                    !NewsActivity.handleNavigationItem(
                        (com.google.android.material.navigation.DxDJysLV5r.HISPj7KHQ7(navView) as NavItemListener).activity as NewsActivity,
                        item
                    )
            }
            else -> {
                (target as NavigationView).javaClass
                // For any other kind, the only step is casting the target to NavigationView, which
                // throws for another type; the result is false.
                return false
            }
        }
    }
}
