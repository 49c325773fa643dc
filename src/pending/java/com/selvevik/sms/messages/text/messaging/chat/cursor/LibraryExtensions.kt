// Library internals that R8 merged into this app's ExtensionsKt facade (Compose UI and runtime, kotlinx.coroutines
// dispatch, OkHttp's Protocol, Ktor channels, an ad SDK's view visibility), moved out of ExtensionsKt.kt: nothing
// that is built calls them, and their libraries stay out (README, "Classes that stay out").
@file:JvmMultifileClass
@file:JvmName("ExtensionsKt")
package com.selvevik.sms.messages.text.messaging.chat.cursor

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.selvevik.sms.messages.text.messaging.chat.adlist.WindowInsetsPadder
import com.selvevik.sms.messages.text.messaging.chat.callbacks.ComposerLambda
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ComponentCallback
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.collection.ObjectVector
import com.selvevik.sms.messages.text.messaging.chat.composables.RestartLambda
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader
import com.selvevik.sms.messages.text.messaging.chat.direction.LayoutDirection
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchedContinuation
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ThreadContextUtils
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutNodeHolder
import com.selvevik.sms.messages.text.messaging.chat.functions3.InspectorInfoSettings
import com.selvevik.sms.messages.text.messaging.chat.geometry.EmptyDimensions
import com.selvevik.sms.messages.text.messaging.chat.graphics.AndroidImageBitmap
import com.selvevik.sms.messages.text.messaging.chat.graphics.ImageBitmap
import com.selvevik.sms.messages.text.messaging.chat.graphics.ImageConfig
import com.selvevik.sms.messages.text.messaging.chat.graphics.Shape
import com.selvevik.sms.messages.text.messaging.chat.graphics.SolidColorBrush
import com.selvevik.sms.messages.text.messaging.chat.pinning.Protocol
import com.selvevik.sms.messages.text.messaging.chat.lifecycle.StartedObserver
import com.selvevik.sms.messages.text.messaging.chat.modifier.ComposedCheck
import com.selvevik.sms.messages.text.messaging.chat.modifier.ComposedModifier
import com.selvevik.sms.messages.text.messaging.chat.modifier.EmptyFlowScope
import com.selvevik.sms.messages.text.messaging.chat.modifier.FlowScope
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils
import kotlinx.coroutines.CancellableContinuation
import com.selvevik.sms.messages.text.messaging.chat.notification2.UndispatchedCoroutine
import com.selvevik.sms.messages.text.messaging.chat.notification2.UndispatchedTracking
import com.selvevik.sms.messages.text.messaging.chat.pool.ObjectPool
import com.selvevik.sms.messages.text.messaging.chat.requests.RequestInfo
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerImpl
import com.selvevik.sms.messages.text.messaging.chat.scale.ScaleFactors
import com.selvevik.sms.messages.text.messaging.chat.source.ByteSource
import com.selvevik.sms.messages.text.messaging.chat.stateflow.BackgroundElement
import com.selvevik.sms.messages.text.messaging.chat.stateflow.InspectorInfoLambda
import com.selvevik.sms.messages.text.messaging.chat.textstyle.ParagraphStyles
import com.selvevik.sms.messages.text.messaging.chat.textstyle.SpanStyles
import com.selvevik.sms.messages.text.messaging.chat.textstyle.TextStyle
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.InsetsHelper
import com.selvevik.sms.messages.text.messaging.chat.viewstate.ViewVisibility
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Wraps onAction in a ScreenClickAction built with true. It is registered against activity when
 * one is given and without an owner otherwise; the object returned is the one that was registered.
 */
fun ComponentCallback.addScreenClickAction(activity: FullscreenWebviewActivity? = null, onAction: Function1<Any?, Any?>): ScreenClickAction {
    var screenClickAction = ScreenClickAction(onAction, true)
    if (activity != null) {
        this.registerForOwner(activity, screenClickAction)
    } else {
        this.register(screenClickAction)
    }
    return screenClickAction
}

/**
 * Makes target mirror node's children one-for-one through transform. Existing slots are
 * overwritten in place, missing ones are appended, and surplus trailing ones are removed.
 */
fun copyMapped(
    node: LayoutNodeHolder,
    target: ObjectVector,
    transform: Function1<LayoutNodeHolder, Any?>
) {
    val source = node.childVector()
    val count = source.size()
    // A do-while reads items[0] even for an empty list, so this count check guards it. With no
    // children, only the trimming below runs.
    if (count > 0) {
        var items = source.items
        var i = 0
        do {
            val child = items[i] as LayoutNodeHolder
            // Slots are filled in order, so when this is true target.size() equals i and add lands
            // exactly at index i.
            if (target.size() <= i) {
                target.add(transform.invoke(child))
            } else {
                val mapped: Any? = transform.invoke(child)
                val targetItems = target.items
                targetItems[i] = mapped
            }
            i++
        } while (i < count)
    }
    // Drops everything past the child count. For example, 3 children and a target of 5 overwrite
    // slots 0 to 2 and then remove slots 3 and 4. childList().size must equal count for target to
    // end up the same length as the children.
    target.removeRange(node.childList().size, target.size())
}

