@file:JvmName("ExtensionsKt")
package com.selvevik.sms.messages.text.messaging.chat.cursor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.UserManager
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.selvevik.sms.messages.text.messaging.chat.adlist.WindowInsetsPadder
import com.selvevik.sms.messages.text.messaging.chat.callbacks.ComposerLambda
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ComponentCallback
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ScreenClickAction
import com.selvevik.sms.messages.text.messaging.chat.clicks.WrappedClickListener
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
import com.selvevik.sms.messages.text.messaging.chat.browser.GridOption
import com.selvevik.sms.messages.text.messaging.chat.pinning.Protocol
import com.selvevik.sms.messages.text.messaging.chat.lifecycle.StartedObserver
import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback
import com.selvevik.sms.messages.text.messaging.chat.modifier.ComposedCheck
import com.selvevik.sms.messages.text.messaging.chat.modifier.ComposedModifier
import com.selvevik.sms.messages.text.messaging.chat.modifier.EmptyFlowScope
import com.selvevik.sms.messages.text.messaging.chat.modifier.FlowScope
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils
import com.selvevik.sms.messages.text.messaging.chat.notification2.SuspendCancellable
import com.selvevik.sms.messages.text.messaging.chat.notification2.UndispatchedCoroutine
import com.selvevik.sms.messages.text.messaging.chat.notification2.UndispatchedTracking
import com.selvevik.sms.messages.text.messaging.chat.pool.ObjectPool
import com.selvevik.sms.messages.text.messaging.chat.prefs3.PicturePrefsKeys
import com.selvevik.sms.messages.text.messaging.chat.requests.RequestInfo
import com.selvevik.sms.messages.text.messaging.chat.runtime.Composer
import com.selvevik.sms.messages.text.messaging.chat.runtime.ComposerImpl
import com.selvevik.sms.messages.text.messaging.chat.scale.ScaleFactors
import com.selvevik.sms.messages.text.messaging.chat.source.ByteSource
import androidx.sqlite.SQLiteStatement
import com.selvevik.sms.messages.text.messaging.chat.stateflow.BackgroundElement
import com.selvevik.sms.messages.text.messaging.chat.stateflow.InspectorInfoLambda
import com.selvevik.sms.messages.text.messaging.chat.textstyle.ParagraphStyles
import com.selvevik.sms.messages.text.messaging.chat.textstyle.SpanStyles
import com.selvevik.sms.messages.text.messaging.chat.textstyle.TextStyle
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.InsetsHelper
import com.selvevik.sms.messages.text.messaging.chat.viewstate.ViewVisibility
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import java.io.Closeable
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

const val NONE = 0

fun ComponentCallback.addScreenClickAction(activity: FullscreenWebviewActivity? = null, onAction: Function1<Any?, Any?>): ScreenClickAction {
    var screenClickAction = ScreenClickAction(onAction, true)
    if (activity != null) {
        this.registerForOwner(activity, screenClickAction)
    } else {
        this.register(screenClickAction)
    }
    return screenClickAction
}

fun copyMapped(
    node: LayoutNodeHolder,
    target: ObjectVector,
    transform: Function1<LayoutNodeHolder, Any?>
) {
    val source = node.childVector()
    val count = source.size()
    // do/while runs its body at least once, so an empty child list needs this guard.
    if (count > 0) {
        var items = source.items
        var i = 0
        do {
            val child = items[i] as LayoutNodeHolder
            // Slots that already exist in target are overwritten in place. Positions past its end
            // are appended.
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
    // Entries left over from an earlier, longer child list are trimmed, so target ends with one
    // entry per child.
    target.removeRange(node.childList().size, target.size())
}

fun createPool(): ObjectPool {
    return ObjectPool(8)
}

fun formatDateTime(dateTimeString: String): String {
    val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    val outputFormat = DateTimeFormatter.ofPattern("h a", Locale.getDefault())
    // Input that is not in "yyyy-MM-dd HH:mm" yields an empty string instead of throwing. An hour
    // of 14 formats as "2 PM" in an English locale.
    return runCatching {
        LocalDateTime.parse(dateTimeString, inputFormat).format(outputFormat)
    }.getOrDefault("")
}

suspend fun Lifecycle.awaitStarted() {
    // This returns at once when the state is already STARTED or later, and no observer is added.
    if (currentState.isAtLeast(Lifecycle.State.STARTED))
        return

    var observer: LifecycleObserver? = null
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = SuspendCancellable(1, uCont.intercepted())
            cont.initCancellability()
            val startedObserver = StartedObserver(cont)
            observer = startedObserver
            addObserver(startedObserver)
            // This returns either the suspension marker or an immediate result, as
            // suspendCoroutineUninterceptedOrReturn requires.
            cont.getResult()
        }
    } finally {
        // The observer is removed in finally, so it is dropped after a normal resume and also when
        // the coroutine is cancelled. It stays null if suspension was never set up.
        observer?.let { removeObserver(it) }
    }
}

