/*
 * Acts as a single-argument function whose behaviour is picked by index, with receiver as the one
 * captured value and arg as the call's input. The first group covers HTTP client setup (0, 21, 23,
 * 24) and job completion or cancellation (1 to 5). Another group renders collections, maps, type
 * projections and descriptor elements as strings (6, 7, 8, 13). Serializer descriptors and JSON
 * tree writing take 9 to 16, image tiling on a canvas takes 22, and ad SDK callbacks take 18 to
 * 20, 25 to 27 and the last branch. Each branch casts receiver and arg to its own types, so index
 * and receiver must be created as a matched pair.
 */
package com.selvevik.sms.messages.text.messaging.chat.flow2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selvevik.sms.messages.text.messaging.chat.builtins.EntrySerializer
import com.selvevik.sms.messages.text.messaging.chat.builtins.TupleSerializer
import com.selvevik.sms.messages.text.messaging.chat.collections.BaseCollection
import com.selvevik.sms.messages.text.messaging.chat.collections.BaseMap
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.descriptors.DescriptorBuilder
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.drawing.BlendModes
import com.selvevik.sms.messages.text.messaging.chat.drawing.CanvasScope
import com.selvevik.sms.messages.text.messaging.chat.drawing.FillStyle
import com.selvevik.sms.messages.text.messaging.chat.encoding.TreeWriter
import com.selvevik.sms.messages.text.messaging.chat.geometry.EmptyDimensions
import com.selvevik.sms.messages.text.messaging.chat.graphics.BitmapImage
import com.selvevik.sms.messages.text.messaging.chat.http.HeadersBuilder
import com.selvevik.sms.messages.text.messaging.chat.loader.RequestSource
import com.selvevik.sms.messages.text.messaging.chat.network.HttpClientHolder
import com.selvevik.sms.messages.text.messaging.chat.notification2.BaseJob
import com.selvevik.sms.messages.text.messaging.chat.notification2.CancellableJob
import com.selvevik.sms.messages.text.messaging.chat.notification2.CompletableJob
import com.selvevik.sms.messages.text.messaging.chat.notification2.Disposable
import com.selvevik.sms.messages.text.messaging.chat.notification2.FailureState
import com.selvevik.sms.messages.text.messaging.chat.notification2.SuspendedTask
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel
import com.selvevik.sms.messages.text.messaging.chat.retry.RetryLambda
import com.selvevik.sms.messages.text.messaging.chat.retry.RetryRequestSource
import kotlin.jvm.internal.Ref.ObjectRef
import com.selvevik.sms.messages.text.messaging.chat.runtime.RuntimeUtils
import com.selvevik.sms.messages.text.messaging.chat.runtime.TypeReference
import com.selvevik.sms.messages.text.messaging.chat.scope.ScopedComponent
import com.selvevik.sms.messages.text.messaging.chat.serializers.RootSerializer
import com.selvevik.sms.messages.text.messaging.chat.serializers.ValueSerializer
import com.moloco.sdk.internal.MolocoLogger
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The cases of the R8 group SwitchLambda that are library lambdas, not the app's: Ktor's response
 * validation and retry settings, kotlinx.coroutines job completion and cancellation, Kotlin's
 * collection and type printing, kotlinx.serialization descriptors and JSON tree writing, Compose's
 * image tiling, and the Moloco ad SDK's callbacks. They read those libraries' private state and
 * nothing in the app creates them, so they stay out of the build (README, "Classes that stay out");
 * SwitchLambda keeps the app's case (17).
 *
 * One-argument function whose behaviour is selected by [index]; [receiver] is the captured object.
 */
class SwitchLambdaLibraryCases(@JvmField val receiver: Any?, @JvmField val index: Int) : Function1<Any?, Any?> {

    /**
     * Keeps only the adapter, as receiver, and fixes index 25, the branch that passes it with the
     * list argument to OooOo00.HISPj7KHQ7.
     */
    constructor(
        loader: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo00?,
        adapter: com.moloco.sdk.common_adapter_internal.HISPj7KHQ7?
    ) : this(adapter, 25)