fun createPool(): ObjectPool {
    return ObjectPool(8)
}

suspend fun Lifecycle.awaitStarted() {
    // STARTED or RESUMED returns at once, without suspending or adding an observer.
    if (currentState.isAtLeast(Lifecycle.State.STARTED))
        return

    // Declared outside the suspend block so the finally clause can remove the observer whether the
    // wait ends by a state change or by cancellation.
    var observer: LifecycleObserver? = null
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = SuspendCancellable(1, uCont.intercepted())
            cont.initCancellability()
            val startedObserver = StartedObserver(cont)
            observer = startedObserver
            addObserver(startedObserver)
            // getResult() yields the suspended marker until the observer resumes cont, or the
            // value if cont was resumed already.
            cont.getResult()
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}

/**
 * Appends a background drawn with a solid colour brush in the given shape. Inspector data is built
 * only when inspection is enabled; otherwise the shared no-op is used.
 */
inline fun FlowScope.backgroundWithShape(
    color: Long,
    shape: Shape
): FlowScope = this.then(
    BackgroundElement(color = SolidColorBrush(color), shape = shape, inspectorInfo = if (InspectorInfoSettings.isEnabled()) InspectorInfoLambda(1, 2) else InspectorInfoSettings.noInspectorInfo())
)

/**
 * Cancels the source with an IOException carrying a fixed message.
 */
fun ByteSource.cancelChannel() =  cancel(IOException("Channel was cancelled"))

/**
 * Appends a ComposedModifier holding inspectorInfo and factory to the end of this chain.
 */
fun FlowScope.inspectable(
    inspectorInfo: Function1<Any?, Unit>,
    factory: Function3<Any?, Any?, Any?, Any?>
): FlowScope = this.then(
    ComposedModifier(inspectorInfo, factory)
)

fun createQueue(i: Int): RequestInfo {
    return RequestInfo(i)
}

@Throws(IOException::class)
internal fun parseProtocol(protocol: String): Protocol {
    // Matches the exact, case-sensitive name of each protocol in the order listed. Any other
    // string throws an IOException that includes it.
    return when (protocol) {
        Protocol.protocolName(Protocol.HTTP_1_0) -> Protocol.HTTP_1_0
        Protocol.protocolName(Protocol.HTTP_1_1) -> Protocol.HTTP_1_1
        Protocol.protocolName(Protocol.H2_PRIOR_KNOWLEDGE) -> Protocol.H2_PRIOR_KNOWLEDGE
        Protocol.protocolName(Protocol.HTTP_2) -> Protocol.HTTP_2
        Protocol.protocolName(Protocol.SPDY_3) -> Protocol.SPDY_3
        Protocol.protocolName(Protocol.QUIC) -> Protocol.QUIC
        else -> throw IOException("Unexpected protocol: $protocol")
    }
}