inline fun FlowScope.backgroundWithShape(
    color: Long,
    shape: Shape
): FlowScope = this.then(
    BackgroundElement(color = SolidColorBrush(color), shape = shape, inspectorInfo = if (InspectorInfoSettings.isEnabled()) InspectorInfoLambda(1, 2) else InspectorInfoSettings.noInspectorInfo())
)

fun ByteSource.cancelChannel() =  cancel(IOException("Channel was cancelled"))

public inline fun Closeable?.closeWithSuppressed(cause: Throwable?) {
    when {
        this == null -> {}
        // With no pending cause, an exception from close propagates. Otherwise it is attached as
        // suppressed, so the original cause is not masked.
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}

internal inline fun SQLiteStatement.getColumnIndex(columnName: String): Int {
    val columnCount = getColumnCount()
    for (i in 0 until columnCount) {
        if (columnName == getColumnName(i)) {
            return i
        }
    }
    return -1
}

internal inline fun SQLiteStatement.getColumnIndexCompat(columnName: String): Int {
    var result = getColumnIndex(columnName)
    if (result < 0) {
        // check not found name as a quoted identifier
        result = getColumnIndex("`$columnName`")
        if (result < 0) {
            result = -1
        }
    }
    return result
}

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

@Throws(JSONException::class)
fun JSONObject.getJsonValue(vararg keys: String): Any? {

    var current: Any? = this

    // With no keys, the starting object itself is returned.
    for(key in keys){

        when(current){

            is JSONObject -> {

                // A missing key gives null rather than the JSONException that get() would throw.
                if(!current.has(key))
                    return null

                current = current.get(key)

            }

            is JSONArray -> {

                // Inside arrays the key must be a decimal index. Non-numeric or out-of-range keys
                // give null.
                val index = key.toIntOrNull() ?: return null

                if(index < 0 || index >= current.length())
                    return null

                current = current.get(index)

            }

            else -> return null
        }

    }

    return current

}

internal val AVATAR_COLORS = listOf("#3478F6", "#34943D", "#FF7214", "#DC3DD2")

/**
 * i must be non-negative, because a negative remainder is an invalid index. Example: i = 5 picks
 * the second color (5 % 4 = 1).
 */
fun getAvatarColor(i: Int): Int = Color.parseColor(AVATAR_COLORS[i % AVATAR_COLORS.size])

@Suppress("DEPRECATION")
fun getScreenBounds(context: Context): Rect {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // On R and above the window bounds are used. Older versions report the full real display size,
    // with its origin at 0,0.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        wm.currentWindowMetrics.bounds
    } else {
        wm.defaultDisplay.let {
            val point = Point().apply { it.getRealSize(this) }
            Rect().apply { right = point.x; bottom = point.y }
        }
    }
}

fun getColumnIndexOrThrow(stmt: SQLiteStatement, columnName: String): Int {
    val index = stmt.getColumnIndexCompat(columnName)
    if (index >= 0) {
        return index
    }
    val columnCount = stmt.getColumnCount()
    val alternatives = buildList(columnCount) {
        for (i in 0 until columnCount) add(stmt.getColumnName(i))
    }
    // The message lists every column the statement exposes, to make a misspelled name easy to
    // spot.
    throw IllegalArgumentException("Column '$columnName' does not exist. Available columns: [${alternatives.joinToString()}]")
}

/**
 * At most one option is selected, the one whose columns and rows both match. Any other pair leaves
 * all of them unselected.
 */
fun getGridSizeOptions(i: Int, i1: Int): List<GridOption> = listOf(
    GridOption("4x5", 4, 5, i == 4 && i1 == 5),
    GridOption("4x6", 4, 6, i == 4 && i1 == 6),
    GridOption("5x5", 5, 5, i == 5 && i1 == 5),
    GridOption("5x6", 5, 6, i == 5 && i1 == 6)
)