    /**
     * Indexes with no branch of their own reach the last branch and are handled as an error
     * report. These are 17, anything above 27 and anything below 0.
     */
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val config = arg as ResponseValidatorConfig
                // The receiver supplies the validator. The exception handler is a new
                // ResponseHandlerLambda built with 2 and null on every call.
                config.addResponseValidator((receiver as HttpClientHolder).responseValidator())
                config.addExceptionHandler(ResponseHandlerLambda(2, null))
                return Unit
            }
            1 -> {
                val job: BaseJob = receiver as BaseJob
                job.complete()
                return Unit
            }
            2 -> {
                val task = receiver as SuspendedTask
                val cause = arg as Throwable
                CancellationHandlers.onCancelled(task, cause)
                return Unit
            }
            3 -> {
                val disposable: Disposable = receiver as Disposable
                disposable.dispose()
                return Unit
            }
            4 -> {
                val cause = arg as Throwable?
                val job = (receiver as ScopedComponent).parentJob() as CompletableJob
                // A null cause completes the parent job normally; any other cause completes it
                // with a FailureState holding that cause.
                if (cause == null) {
                    (job as BaseJob).complete()
                } else {
                    (job as BaseJob).completeWith(FailureState(false, cause))
                }
                return Unit
            }
            5 -> {
                val job: CancellableJob = receiver as CancellableJob
                job.cancel(null)
                return Unit
            }
            6 -> {
                val collection = receiver as BaseCollection
                // Compares by identity. A collection that contains itself prints "(this
                // Collection)" in place of its own text, which would otherwise recurse without
                // end. An equal but distinct collection still prints normally.
                return if (arg === collection) "(this Collection)" else arg.toString()
            }
            7 -> {
                val map = receiver as BaseMap
                val entry = arg as Map.Entry<*, *>
                return StringBuilder().apply {
                    // Key and value are each compared to the map by identity, so an entry from k
                    // to the map itself prints as "k=(this Map)".
                    append(if (entry.key === map) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value !== map) entry.value.toString() else "(this Map)")
                }.toString()
            }
            8 -> {
                val projection = arg as KTypeProjection
                // A null variance marks a star projection and prints "*". Otherwise the type's
                // text gets no prefix, "in " or "out ", according to its variance.
                val string: String = if (projection.variance == null) "*" else {
                    val typeReference: TypeReference? = projection.type as? TypeReference
                    // TypeReference types are rendered with asString(true); any other KType falls
                    // back to toString().
                    val typeName: String = (typeReference?.asString(true) ?: projection.type.toString())

                    when (projection.variance) {
                        KVariance.INVARIANT -> typeName
                        KVariance.IN -> "in $typeName"
                        KVariance.OUT -> "out $typeName"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return string
            }
            9 -> {
                RootSerializer.describe(receiver as RootSerializer, arg as DescriptorBuilder)
                return Unit
            }
            10 -> {
                ValueSerializer.describe(receiver as ValueSerializer, arg as DescriptorBuilder)
                return Unit
            }
            11 -> {
                // Returns the captured serializer and ignores arg.
                return receiver as KSerializer<*>
            }
            12 -> {
                TupleSerializer.describe(receiver as TupleSerializer, arg as DescriptorBuilder)
                return Unit
            }
            13 -> {
                val elementIndex = arg as Int
                val descriptor = receiver as SerialDescriptor
                // Formats one element as its name, a colon and the element descriptor's serial
                // name. For example, an element named "id" that holds an Int gives "id:
                // kotlin.Int".
                return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).serialName
            }
            14 -> {
                EntrySerializer.describe(receiver as EntrySerializer, arg as DescriptorBuilder)
                return Unit
            }
            15 -> {
                val node = arg as kotlinx.serialization.json.JsonElement
                val writer: TreeWriter = receiver as TreeWriter
                // Stores the element under the writer's current tag, which must be a String or the
                // cast throws.
                writer.putElement(writer.currentTag() as String, node)
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as ObjectRef<Any?>).element = arg as kotlinx.serialization.json.JsonElement
                return Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = arg as Continuation<Any?>
                val dao = receiver as com.moloco.sdk.acm.db.OyIbF7L6XB
                // Passes the continuation through and returns whatever that call returns,
                // unchanged.
                return com.moloco.sdk.acm.db.DxDJysLV5r.Wja3o2vx62(dao, continuation)
            }
            19 -> {
                val button = arg as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                val bannerAd = receiver as com.moloco.sdk.internal.publisher.Oooo00o
                // Hands the new button layout to the banner's Oooo0o0 member.
                bannerAd.Oooo0o0.HISPj7KHQ7(button)
                return Unit
            }
            20 -> {
                val buttonHandler = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0o
                val button = arg as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                buttonHandler.HISPj7KHQ7(button)
                return Unit
            }
            21 -> {
                val headers = arg as HeadersBuilder
                val tokenSource = (receiver as ConfigProvider).tokenSource as com.moloco.sdk.internal.services.bidtoken.SJowARcXwM
                // Adds headers using the token source's Wja3o2vx62_4 value, with null as the third
                // value.
                com.moloco.sdk.internal.OooOO0.Wja3o2vx62(headers, tokenSource.Wja3o2vx62_4, null)
                return Unit
            }
            22 -> {
                val scope = arg as CanvasScope
                val image = receiver as BitmapImage
                val tileWidth = image.width()
                val tileHeight = image.height()
                // The canvas size comes from the scope, and the tile size comes from the image's
                // own width and height.
                val width = EmptyDimensions.width(scope.size())
                val height = EmptyDimensions.height(scope.size())
                // Tile the image over the whole canvas
                var x = 0.0f
                // Draws one copy per tile, column by column. A 250 by 100 canvas with 100 by 40
                // tiles draws at x 0, 100, 200 and y 0, 40, 80: nine copies, with the last row and
                // column running past the edge. Tile sizes must be positive, because the loops
                // only advance by them.
                while (x < width) {
                    var y = 0.0f
                    while (y < height) {
                        val offset = RuntimeUtils.offsetOf(x, y)
                        val style = FillStyle.INSTANCE
                        scope.drawImage(image, offset, 1.0f, style, null, BlendModes.defaultMode())
                        y += tileHeight
                    }
                    x += tileWidth
                }
                return Unit
            }
            23 -> {
                val source = receiver as RequestSource
                val config = arg as RetryConfig
                // Calls reset before applying any setting, so whatever reset does cannot overwrite
                // the values set below.
                config.reset()
                val condition = RetryPredicate(true, RetryLambda(25))
                config.shouldRetry = condition
                config.retryOnException(10, true)
                config.exponentialDelay(10)
                config.modifyRequest(CallbackDispatcher(source, 18))
                return Unit
            }
            24 -> {
                val source = receiver as RetryRequestSource
                val config = arg as RetryConfig
                config.reset()
                // Same setup as case 23, but for a RetryRequestSource, with RetryLambda 26 and
                // CallbackDispatcher case 19.
                val condition = RetryPredicate(true, RetryLambda(26))
                config.shouldRetry = condition
                config.retryOnException(10, true)
                config.exponentialDelay(10)
                config.modifyRequest(CallbackDispatcher(source, 19))
                return Unit
            }
            25 -> {
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo00.HISPj7KHQ7(
                    arg as List<*>,
                    receiver as com.moloco.sdk.common_adapter_internal.HISPj7KHQ7
                )
            }
            26 -> {
                val viewModel = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM
                val visible = arg as Boolean
                val goNextAction = viewModel.OoooO00
                if (visible) {
                    // Compares OooOoO0 as unsigned, so only 0 skips the start. An Int of -1 counts
                    // as 4294967295 and is passed zero-extended as 4294967295L.
                    if (Integer.compareUnsigned(goNextAction.OooOoO0, 0) > 0) {
                        goNextAction.HISPj7KHQ7(goNextAction.OooOoO0.toLong() and 0xffffffffL)
                    }
                } else {
                    // When the view is not visible, the timer job is cancelled if one exists; a
                    // null job means nothing is cancelled.
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    val timerJob = goNextAction.OooOo_2
                    if (timerJob != null) {
                        timerJob.cancel(null)
                    }
                }
                return Unit
            }
            27 -> {
                val context = arg as Context
                return FrameLayout(context).apply {
                    // Adds the receiver view to a new FrameLayout, filling it in both directions.
                    // Android throws IllegalStateException if that view already has a parent.
                    addView(
                        (receiver as View),
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
            }
            else -> {
                val error = arg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.DxDJysLV5r
                // Maps the error through OooO0oo.HISPj7KHQ7 and reports it only when the receiver
                // has an adShowListener; with none set, the error is not reported.
                val adShowListener = (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.oo000o).adShowListener
                if (adShowListener != null) {
                    adShowListener.Wja3o2vx62(com.moloco.sdk.internal.OooO0oo.HISPj7KHQ7(error))
                }
                return Unit
            }
        }
    }
}
