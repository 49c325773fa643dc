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
 * Each instance performs one of several unrelated behaviours. Which one applies depends on kind
 * and on the runtime type of target, and every override casts target to the type it expects.
 * Pairing a kind or target with the wrong override fails with ClassCastException.
 */
class MultiTargetHandler : LoadingSource, InsetsListener, CallbackTarget, ItemClickHandler, CountDownListener, ViewCommand, BannerAdListener, ToggleListener, Marker, EventSink, SearchCallback, StateCallback, ResultObserver, ComponentSupplier, TransportListener, TransportStateListener, ValueFunction, ResultConsumer {
    // Selects which of the wrapped behaviours this instance performs
    val kind: Int
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * The kind argument is ignored here. This constructor always yields kind 22, which is the
     * plan-adapter branch of onTick and onFinish.
     */
    constructor(v: PlanAdapter, kind: Int, model: PaywallAllDataModel) : this(22) {
        this.target = v
    }

    companion object {
        @JvmField
        var sharedInstance: MultiTargetHandler? = null
    }

    override fun onBindRequest(handle: CancelHandle) {
        ChannelHelper.attach((target as DataRecord), handle)
    }

    override fun onReset() {}

    override fun onStateChanged(menu: MenuSet?) {
        val current = kind
    }

    /**
     * When the behavior refuses, this returns false and leaves the view untouched.
     */
    override fun onViewDismiss(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = if (view.layoutDirection == 1) 1 else 0
            val direction = behavior.swipeDirection
            // Slide the view out towards the side matching the swipe direction
            val offset = if (direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0) -view.width else view.width
            val baseOffset = ViewOffsets.baseOffset
            view.offsetLeftAndRight(offset)
            // The view is hidden after the move, and only then is the listener notified.
            view.alpha = 0.0f
            val dismissListener = behavior.listener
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
     * initFirebase must run first so that target holds the named FirebaseApp. Any exception,
     * including the cast when initialisation was skipped, is reported rather than thrown.
     */
    fun removeDeviceToken(context: Context, senderId: String?) {
        try {
            initFirebase(senderId)
            val util = PreferenceUtil.eyd3OXAZgV(context)
            (target as FirebaseApp).get(FirebaseMessaging::class.java)
                .deleteToken()
                .addOnCompleteListener(
                    ResultCallback(
                        5,
                        this,
                        util
                    )
                )
        } catch (e: java.lang.Exception) {
            ErrorReporter.report(context, e.toString(), "FCMTokenGenerator", "removeDeviceAddress")
        }
    }

    /**
     * This does nothing once target is set, so the "MIRETIX" app is created at most once per
     * instance. It is created only when the bundled resources give a non-empty project id and API
     * key and senderId is non-empty.
     */
    fun initFirebase(senderId: String?) {
        var resolvedProjectId = ""
        if (target as FirebaseApp? == null) {
            var optionValue: String
            // Every options read reparses the resources. A failed read falls back to the empty
            // string, which then fails the emptiness checks.
            try {
                val firebaseOptions = FirebaseOptions.fromResource(mireTix.appContext)
                Objects.requireNonNull(firebaseOptions)
                optionValue = firebaseOptions.getProjectId()?:""
            } catch (e: java.lang.Exception) {
                optionValue = resolvedProjectId
            }
            if (optionValue.isNotEmpty()) {
                try {
                    val firebaseOptions2 = FirebaseOptions.fromResource(mireTix.appContext)
                    Objects.requireNonNull(firebaseOptions2)
                    optionValue = firebaseOptions2.getApiKey()
                } catch (e: java.lang.Exception) {
                    optionValue = resolvedProjectId
                }
                // A null senderId throws NullPointerException here, but only after the API key
                // check has passed.
                if (optionValue.isNotEmpty() && !senderId!!.isEmpty()) {
                    val builder = FirebaseOptions.Builder()
                    val gcmSenderId = builder.setGcmSenderId(senderId)
                    try {
                        val firebaseOptions3 = FirebaseOptions.fromResource(mireTix.appContext)
                        Objects.requireNonNull(firebaseOptions3)
                        optionValue = firebaseOptions3.getApplicationId()
                    } catch (e: java.lang.Exception) {
                        optionValue = resolvedProjectId
                    }
                    val applicationId = gcmSenderId.setApplicationId(optionValue)
                    try {
                        val firebaseOptions4 = FirebaseOptions.fromResource(mireTix.appContext)
                        Objects.requireNonNull(firebaseOptions4)
                        optionValue = firebaseOptions4.getApiKey()
                    } catch (e: java.lang.Exception) {
                        optionValue = resolvedProjectId
                    }
                    val apiKey = applicationId.setApiKey(optionValue)
                    try {
                        val firebaseOptions5 = FirebaseOptions.fromResource(mireTix.appContext)
                        Objects.requireNonNull(firebaseOptions5)
                        val projectId = firebaseOptions5.getProjectId()
                        // A missing project id leaves the empty string, so the app is built with
                        // an empty project id.
                        if (projectId != null) {
                            resolvedProjectId = projectId
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    val build: FirebaseOptions = apiKey.setProjectId(resolvedProjectId).build()
                    val initializeApp: FirebaseApp =
                        FirebaseApp.initializeApp(
                            mireTix.appContext,
                            build,
                            "MIRETIX"
                        )
                    target = initializeApp
                    DebugLog.log(
                        3,
                        "FireBase Name",
                        initializeApp.name
                    )
                    return
                }
            }
            // This is reached whenever any required value is empty. Nothing is thrown and target
            // stays null.
            Log.v("mireTix", "missing google-service.json file")
        }
    }

    /**
     * The shutdown flag must already be set when the channel reports closed; otherwise checkState
     * throws.
     */
    override fun onChannelClosed(status: TransportStatus?) {
        StateChecks.checkState(
            MessageChannel.getShutdownFlag(target as MessageChannel).get(),
            "Channel must have been shut down"
        )
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot?): InsetsSnapshot? {
        // Kinds 1 and 4 return the insets unconsumed so that children still see them. Kind 2 and
        // the default branch consume them.
        when (kind) {
            1 -> {
                val appBar: AppBarLayout = target as AppBarLayout
                appBar.OooO00o(insets)
                return insets
            }
            2 -> {
                val toolbarLayout: CollapsingToolbarLayout = target as CollapsingToolbarLayout
                // The insets are kept only while the layout fits system windows. A relayout is
                // requested only when the stored value actually changes.
                val newInsets: InsetsSnapshot? = if (toolbarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(toolbarLayout.OooOoO, newInsets)) {
                    toolbarLayout.OooOoO = newInsets
                    toolbarLayout.requestLayout()
                }
                // A null insets value throws here.
                return insets!!.consumeInsets()
            }
            4 -> {
                val dialog = target as SheetDialog
                // The previous edge callback is removed before its replacement is added. Without
                // this, each insets pass would leave one more callback registered on the sheet
                // behavior.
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
                return insets
            }
            else -> {
                val scrimLayout: ScrimInsetsLayout = target as ScrimInsetsLayout
                // The Rect is created once and reused on later passes.
                if (scrimLayout.insets == null) {
                    scrimLayout.insets = Rect()
                }
                scrimLayout.insets?.set(
                    insets!!.leftInset(),
                    insets.topInset(),
                    insets.rightInset(),
                    insets.bottomInset()
                )
                scrimLayout.onInsetsChanged(insets)
                // Drawing is skipped when there are no insets or no foreground to paint into them.
                scrimLayout.setWillNotDraw(!insets.hasInsets() || scrimLayout.insetForeground == null)
                scrimLayout.postInvalidateOnAnimation()
                return insets.consumeInsets()
            }
        }
    }

    override fun setProgressVisible(inUse: Boolean) {
        val channel = target as MessageChannel
        channel.inUseTracker.updateInUse(MessageChannel.getDelayedTransport(channel), inUse)
    }

    override fun passThrough(v: ModelNode): ModelNode {
        return v
    }

    /**
     * Kind 27 passes the value to the zipper as a one-element array and rejects a null result.
     * Every other kind sorts the given list in place and returns the same list.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            27 -> {
                val zipped = ((target as ZipRecord).zipper as Zipper).apply(arrayOf(value))
                java.util.Objects.requireNonNull(zipped, "The zipper returned a null value")
                return zipped
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<Any?>
                @Suppress("UNCHECKED_CAST")
                Collections.sort(list, target as ItemComparator as Comparator<Any?>)
                return list
            }
        }
    }

    /**
     * Order matters. Shutdown must already be flagged, the channel is marked terminating, and the
     * resolver and subchannels are shut down before termination is attempted.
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
     * Long.MIN_VALUE means a loader has nothing more to load. Each pass advances the loaders at
     * the overall minimum position plus any whose position is at or before positionUs. Passes
     * repeat until one makes no progress. For example, positions [2000, 5000, MIN] with positionUs
     * 3000 advance only the first loader.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        while (true) {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            var progressThisPass = false
            // A loader can be advanced even when another loader's call in the same pass made
            // progress, so the pass result is an OR of all calls.
            for (loader in target as Array<LoadingSource>) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                if (loaderNextLoadPositionUs == nextLoadPositionUs || (loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs)) {
                    progressThisPass = progressThisPass or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or progressThisPass
            if (!progressThisPass) {
                return madeProgress
            }
        }
    }

    override fun reevaluateBuffer(positionUs: Long) {
        for (loader in target as Array<LoadingSource>) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * This is the minimum over loaders, ignoring any that report Long.MIN_VALUE. For example,
     * [5000, MIN, 3000] gives 3000. An empty array, or one where every loader reports MIN, gives
     * Long.MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        var minPosition = Long.MAX_VALUE
        for (loader in target as Array<LoadingSource>) {
            val bufferedPositionUs = loader.getBufferedPositionUs()
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, bufferedPositionUs)
            }
        }
        return if (minPosition == Long.MAX_VALUE) Long.MIN_VALUE else minPosition
    }

    /**
     * This uses the same minimum rule as getBufferedPositionUs, so Long.MIN_VALUE here ends the
     * loop in continueLoading.
     */
    override fun getNextLoadPositionUs(): Long {
        var minPosition = Long.MAX_VALUE
        for (loader in target as Array<LoadingSource>) {
            val nextLoadPositionUs = loader.getNextLoadPositionUs()
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, nextLoadPositionUs)
            }
        }
        return if (minPosition == Long.MAX_VALUE) Long.MIN_VALUE else minPosition
    }

    /**
     * This is true as soon as any one loader is still loading.
     */
    override fun isLoading(): Boolean {
        for (loader in target as Array<LoadingSource>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Each call builds a new component from the application context.
     */
    override fun get(): Any {
        val builder = SingletonComponentBuilder()
        builder.applicationContextModule(ApplicationContextModule((target as ApplicationBase)))
        return builder.build()
    }

    /**
     * The pager must hold a MainReelFragment at index 1. A null adapter throws.
     */
    override fun onQuerySelected(query: String?) {
        val activity: FragmentActivity = (target as ReelSearchFragment).requireActivity()
        val adapter: ReelPagerAdapter? = (activity as NewsActivity).getPagerAdapter()
        val fragment = adapter!!.getFragments()[1]
        (fragment as MainReelFragment).applyQuery(query)
    }

    override fun onAdClosed() {
        // With a null target, the ad callbacks do nothing.
        target?.let { (it as BannerAdListener).onAdClosed() }
    }

    override fun onAdException() {
        target?.let { (it as BannerAdListener).onAdException() }
    }

    override fun onAdFailToLoad() {
        target?.let { (it as BannerAdListener).onAdFailToLoad() }
    }

    override fun onAdImpression() {
        target?.let { (it as BannerAdListener).onAdImpression() }
    }

    override fun onAdLoad() {
        target?.let { (it as BannerAdListener).onAdLoad() }
    }

    override fun onAdNoIDFound() {
        target?.let { (it as BannerAdListener).onAdNoIDFound() }
    }

    override fun onAdOpened() {
        target?.let { (it as BannerAdListener).onAdOpened() }
    }

    override fun onAdClick() {
        target?.let { (it as BannerAdListener).onAdClick() }
    }

    override fun onAdDisable() {
        target?.let { (it as BannerAdListener).onAdDisable() }
    }

    override fun onAdFree() {
        target?.let { (it as BannerAdListener).onAdFree() }
    }

    override fun onAdNoInternet() {
        target?.let { (it as BannerAdListener).onAdNoInternet() }
    }

    override fun onAdObjectExpired() {}

    /**
     * This forwards the event unchanged to the record's downstream.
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
     * Kind 22 only logs. Other kinds forward the event to the countdown view's listener when one
     * is set.
     */
    override fun onFinish() {
        when (kind) {
            22 -> {
                (PlanAdapter.getCountDownHost((target as PlanAdapter)) as CountDownHost).javaClass
                Log.i("PurchaseAdapter", "CountDownTextview: =>> onFinish")
            }
            else -> {
                (target as EasyCountDownTextview).let {
                    if (EasyCountDownTextview.getCountDownListener(it) != null) {
                        EasyCountDownTextview.getCountDownListener(it)!!.onFinish()
                    }
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            22 -> {
                Log.i("PurchaseAdapter", "CountDownTextview: =>> onTick -> $millisUntilFinished")
            }
            else -> {
                (target as EasyCountDownTextview).let {
                    if (EasyCountDownTextview.getCountDownListener(it) != null) {
                        EasyCountDownTextview.getCountDownListener(it)!!.onTick(millisUntilFinished)
                    }
                }
            }
        }
    }

    /**
     * Kind 7 returns true only when the view has a listener and NewsActivity does not handle the
     * item itself. Every other kind returns false.
     */
    override fun shouldHandleItem(menu: MenuSet?, item: MenuEntry?): Boolean {
        when (kind) {
            7 -> {
                val navView: BottomNavigationView = target as BottomNavigationView
                return com.google.android.material.navigation.DxDJysLV5r.HISPj7KHQ7(navView) != null &&
                    !NewsActivity.handleNavigationItem(
                        (com.google.android.material.navigation.DxDJysLV5r.HISPj7KHQ7(navView) as NavItemListener).activity as NewsActivity,
                        item
                    )
            }
            else -> {
                (target as NavigationView).javaClass
                return false
            }
        }
    }

}