fun getLongPref(context: Context, key: String): Long {
    return try {
        // A missing key or any failure while reading yields 0.
        context.getSharedPreferences(PicturePrefsKeys.getPrefsName(), Context.MODE_PRIVATE)?.getLong(key, 0L) ?: 0L
    } catch (e: Exception) {
        0L
    }
}

fun hideKeyboard(text: EditText): Boolean {
    return try {
        val imm = text.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // A view that is not attached has no window token, and then the call reports false without
        // asking the input method.
        if (text.windowToken != null) {
            imm.hideSoftInputFromWindow(text.windowToken, 0)
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun focusAndHideKeyboard(text: EditText) {
    text.requestFocus()
    text.context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ).let {
        (it as InputMethodManager).hideSoftInputFromWindow(text.windowToken, 0)
    }
}

fun isSmallMode(i: Int): Boolean = (i == 1 || i == 2)

internal fun SuspendCancellable<*>.resumeCoroutine(
    delegate: Continuation<Any?>,
    dispatch: Boolean
) {
    val state = takeState()
    val e = exceptionOf(state)
    // The outcome is taken from the state once, before branching, so both the dispatched and
    // direct paths resume with the same Result.
    val result: Result<Any?> = if (e != null) Result.failure(e) else Result.success<Any?>(successOf(state))

    if (dispatch) {
        val dispatched = delegate as DispatchedContinuation<Any?>
        val continuation = dispatched.continuation
        val context = continuation.context

        val oldValue = ThreadContextUtils.update(
            context,
            dispatched.countOrElement
        )
        val undispatched: UndispatchedCoroutine?


        if (oldValue !== ThreadContextUtils.NO_ELEMENTS) {
            undispatched = UndispatchedTracking.track(continuation, context, oldValue)
        } else {
            undispatched = null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // The thread context is restored here unless an undispatched coroutine is tracked and
            // clearThreadContext returns false. It runs in finally, so it also happens when
            // resumeWith throws.
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContextUtils.restore(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }

}


fun isUserUnlocked2(context: Context): Boolean {
    val userManager = context.getSystemService(UserManager::class.java)
    // This throws if the UserManager service is unavailable.
    return userManager!!.isUserUnlocked
}

internal fun EditText.hasInputType(): Boolean {
    return inputType != 0
}

internal infix fun Composer.composeModifier(modifier: FlowScope): FlowScope {
    // When every element passes ComposedCheck, the modifier is returned as is and no group is
    // started. Otherwise the start and end group calls below must stay paired.
    if (modifier.all(ComposedCheck)) {
        return modifier
    }
    val composerImpl = this as ComposerImpl
    composerImpl.startReplaceableGroup(1219399079)
    val result = modifier.foldIn(EmptyFlowScope, ComposerLambda(this, 3)) as FlowScope
    composerImpl.endGroup(false)
    return result
}

fun resolveStyle(style: TextStyle, direction: LayoutDirection): TextStyle = TextStyle(
    SpanStyles.resolveDefaults(style.spanStyle()),
    ParagraphStyles.resolveDefaults(style.paragraphStyle(), direction),
    style.platformStyle()
)

fun View.setBackgroundColorRes(i: Int) {
    setBackgroundColor(context.getColor(i))
}

fun View.setBackgroundTint(i: Int) {
    backgroundTintList = ColorStateList.valueOf(i)
}

fun View.setOnClickAction(onClick: Function1<Any?, Any?>) {
    setOnClickListener(
        WrappedClickListener(
            AdCallback(10, onClick)
        )
    )
}

fun ImageView.setImageTint(i: Int) {
    imageTintList = ColorStateList.valueOf(i)
}

fun TextView.setTextColorRes(i: Int) {
    setTextColor(context.getColor(i))
}

fun View.setVisibilityOr(i: Int, z: Boolean) {
    // i is applied only when z is false. A true z always means VISIBLE.
    visibility = if (z) View.VISIBLE else i
}

fun View.setVisible(z: Boolean) {
    setVisibilityOr(View.GONE, z)
}

inline fun packOffset(x: Long, y: Long): Long {
    // The x component uses width and scaleX, and the y component uses height and scaleY. The two
    // are then packed into one long.
    val xFloat = EmptyDimensions.width(x) * ScaleFactors.scaleX(y)
    val yFloat = EmptyDimensions.height(x) * ScaleFactors.scaleY(y)
    return NotificationChannelUtils.packFloats(xFloat, yFloat)
}

fun showKeyboard(text: EditText) {
    text.requestFocus()
    // The input type is forced to plain text before the keyboard is requested.
    text.setInputType(InputType.TYPE_CLASS_TEXT)
    text.context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ).let {
        (it as InputMethodManager).showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
    }
}

internal fun getSystemLongProperty(
    name: String, default: Long, min: Long, max: Long,
): Long {
    val value = try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        // A SecurityException is treated like an absent property, so the default is used.
        null
    }
    var result = default
    if (value != null) {
        // A value that cannot be parsed, or that lies out of range, throws rather than falling
        // back. The default itself is never range-checked.
        result = value.toLongOrNull() ?: error("System property '$name' has unrecognized value '$value'")
        check(result in min..max) { "System property '$name' should be in range $min..$max, but is '$result'" }
    }
    return result
}

public fun getSystemIntProperty(
    name: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE
): Int = getSystemLongProperty(
    name = name,
    default = default.toLong(),
    min = min.toLong(),
    max = max.toLong()
).toInt()

@Suppress("NOTHING_TO_INLINE")
inline fun toBitmapConfig(i: Int): Bitmap.Config = when {
    ImageConfig.isSame(i, ImageConfig.argb8888()) -> Bitmap.Config.ARGB_8888
    ImageConfig.isSame(i, ImageConfig.alpha8()) -> Bitmap.Config.ALPHA_8
    ImageConfig.isSame(i, ImageConfig.rgb565()) -> Bitmap.Config.RGB_565
    ImageConfig.isSame(i, ImageConfig.f16()) -> Bitmap.Config.RGBA_F16
    ImageConfig.isSame(i, ImageConfig.gpu()) -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}

inline fun Int.unsignedIntToDouble(): Double {
    // The bits are read as unsigned, so -1 becomes 4294967295.0.
    return (this.toUInt()).toDouble()
}

inline fun Long.unsignedLongToDouble(): Double {
    // The bits are read as unsigned, so -1L becomes about 1.8446744073709552E19.
    return (this.toULong()).toDouble()
}

val View.visibilityState: ViewVisibility
    get() {
        // A VISIBLE view with alpha 0 is reported as INVISIBLE. Any other visibility value outside
        // the three constants throws.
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

    val left = if ((flags and 2) != 0) -1 else 0
    val top = if ((flags and 8) != 0) -1 else 0

    val default = WindowInsetsPadder(0, left, 0, top, 0)

    InsetsHelper.applyInsets(view, default)

}

fun ImageBitmap.toAndroidBitmap(): Bitmap {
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
    // startRestartGroup must be paired with endRestartGroup on both the run and skip paths.
    composerImpl.startRestartGroup(-1322912246)

    // Bits under mask 14 of i carry the change state of content. When they are zero, they are
    // filled from changed(): 4 if content changed, 2 if not. Example: i = 0 with unchanged content
    // gives skip = 2.
    val skip = if ((i and 14) == 0) (if (composerImpl.changed(content)) 4 else 2) or i else i
    // The body is skipped only when (skip and 11) == 2 and the composer is skipping. With skip = 2
    // the result is 2, so the body is skipped. With skip = 4 the result is 0, so content runs.
    if (skip and 11 != 2 || !composerImpl.isSkipping()) content.invoke(composerImpl, skip and 14)
    else composerImpl.skipToGroupEnd()

    // endRestartGroup can return null, and then no restart is scheduled. The restart lambda
    // captures the original i, not the computed skip.
    composerImpl.endRestartGroup()?.updateScope(RestartLambda(content, i, 1))

}

// Bits 2 and 8 of flags select -1 for the second and fourth values, otherwise 0.
fun setMarginsDefault(flags: Int, view: View) {

    val left = if ((flags and 2) != 0) -1 else 0
    val top = if ((flags and 8) != 0) -1 else 0

    val default = WindowInsetsPadder(-1, left, -1, top, 1)

    InsetsHelper.applyInsets(view, default)

}

inline fun packFloatPair(x: Float, y: Float): Long {
    val xBits = x.toBits().toLong()
    val yBits = y.toBits().toLong()
    // The y bits are masked to their low 32 bits because toLong sign-extends them. For y = -1f
    // (bits 0xBF800000), the unmasked long has all high bits set, and the OR would overwrite x. x
    // always fills the high half and y the low half.
    val result = (xBits shl 32) or (yBits and 0xffffffffL)
    return result
}
