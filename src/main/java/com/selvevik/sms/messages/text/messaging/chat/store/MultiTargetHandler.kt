/*
 * Bundles several unrelated callback roles into one adapter whose methods mostly act on or forward
 * to the single untyped `target` field. The Firebase path builds a secondary app named "MIRETIX"
 * from bundled resource options plus a caller-supplied sender id, stores it in `target`, and then
 * deletes the messaging token through it. The loader path treats `target` as an array of loaders
 * and combines them by taking minimum positions. The remaining roles forward to a `target` of the
 * matching type: Hilt component building, news query selection, banner ad events and countdown
 * events. Each method casts `target` to its own expected type, so the instance must be built with
 * the collaborator that fits the methods that will be called.
 */
package com.selvevik.sms.messages.text.messaging.chat.store

import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag
import com.selvevik.sms.messages.text.messaging.chat.languagelist.LanguageItemListener
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.source.SequenceableLoader
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.selrabex.common.utilities.ads.BannerAdListener
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks
import com.selvevik.sms.messages.text.messaging.chat.countdown.CountDownListener
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponentBuilder
import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog
import com.selvevik.sms.messages.text.messaging.chat.base.Marker
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import com.selvevik.sms.messages.text.messaging.chat.model.PaywallAllDataModel
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsReelFragment as MainReelFragment
import com.selvevik.sms.messages.text.messaging.chat.newsui.NewsCallback
import com.selvevik.sms.messages.text.messaging.chat.paywall2.PlanAdapter
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import sms.app.messages.app.message.box.message.me.appcomman.easycountdowntimer.EasyCountDownTextview
import java.util.Objects

class MultiTargetHandler : SequenceableLoader, CountDownListener, BannerAdListener, Marker, NewsCallback, ComponentSupplier, DrawerTag, LanguageItemListener {
    // Selects which of the wrapped behaviours this instance performs
    val kind: Int
    /**
     * Untyped collaborator shared by every method. Each method casts it to the type it needs, so a
     * value of the wrong type throws ClassCastException at the point of use.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, which is the state initFirebase expects before it creates and stores the
     * app.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Always passes kind 22 to the primary constructor, so countdown callbacks only log while the
     * adapter is held as target.
     */
    constructor(v: PlanAdapter, kind: Int, model: PaywallAllDataModel) : this(22) {
        this.target = v
    }

    companion object {
        /**
         * Static slot in the companion, so it is shared across all instances rather than held per
         * object.
         */
        @JvmField
        var sharedInstance: MultiTargetHandler? = null
    }


    /**
     * Creates the app if needed, then asks its FirebaseMessaging to delete the token and hands
     * completion to a ChatCallbacks built with code 5, this handler and the preference object. If
     * initFirebase left target null, the cast fails here and the catch below handles it.
     */
    fun removeDeviceToken(context: Context, senderId: String?) {
        try {
            initFirebase(senderId)
            // Fetched before the asynchronous call so that the completion callback receives it.
            val util = PreferenceUtil.eyd3OXAZgV(context)
            (target as FirebaseApp).get(FirebaseMessaging::class.java)
                .deleteToken()
                .addOnCompleteListener(
                    ChatCallbacks(
                        5,
                        this,
                        util
                    ) as OnCompleteListener<Void>
                )
        } catch (e: java.lang.Exception) {
            // Failures are only logged under these labels and never rethrown, so the caller cannot
            // tell whether the deletion ran.
            MiretixUtils.logError(context, e.toString(), "FCMTokenGenerator", "removeDeviceAddress")
        }
    }

