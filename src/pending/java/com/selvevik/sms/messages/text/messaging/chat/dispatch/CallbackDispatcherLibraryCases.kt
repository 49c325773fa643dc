/*
 * Runs one of several two-argument callbacks chosen by caseIndex, casting the captured target and
 * both arguments to the types that case expects. Cases 1 and 2 take a set of changed state
 * objects. Case 1 copies the qualifying members into the owner's collector while holding its lock,
 * then resumes a pending continuation once the lock is released. Case 2 hands the whole set to a
 * channel as soon as one member qualifies. Case 17 is one step of a fold that checks an emission's
 * context against the collecting context and counts matches. The other cases pass their arguments
 * on to ad-creation handlers, header and parameter appenders, retry logging, a download channel
 * and renderer state.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch

import android.content.res.Resources
import com.google.ads.mediation.moloco.MolocoInterstitialAd
import com.google.ads.mediation.moloco.MolocoNativeAd
import com.google.ads.mediation.moloco.MolocoRewardedAd
import com.selvevik.sms.messages.text.messaging.chat.builder.HeaderBlock
import com.selvevik.sms.messages.text.messaging.chat.channels.ChangeChannel
import com.selvevik.sms.messages.text.messaging.chat.channels.ProducerChannel
import com.selvevik.sms.messages.text.messaging.chat.chunked.ChunkedDownloader
import com.selvevik.sms.messages.text.messaging.chat.context.ContextElement
import com.selvevik.sms.messages.text.messaging.chat.coroutines.CoroutineContinuation
import kotlinx.coroutines.Job
import com.selvevik.sms.messages.text.messaging.chat.coroutines.JobKeyHolder
import com.selvevik.sms.messages.text.messaging.chat.flow.CheckedCollector
import com.selvevik.sms.messages.text.messaging.chat.geometry.PackedSize
import com.selvevik.sms.messages.text.messaging.chat.headers.HeaderForwarder
import kotlin.jvm.internal.Intrinsics
import com.selvevik.sms.messages.text.messaging.chat.legacy.LegacyDownloader
import com.selvevik.sms.messages.text.messaging.chat.lifecycle.LifecycleManager
import com.selvevik.sms.messages.text.messaging.chat.parameters.ParameterCollector
import com.selvevik.sms.messages.text.messaging.chat.request.RequestBuilder
import com.selvevik.sms.messages.text.messaging.chat.retry.RetryContext
import com.selvevik.sms.messages.text.messaging.chat.scope.ScopedCoroutine
import com.selvevik.sms.messages.text.messaging.chat.sets.KeyedSet
import com.selvevik.sms.messages.text.messaging.chat.snapshot.ObservedState
import com.selvevik.sms.messages.text.messaging.chat.snapshot.StateObserver
import com.selvevik.sms.messages.text.messaging.chat.snapshot.StateSnapshot
import com.selvevik.sms.messages.text.messaging.chat.state.MutableValue
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.OooO00o
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.OyIbF7L6XB
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.OooO0Oo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV
import java.io.File

/**
 * The cases of the R8 group CallbackDispatcher that are library lambdas, not the app's: Compose's
 * snapshot observers, the Moloco AdMob adapters' create callbacks, Moloco's media downloaders and
 * VAST renderer, Ktor's header and parameter builders and kotlinx.coroutines' flow invariant check.
 * Only those libraries' own code creates these indices (the Moloco tree, flow2/SwitchLambda's
 * downloader cases), and they read the libraries' private state, so this piece stays out of the
 * build (README, "Classes that stay out"); CallbackDispatcher keeps the app's cases 7 to 13.
 */