internal fun CancellableContinuation<*>.resumeCoroutine(
    delegate: Continuation<Any?>,
    dispatch: Boolean
) {
    // The state is read once and turned into a failure when it holds an exception, or otherwise
    // into a success carrying its value.
    val state = takeState()
    val e = exceptionOf(state)
    val result: Result<Any?> = if (e != null) Result.failure(e) else Result.success<Any?>(successOf(state))

    // With dispatch false, the delegate is resumed directly. With true, it must be a
    // DispatchedContinuation, and its inner continuation is resumed under its context's thread
    // elements.
    if (dispatch) {
        val dispatched = delegate as DispatchedContinuation<Any?>
        val continuation = dispatched.continuation
        val context = continuation.context

        // Installs the context's thread-local elements for the resume and returns the previous
        // values, which the restore below needs.
        val oldValue = ThreadContextUtils.update(
            context,
            dispatched.countOrElement
        )
        val undispatched: UndispatchedCoroutine?


        if (oldValue !== ThreadContextUtils.NO_ELEMENTS) {
            // Tracking is set up only when update actually replaced something.
            undispatched = UndispatchedTracking.track(continuation, context, oldValue)
        } else {
            undispatched = null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // Runs even when resumeWith throws. The old values are put back unless a tracker
            // exists and its clearThreadContext() returns false.
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContextUtils.restore(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }

}


internal infix fun Composer.composeModifier(modifier: FlowScope): FlowScope {
    // When every element passes ComposedCheck there is nothing to expand, so the modifier is
    // returned as is and no group is opened.
    if (modifier.all(ComposedCheck)) {
        return modifier
    }
    val composerImpl = this as ComposerImpl
    // The fold runs inside a replaceable group with a fixed key, and endGroup closes that group
    // before returning so the composer's group nesting stays balanced.
    composerImpl.startReplaceableGroup(1219399079)
    // Folds forward from the empty scope, with ComposerLambda building each step of the result.
    val result = modifier.foldIn(EmptyFlowScope, ComposerLambda(this, 3)) as FlowScope
    composerImpl.endGroup(false)
    return result
}

/**
 * Fills unset span and paragraph values with defaults. The paragraph defaults depend on direction,
 * and the platform style is carried over unchanged.
 */
fun resolveStyle(style: TextStyle, direction: LayoutDirection): TextStyle = TextStyle(
    SpanStyles.resolveDefaults(style.spanStyle()),
    ParagraphStyles.resolveDefaults(style.paragraphStyle(), direction),
    style.platformStyle()
)

inline fun packOffset(x: Long, y: Long): Long {
    // x holds the dimensions and y the scale factors. Width 100 and height 50 with scales 2 and
    // 0.5 give 200 and 25, which are then packed into one Long.
    val xFloat = EmptyDimensions.width(x) * ScaleFactors.scaleX(y)
    val yFloat = EmptyDimensions.height(x) * ScaleFactors.scaleY(y)
    return NotificationChannelUtils.packFloats(xFloat, yFloat)
}

@Suppress("NOTHING_TO_INLINE")
inline fun toBitmapConfig(i: Int): Bitmap.Config = when {
    ImageConfig.isSame(i, ImageConfig.argb8888()) -> Bitmap.Config.ARGB_8888
    ImageConfig.isSame(i, ImageConfig.alpha8()) -> Bitmap.Config.ALPHA_8
    ImageConfig.isSame(i, ImageConfig.rgb565()) -> Bitmap.Config.RGB_565
    ImageConfig.isSame(i, ImageConfig.f16()) -> Bitmap.Config.RGBA_F16
    ImageConfig.isSame(i, ImageConfig.gpu()) -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}

val View.visibilityState: ViewVisibility
    get() {
        // Only a VISIBLE view with alpha 0 skips the mapping and counts as INVISIBLE. Alpha 0 with
        // GONE still reports GONE, and visibility values outside the three constants throw.
        if (alpha != 0f || visibility != View.VISIBLE) {
            return when (visibility) {
                View.VISIBLE -> ViewVisibility.VISIBLE
                View.INVISIBLE -> ViewVisibility.INVISIBLE
                View.GONE -> ViewVisibility.GONE
                else -> throw IllegalArgumentException("Unknown visibility ${visibility}")
            }
        }
        return ViewVisibility.INVISIBLE
    }

// Bits 2 and 8 of flags select -1 for the second and fourth values, otherwise 0.
fun setPaddingDefaults(flags: Int, view: View) {

    // flags = 10 sets both bits and gives WindowInsetsPadder(0, -1, 0, -1, 0). flags = 0 gives all
    // zeros, and bits other than 2 and 8 are ignored.
    val left = if ((flags and 2) != 0) -1 else 0
    val top = if ((flags and 8) != 0) -1 else 0

    val default = WindowInsetsPadder(0, left, 0, top, 0)

    InsetsHelper.applyInsets(view, default)

}

fun ImageBitmap.toAndroidBitmap(): Bitmap {
    // Only the Android-backed implementation carries a platform Bitmap; any other ImageBitmap
    // throws instead of returning null.
    if (this !is AndroidImageBitmap) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }
    return this.bitmap
}

inline fun composeSafe(
    content: AdListLoader,
    composer: Composer,
    i: Int
) {

    val composerImpl = composer as ComposerImpl
    // The restart group lets this call be recomposed on its own, and endRestartGroup below must
    // pair with it.
    composerImpl.startRestartGroup(-1322912246)

    // When bits 1 to 3 of i (mask 14) are clear, the caller gave no change state for content, so
    // it is worked out here. The result is 4 if content changed and 2 if not, ORed into i.
    val skip = if ((i and 14) == 0) (if (composerImpl.changed(content)) 4 else 2) or i else i
    // Content runs unless the masked state is exactly 2 (known unchanged) and the composer is
    // skipping. For example, i = 0 with unchanged content gives 2 and is skipped. A change gives
    // 4, 4 and 11 is 0, so content runs.
    if (skip and 11 != 2 || !composerImpl.isSkipping()) content.invoke(composerImpl, skip and 14)
    else composerImpl.skipToGroupEnd()

    // A non-null scope gets a RestartLambda with the same content and the original i, so a later
    // recomposition of this scope calls back with them.
    composerImpl.endRestartGroup()?.updateScope(RestartLambda(content, i, 1))

}

// Bits 2 and 8 of flags select -1 for the second and fourth values, otherwise 0.
fun setMarginsDefault(flags: Int, view: View) {

    val left = if ((flags and 2) != 0) -1 else 0
    val top = if ((flags and 8) != 0) -1 else 0

    // Unlike the padding version, the first and third values are fixed at -1 and the last at 1.
    // For example, flags = 8 gives WindowInsetsPadder(-1, 0, -1, -1, 1).
    val default = WindowInsetsPadder(-1, left, -1, top, 1)

    InsetsHelper.applyInsets(view, default)

}