    /**
     * This does nothing once target is set, so the "MIRETIX" app is created at most once per
     * instance. It is created only when the bundled resources give a non-empty project id and API
     * key and senderId is non-empty.
     */
    fun initFirebase(senderId: String?) {
        // Empty string that doubles as the fallback for every failed resource read, so a missing
        // option becomes "" rather than an exception.
        var resolvedProjectId = ""
        // The nullable cast lets a null target through. A non-null target of another type throws
        // here.
        if (target as FirebaseApp? == null) {
            var optionValue: String
            try {
                val firebaseOptions = FirebaseOptions.fromResource(mireTix.appContext)
                // A null options object makes requireNonNull throw, and the catch converts that
                // into the empty fallback.
                Objects.requireNonNull(firebaseOptions)
                optionValue = firebaseOptions!!.getProjectId()?:""
            } catch (e: java.lang.Exception) {
                optionValue = resolvedProjectId
            }
            // With no project id, nothing else is read and control falls through to the
            // missing-file log.
            if (optionValue.isNotEmpty()) {
                try {
                    val firebaseOptions2 = FirebaseOptions.fromResource(mireTix.appContext)
                    Objects.requireNonNull(firebaseOptions2)
                    optionValue = firebaseOptions2!!.getApiKey()
                } catch (e: java.lang.Exception) {
                    optionValue = resolvedProjectId
                }
                // Both the resource API key and the caller's senderId must be non-empty before any
                // options are built.
                if (optionValue.isNotEmpty() && !senderId!!.isEmpty()) {
                    val builder = FirebaseOptions.Builder()
                    // Only the sender id comes from the caller. The application id, API key and
                    // project id are each re-read from resources, each with its own empty
                    // fallback.
                    val gcmSenderId = builder.setGcmSenderId(senderId)
                    try {
                        val firebaseOptions3 = FirebaseOptions.fromResource(mireTix.appContext)
                        Objects.requireNonNull(firebaseOptions3)
                        optionValue = firebaseOptions3!!.getApplicationId()
                    } catch (e: java.lang.Exception) {
                        optionValue = resolvedProjectId
                    }
                    val applicationId = gcmSenderId.setApplicationId(optionValue)
                    try {
                        val firebaseOptions4 = FirebaseOptions.fromResource(mireTix.appContext)
                        Objects.requireNonNull(firebaseOptions4)
                        optionValue = firebaseOptions4!!.getApiKey()
                    } catch (e: java.lang.Exception) {
                        optionValue = resolvedProjectId
                    }
                    val apiKey = applicationId.setApiKey(optionValue)
                    try {
                        val firebaseOptions5 = FirebaseOptions.fromResource(mireTix.appContext)
                        Objects.requireNonNull(firebaseOptions5)
                        val projectId = firebaseOptions5!!.getProjectId()
                        // A null project id keeps the empty default, so the builder always
                        // receives a non-null string.
                        if (projectId != null) {
                            resolvedProjectId = projectId
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    val build: FirebaseOptions = apiKey.setProjectId(resolvedProjectId).build()
                    // Registered under its own name so it sits alongside any default app rather
                    // than replacing it. The stored result is what the null check above tests on
                    // later calls.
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
                    // Skips the log below once the app has been created.
                    return
                }
            }
            // Reached when the project id or API key is empty, when senderId is empty, or when
            // either read failed.
            Log.v("mireTix", "missing google-service.json file")
        }
    }


    /**
     * Repeatedly finds the earliest next-load position across all loaders and drives the loaders
     * that are due, stopping when a pass makes no progress. For example, with loaders at 500 and
     * 900 and positionUs 700, the next position is 500. The first loader runs because it equals
     * 500, and the second is skipped because 900 is above 700.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        while (true) {
            val nextLoadPositionUs = getNextLoadPositionUs()
            // Long.MIN_VALUE from the combined query means no loader has more to load.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            var progressThisPass = false
            for (loader in target as Array<SequenceableLoader>) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                // The second clause also runs loaders already at or behind positionUs, so lagging
                // streams catch up even when they are not the earliest.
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
        for (loader in target as Array<SequenceableLoader>) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Ignores finished loaders that report Long.MIN_VALUE and returns the smallest remaining
     * position. For example, 3000, MIN_VALUE and 1200 give 1200, while all-finished or an empty
     * array gives Long.MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        var minPosition = Long.MAX_VALUE
        for (loader in target as Array<SequenceableLoader>) {
            val bufferedPositionUs = loader.getBufferedPositionUs()
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, bufferedPositionUs)
            }
        }
        return if (minPosition == Long.MAX_VALUE) Long.MIN_VALUE else minPosition
    }

    /**
     * Uses the same minimum-with-sentinel rule as getBufferedPositionUs, applied to next-load
     * positions. continueLoading depends on this result.
     */
    override fun getNextLoadPositionUs(): Long {
        var minPosition = Long.MAX_VALUE
        for (loader in target as Array<SequenceableLoader>) {
            val nextLoadPositionUs = loader.getNextLoadPositionUs()
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, nextLoadPositionUs)
            }
        }
        return if (minPosition == Long.MAX_VALUE) Long.MIN_VALUE else minPosition
    }

    /**
     * True as soon as any single loader reports loading.
     */
    override fun isLoading(): Boolean {
        for (loader in target as Array<SequenceableLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a new singleton component on every call, bound to target's application context
     * through ApplicationContextModule.
     */
    override fun get(): Any {
        val builder = SingletonComponentBuilder()
        builder.applicationContextModule(ApplicationContextModule((target as ApplicationBase)))
        return builder.build()
    }

    override fun onQuerySelected(query: String?) {
        // target must be a fragment attached to a NewsActivity; requireActivity throws if it is
        // detached.
        val activity = (target as Fragment).requireActivity()
        val adapter = (activity as NewsActivity).adapter
        // The query goes to the fragment at index 1 of the activity's adapter, which must be the
        // reel fragment.
        val fragment = adapter!!.fragments[1]
        (fragment as MainReelFragment).applyQuery(query)
    }

    override fun onAdClosed() {
        // Each ad event is passed to target only when it is non-null. With a null target, the
        // event is dropped without error.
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
     * For kind 22 this only logs. Otherwise it fetches the listener registered on the countdown
     * text view and passes the finish event on; with no listener registered, nothing happens.
     */
    override fun onFinish() {
        when (kind) {
            22 -> {
                (target as PlanAdapter).javaClass
                Log.i("PurchaseAdapter", "CountDownTextview: =>> onFinish")
            }
            else -> {
                (target as EasyCountDownTextview).let {
                    // The static getter is called twice, once to test and once to invoke, so the
                    // listener must still be set on the second call.
                    if (EasyCountDownTextview.getCountDownListener(it) != null) {
                        EasyCountDownTextview.getCountDownListener(it)!!.onFinish()
                    }
                }
            }
        }
    }

    /**
     * Uses the same split as onFinish, passing millisUntilFinished to the view's listener
     * unchanged for any kind other than 22.
     */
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


}