class CallbackDispatcherLibraryCases(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns Unit except case 17, which returns the Int count. Any index not matched
     * by a listed case, 22 included, goes to the final branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (caseIndex) {
            0 -> with(target as LifecycleManager) {
                // The three checks are separate ifs rather than an else chain, so each matching
                // handler runs. arg1 is not used in this case.
                if (arg2 is ClickEvent) this.onClick(arg2)
                if (arg2 is ImpressionEvent) this.onImpression(arg2)
                if (arg2 is CloseEvent) arg2.dismiss()
                Unit
            }
            1 -> with(target as OwnerHolder) {
                val consumerServices = arg1 as Set<*>
                val op = arg2 as StateSnapshot
                var continuation: CoroutineContinuation? = null
                // The state is read and the collector filled under the owner's lock. The
                // continuation is only captured here and is resumed after the block, so resumed
                // code never runs while the lock is held.
                synchronized(OwnerHolder.lock(this)) {
                    // Changes are recorded only when the state is Idle or later. Below that, the
                    // set is dropped and nothing is resumed.
                    if ((OwnerHolder.state(this) as MutableValue).getValue() as State >= State.Idle) {
                        val collector = OwnerHolder.collector(this)
                        // A KeyedSet is scanned through its backing table of keys and metadata
                        // words rather than through its iterator.
                        if (consumerServices is KeyedSet<*>) {
                            val map = consumerServices.table()
                            val keys = map.keys
                            val metadata = map.metadata
                            // Metadata words 0 to size-2 are scanned. A metadata array with fewer
                            // than two words gives a negative lastIndex, so nothing is read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slots = metadata[i]
                                    // Skip metadata words whose eight slots are all empty or deleted
                                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // This is 8 for every word before lastIndex and 7 for the
                                        // last one. For example, with lastIndex 3 and i 1,
                                        // (1-3).inv() is 1 and 1 ushr 31 is 0, giving 8; with i 3,
                                        // 0.inv() is -1 and ushr 31 gives 1, leaving 7.
                                        val slotsToCheck = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until slotsToCheck) {
                                            // Only a slot whose low control byte has its top bit
                                            // clear is read as holding a key.
                                            if ((slots and 255L) < 128L) {
                                                // Each metadata word covers eight consecutive keys,
                                                // so word 2, slot 5 reads keys[21].
                                                val ref = keys[(i shl 3) + j]
                                                // Elements that are not ObservedState are always
                                                // collected. An ObservedState is collected only when
                                                // check(1) is true.
                                                if (ref !is ObservedState || ref.check(1)) {
                                                    collector.add(ref)
                                                }
                                            }
                                            // Shifting moves the next slot's control byte into the
                                            // low eight bits.
                                            slots = slots shr 8
                                        }
                                        // A count other than 8 means the last word has just been
                                        // scanned, so the walk ends.
                                        if (slotsToCheck != 8) break
                                    }
                                    if (i == lastIndex) break
                                    i++
                                }
                            }
                        } else {
                            // Any other Set gets the same filter through plain iteration.
                            for (element in consumerServices) {
                                if (element is ObservedState && !element.check(1)) continue
                                collector.add(element)
                            }
                        }
                        // A null continuation means there is nothing to resume.
                        continuation = this.pendingContinuation()
                    }
                }
                continuation?.resumeWith(Unit)
                Unit
            }
            2 -> with(target as ChangeChannel) {
                val consumerServices = arg1 as Set<*>
                if (consumerServices is KeyedSet<*>) {
                    val map = consumerServices.table()
                    val keys = map.keys
                    val metadata = map.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slots = metadata[i]
                            // Skip metadata words whose eight slots are all empty or deleted
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotsToCheck = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotsToCheck) {
                                    if ((slots and 255L) < 128L) {
                                        val ref = keys[(i shl 3) + j]
                                        // This branch tests with check(4) where case 1 uses
                                        // check(1).
                                        if (ref !is ObservedState || ref.check(4)) {
                                            // The whole set is added, not the single element, and
                                            // the return means it is added at most once per call.
                                            this.add(consumerServices)
                                            return Unit
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotsToCheck != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // A KeyedSet with no qualifying member returns without adding anything.
                    return Unit
                }
                if (consumerServices.isEmpty()) return Unit

                // The first element that passes the filter adds the entire set and stops the loop.
                for (element in consumerServices) {
                    if (element is ObservedState && !element.check(4)) continue
                    this.add(consumerServices)
                    return Unit
                }
                Unit
            }
            3 -> with(target as StateObserver) {
                val executor = arg1 as Set<*>
                // The set is handed to StateObserver.applyChanges. arg2 is not used.
                StateObserver.applyChanges(this, executor)
                Unit
            }
            4 -> with(target as MolocoInterstitialAd) {
                // Cases 4 to 6 share one shape: the nullable ad and nullable create error are
                // passed unchanged, together with the adapter itself, to that adapter's static
                // handler.
                val ad = arg1 as InterstitialAd?
                val error = arg2 as MolocoAdError.AdCreateError?
                MolocoInterstitialAd.HISPj7KHQ7(this, ad, error)
                Unit
            }
            5 -> with(target as MolocoNativeAd) {
                val ad = arg1 as NativeAd?
                val error = arg2 as MolocoAdError.AdCreateError?
                MolocoNativeAd.Wja3o2vx62(this, ad, error)
                Unit
            }
            6 -> with(target as MolocoRewardedAd) {
                val ad = arg1 as RewardedInterstitialAd?
                val error = arg2 as MolocoAdError.AdCreateError?
                MolocoRewardedAd.HISPj7KHQ7(this, ad, error)
                Unit
            }
            14 -> with(target as OooO00o) {
                // Both arguments may be null and are forwarded as they are, with the target, to
                // HeaderForwarder.forward.
                val conversations = arg1 as String?
                val from = arg2 as List<*>?
                HeaderForwarder.forward(this, conversations, from)
                Unit
            }
            15 -> with(target as HeaderBlock) {
                val key = arg1 as String
                val values = arg2 as List<*>
                Intrinsics.checkNotNullParameter(key, "key")
                Intrinsics.checkNotNullParameter(values, "values")
                // The whole list is appended under the single key to the block's headers.
                this.headers().appendAll(key, values)
                Unit
            }
            16 -> with(target as ParameterCollector) {
                val key = arg1 as String
                val contentRanking = arg2 as List<*>
                // The null check reports the key under the parameter name "name".
                Intrinsics.checkNotNullParameter(key, "name")
                Intrinsics.checkNotNullParameter(contentRanking, "values")
                this.appendValues(key, contentRanking)
                Unit
            }
            17 -> with(target as CheckedCollector) {
                // As a fold step, arg1 is the running count and arg2 is the current context
                // element of the emission.
                val crashes = arg1 as Int
                val element = arg2 as ContextElement
                val queueKey = element.getKey()
                // The element's key is looked up in the collector's own context to get the value
                // expected under that key.
                val queueValue = this.collectContext[queueKey]
                // For the Job key, the emitting job must reach the collector's job by walking up
                // through scoped coroutines only.
                val result = if (queueKey === JobKeyHolder.JOB_KEY) {
                    val queueHead = queueValue as Job?
                    var currentJob: Job? = element as Job
                    // Walk up through scoped coroutines until the collecting job or a non-scoped job is reached
                    loop@ while (true) {
                        when {
                            currentJob === queueHead || currentJob !is ScopedCoroutine -> {
                                break@loop
                            }
                            else -> {
                                // A missing parent handle or parent sets currentJob to null. The
                                // next pass then stops, because null is not a ScopedCoroutine.
                                currentJob = (currentJob as ScopedCoroutine).parentHandle()?.getParent()
                                continue
                            }
                        }
                    }
                    // The walk stopped at a job other than the collector's, so the emission came
                    // from another coroutine.
                    if (currentJob !== queueHead) throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + currentJob + ", expected child of " + queueHead + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    // A match adds one only when the collector has a job. When both sides are
                    // null, the count is left unchanged.
                    if (queueHead != null) crashes + 1 else crashes
                } else {
                    // For any other key, a differing element yields Int.MIN_VALUE. Later matches
                    // add one to it, so the total stays negative; after three more matches it is
                    // -2147483645.
                    if (element !== queueValue) Int.MIN_VALUE else crashes + 1
                }
                result
            }
            18 -> with(target as ChunkedDownloader) {
                val it = arg1 as RetryContext
                val request = arg2 as RequestBuilder
                // The request builder is only null-checked and is not otherwise used. The log
                // reads, for example, "Retry attempt #2 for " followed by the request URL.
                Intrinsics.checkNotNullParameter(it, "\$this\$modifyRequest")
                Intrinsics.checkNotNullParameter(request, "it")
                MolocoLogger.info("ChunkedMediaDownloader", "Retry attempt #" + it.retryCount() + " for " + it.request().url())
                Unit
            }
            19 -> with(target as LegacyDownloader) {
                val it = arg1 as RetryContext
                val request = arg2 as RequestBuilder
                Intrinsics.checkNotNullParameter(it, "\$this\$modifyRequest")
                Intrinsics.checkNotNullParameter(request, "it")
                // This is the same retry logging as case 18, under the LegacyMediaDownloader tag.
                MolocoLogger.info("LegacyMediaDownloader", "Retry attempt #" + it.retryCount() + " for " + it.request().url())
                Unit
            }
            20 -> with(target as ProducerChannel) {
                val location = arg1 as File
                val progress = arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.cWbN6pumKk
                // The file and its progress value are wrapped into one object and offered to the
                // producer channel.
                val asset = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.R7N8DF4OVS(location, progress)
                this.offer(asset)
                Unit
            }
            21 -> with(target as OyIbF7L6XB) {
                val bs1 = arg1 as PackedSize
                // arg2 is not used. Only the packed value of arg1 feeds the size calculation.
                val bs2 = arg2 as PackedSize?
                val bs = bs1.packedValue()
                // Pixel sizes are divided by the system display density. A height of 1080 at
                // density 2.75 gives about 392.7.
                val deviceHeightSp = PackedSize.heightOf(bs).toInt() / Resources.getSystem().displayMetrics.density
                val deviceWidthSp = PackedSize.widthOf(bs).toInt() / Resources.getSystem().displayMetrics.density
                // The width is passed first, although the height is computed first.
                val sessionInfo = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.cWbN6pumKk(deviceWidthSp, deviceHeightSp)
                // The new value replaces whatever OooOoo0 held before.
                this.OooOoo0 = sessionInfo
                Unit
            }
            else -> with(target as SJowARcXwM) {
                val buttonTimer = arg1 as DxDJysLV5r
                val bannerInfo = arg2 as eyd3OXAZgV
                Intrinsics.checkNotNullParameter(buttonTimer, "button")
                Intrinsics.checkNotNullParameter(bannerInfo, "buttonType")
                // The button goes to the HISPj7KHQ7 call on Oooo's OooO00o. The button type is
                // then removed from that same object's HISPj7KHQ7 collection.
                val playbackTimerProvider: OooO0Oo = this.Oooo
                playbackTimerProvider.OooO00o.HISPj7KHQ7(buttonTimer)
                val buttonTracker = playbackTimerProvider.OooO00o
                Intrinsics.checkNotNullParameter(bannerInfo, "buttonType")
                buttonTracker.HISPj7KHQ7.remove(bannerInfo)
                Unit
            }
        }
    }
}
