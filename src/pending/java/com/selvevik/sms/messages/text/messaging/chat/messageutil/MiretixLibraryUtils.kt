/*
 * Holds standalone helpers that each work only on their arguments or on mireTix.appContext, with
 * no state of their own. They estimate RecyclerView scrollbar range, extent and offset from the
 * first and last visible views, and encode bytes and strings (hex pairs, C-style escapes, strict
 * UTF-8). They find or build kotlinx.serialization serializers, run pointer-gesture loops, parse
 * Cache-Control headers and turn connect timeouts into ConnectTimeoutError. They also convert
 * annotated text into Android spans, fill placeholders and look up JSON keys. The Compose
 * functions drive a ComposerImpl directly, so each startReplaceableGroup, startReusableNode and
 * startRestartGroup must be closed by its own end call in reverse order, or the slot table falls
 * out of step.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageutil

// Library functions that R8 merged into MiretixUtils (Compose layout, pointer and text, kotlinx.serialization,
// Ktor, RecyclerView scrollbar, Guava and slot-table helpers), and two of the push SDK's own that nothing calls and
// that need its internals (SubscriberAge, a JSON path lookup), apart from the app's own in MiretixUtils.kt. They
// wait on internals that the tree lacks; README, "Classes that stay out".


import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.annotated.AnnotatedRange
import com.selvevik.sms.messages.text.messaging.chat.annotated.AnnotatedText
import com.selvevik.sms.messages.text.messaging.chat.annotated.TextStyleSpec
import com.selvevik.sms.messages.text.messaging.chat.annotated.UrlLink
import com.selvevik.sms.messages.text.messaging.chat.annotated.VerbatimAnnotation
import com.selvevik.sms.messages.text.messaging.chat.animationspecs.AnimationSpecs
import com.selvevik.sms.messages.text.messaging.chat.asyncimage.AsyncImageRecompose
import com.selvevik.sms.messages.text.messaging.chat.asyncimage.ConstraintsSizeResolver
import com.selvevik.sms.messages.text.messaging.chat.asyncimage.ContentMeasurePolicy
import com.selvevik.sms.messages.text.messaging.chat.asyncimage.ContentRecompose
import com.selvevik.sms.messages.text.messaging.chat.asyncimage.ImagePainter
import com.selvevik.sms.messages.text.messaging.chat.asyncimage.PainterElement
import com.selvevik.sms.messages.text.messaging.chat.asyncimage.RequestResolver
import com.selvevik.sms.messages.text.messaging.chat.asyncimage.UnsupportedData
import com.selvevik.sms.messages.text.messaging.chat.bundling.BundleCreator
import com.selvevik.sms.messages.text.messaging.chat.bundling.BundleItem
import com.selvevik.sms.messages.text.messaging.chat.bytes.ByteSequence
import com.selvevik.sms.messages.text.messaging.chat.composelocals.CompositionLocals
import com.selvevik.sms.messages.text.messaging.chat.composelocals.InspectionLocals
import com.selvevik.sms.messages.text.messaging.chat.composelocals.InspectorInfos
import com.selvevik.sms.messages.text.messaging.chat.composelocals.ViewSettings
import com.selvevik.sms.messages.text.messaging.chat.composeruntime.Composer
import com.selvevik.sms.messages.text.messaging.chat.composeruntime.ComposerDefaults
import com.selvevik.sms.messages.text.messaging.chat.composeruntime.ComposerImpl
import com.selvevik.sms.messages.text.messaging.chat.composesupport.ComposeSupport
import com.selvevik.sms.messages.text.messaging.chat.connection.ConnectionBlock
import com.selvevik.sms.messages.text.messaging.chat.decoration.TextDecorationFlags
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchFailure
import com.selvevik.sms.messages.text.messaging.chat.fonts.FontResolver
import com.selvevik.sms.messages.text.messaging.chat.fonts.FontResolverImpl
import com.selvevik.sms.messages.text.messaging.chat.fonts.FontSlant
import com.selvevik.sms.messages.text.messaging.chat.fonts.FontSynthesisFlags
import com.selvevik.sms.messages.text.messaging.chat.fonts.FontWeightValue
import com.selvevik.sms.messages.text.messaging.chat.fonts.NamedFontFamily
import com.selvevik.sms.messages.text.messaging.chat.frozen.FrozenList
import com.selvevik.sms.messages.text.messaging.chat.frozen.FrozenLists
import com.selvevik.sms.messages.text.messaging.chat.frozen.ListCapacities
import com.selvevik.sms.messages.text.messaging.chat.graphics.BitmapImage
import com.selvevik.sms.messages.text.messaging.chat.graphics.ColorValues
import com.selvevik.sms.messages.text.messaging.chat.graphics.ImageColorFilter
import com.selvevik.sms.messages.text.messaging.chat.helpers.ArraySerializerFactory
import com.selvevik.sms.messages.text.messaging.chat.helpers.CoroutineYield
import com.selvevik.sms.messages.text.messaging.chat.helpers.SharedHelpers
import com.selvevik.sms.messages.text.messaging.chat.httpheaders.CacheDirectives
import com.selvevik.sms.messages.text.messaging.chat.httpheaders.HttpHeaders
import com.selvevik.sms.messages.text.messaging.chat.httptimeout.TimeoutSettings
import com.selvevik.sms.messages.text.messaging.chat.httputil.HttpParsing
import com.selvevik.sms.messages.text.messaging.chat.imageloading.ImageLoader
import com.selvevik.sms.messages.text.messaging.chat.imagerequest.ImageLoadRequest
import com.selvevik.sms.messages.text.messaging.chat.imagerequest.ImageLoadRequestBuilder
import com.selvevik.sms.messages.text.messaging.chat.imagesize.OriginalSizeResolver
import com.selvevik.sms.messages.text.messaging.chat.imagesize.SizeResolver
import com.selvevik.sms.messages.text.messaging.chat.inspection.ContentSizeInspector
import com.selvevik.sms.messages.text.messaging.chat.izootosupport.SubscriberAge
import com.selvevik.sms.messages.text.messaging.chat.layout.ContentScaling
import com.selvevik.sms.messages.text.messaging.chat.layout.ContentScalings
import com.selvevik.sms.messages.text.messaging.chat.layout.SemanticsInspector
import com.selvevik.sms.messages.text.messaging.chat.modifiercore.ModifierComposer
import com.selvevik.sms.messages.text.messaging.chat.nodefactory.NodeFactoryAdapter
import com.selvevik.sms.messages.text.messaging.chat.painting.PainterBase
import com.selvevik.sms.messages.text.messaging.chat.pointer.PointerChange
import com.selvevik.sms.messages.text.messaging.chat.pointer.PointerEvent
import com.selvevik.sms.messages.text.messaging.chat.pointer.PointerEventAwaiter
import com.selvevik.sms.messages.text.messaging.chat.pointer.PointerInputHandler
import com.selvevik.sms.messages.text.messaging.chat.pointer.PointerPass
import com.selvevik.sms.messages.text.messaging.chat.predicates.ItemPredicate
import com.selvevik.sms.messages.text.messaging.chat.requestdata.HttpRequestData
import com.selvevik.sms.messages.text.messaging.chat.scrollbar.EdgeHelper
import com.selvevik.sms.messages.text.messaging.chat.scrollbar.ScrollState
import com.selvevik.sms.messages.text.messaging.chat.semantics.SemanticsElement
import com.selvevik.sms.messages.text.messaging.chat.serializers.ArrayListSerializer
import com.selvevik.sms.messages.text.messaging.chat.serializers.BuiltinSerializers
import com.selvevik.sms.messages.text.messaging.chat.serializers.CompiledSerializers
import com.selvevik.sms.messages.text.messaging.chat.serializers.HashMapSerializer
import com.selvevik.sms.messages.text.messaging.chat.serializers.HashSetSerializer
import com.selvevik.sms.messages.text.messaging.chat.serializers.LinkedHashMapSerializer
import com.selvevik.sms.messages.text.messaging.chat.serializers.LinkedHashSetSerializer
import com.selvevik.sms.messages.text.messaging.chat.serializers.MapEntrySerializer
import com.selvevik.sms.messages.text.messaging.chat.serializers.PairSerializer
import com.selvevik.sms.messages.text.messaging.chat.serializers.SerializerErrors
import com.selvevik.sms.messages.text.messaging.chat.serializers.TripleSerializer
import com.selvevik.sms.messages.text.messaging.chat.serialmodule.SerialModule
import com.selvevik.sms.messages.text.messaging.chat.shadowspans.ShadowSpans
import com.selvevik.sms.messages.text.messaging.chat.sizeanimation.ContentSizeFactory
import com.selvevik.sms.messages.text.messaging.chat.slots.SlotBuffer
import com.selvevik.sms.messages.text.messaging.chat.spans.SpanHelpers
import com.selvevik.sms.messages.text.messaging.chat.sqlitewrapper.DatabaseRef
import com.selvevik.sms.messages.text.messaging.chat.sqlitewrapper.DatabaseWrapper
import com.selvevik.sms.messages.text.messaging.chat.support.SerializerLookup
import com.selvevik.sms.messages.text.messaging.chat.textsupport.HexDigits
import com.selvevik.sms.messages.text.messaging.chat.timeouts.ConnectTimeoutError
import com.selvevik.sms.messages.text.messaging.chat.typefacespans.TypefaceSpans
import com.selvevik.sms.messages.text.messaging.chat.ui.UiAlignment
import com.selvevik.sms.messages.text.messaging.chat.ui.UiModifier
import com.selvevik.sms.messages.text.messaging.chat.uinode.UiNodes
import com.selvevik.sms.messages.text.messaging.chat.units.LayoutDir
import com.selvevik.sms.messages.text.messaging.chat.units.ScreenDensity
import com.selvevik.sms.messages.text.messaging.chat.vector.VectorImage
import com.moloco.sdk.internal.publisher.OooOoO0; import kotlinx.coroutines.isActive
import io.ktor.utils.io.charsets.encodeToByteArray
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.BsUTWEAMAI
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import org.json.JSONArray
import org.json.JSONObject

object MiretixLibraryUtils {
    // Scrollbar range: total content length estimated from the visible items.
    @JvmStatic
    fun calculateAverageItemSize(
        snapHelper: ScrollState, helper: EdgeHelper,
        startView: View?, endView: View?, layoutManager: RecyclerView.LayoutManager,
        start: Boolean
    ): Int {
        // An empty layout, a list with no items, or a missing edge view yields 0, so the scrollbar
        // shows nothing rather than dividing by a view that is not there.
        if (layoutManager.childCount == 0 || snapHelper.getItemCount() == 0 || startView == null || endView == null) {
            return 0
        }
        // Without smooth scrolling the range is measured in items, not pixels: 50 items give a
        // range of 50.
        if (!start) {
            return snapHelper.getItemCount()
        }
        // Pixel distance from the top edge of startView to the bottom edge of endView, decorations
        // included.
        val distance = helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView)
        // abs makes the count the same whichever of the two views has the lower position. For
        // positions 3 and 7 the count is 5.
        val indexSpan = Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1
        // Average pixels per visible item times the item count. Traced: distance 500 over 5 items
        // is 100 px each, so 50 items give a range of 5000.
        return (distance.toFloat() / indexSpan * snapHelper.getItemCount()).toInt()
    }

    // Scrollbar extent: size of the visible part.
    @JvmStatic
    fun calculateSpanCount(
        snapHelper: ScrollState,
        helper: EdgeHelper,
        startView: View?,
        endView: View?,
        layoutManager: RecyclerView.LayoutManager,
        start: Boolean
    ): Int {
        // Uses the same empty guard as the range, so range and extent both read 0 together.
        if (layoutManager.childCount == 0 || snapHelper.getItemCount() == 0 || startView == null || endView == null) {
            return 0
        }
        if (!start) {
            // In item units the extent is the number of visible items. Positions 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1
        }
        // In pixels the visible span is capped at the helper's total space. Edge views that reach
        // past the viewport can make the distance larger than what is on screen.
        val distance = helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView)
        return Math.min(helper.getTotalSpace(), distance)
    }

    // Scrollbar offset: scrolled distance before the first visible item.
    @JvmStatic
    fun calculateScrollPosition(
        snapHelper: ScrollState,
        helper: EdgeHelper,
        startView: View?,
        endView: View?,
        layoutManager: RecyclerView.LayoutManager,
        start: Boolean,
        isReverseLayout: Boolean
    ): Int {
        // Uses the same empty guard as range and extent, so all three values stay consistent for
        // an empty list.
        if (layoutManager.childCount == 0 || snapHelper.getItemCount() == 0 || startView == null || endView == null) {
            return 0
        }

        // Taking the min and max lets either view be passed as start or end.
        val minPosition = Math.min(
            layoutManager.getPosition(startView), layoutManager.getPosition(endView)
        )
        val maxPosition = Math.max(
            layoutManager.getPosition(startView), layoutManager.getPosition(endView)
        )
        // In a reversed layout the offset counts the items after the last visible one. With 50
        // items and maxPosition 47 that is 50 - 47 - 1 = 2. max(0, …) keeps a stale position from
        // going negative.
        val directionStartPos = if (isReverseLayout) {
            Math.max(0, snapHelper.getItemCount() - maxPosition - 1)
        } else {
            Math.max(0, minPosition)
        }
        // In item units the offset is just the number of items before the first visible one.
        if (!start) {
            return directionStartPos
        }
        // abs keeps the per-item size positive even if the two views arrive in reverse order.
        val distance = Math.abs(helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView))
        val indexSpan = Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1
        val itemScrollDistance = distance.toFloat() / indexSpan
        // How far the first visible view has scrolled past the padded start edge. A decorated
        // start of -40 with padding 0 gives 40.
        val scrollTheFirstView = helper.getStartAfterPadding() - helper.getDecoratedStart(startView)
        // Whole items before it times the average item size, plus the partial scroll of the first
        // view. Traced: 3 × 100 + 40 = 340, rounded to the nearest pixel.
        return Math.round(directionStartPos * itemScrollDistance + scrollTheFirstView)
    }

    /**
     * The key is expected to be a JSON array of candidate paths. Each candidate is tried against
     * json in order, and the first non-empty result wins.
     */
    @JvmStatic
    fun resolveFirstJsonValue(key: String, json: JSONObject): String? {
        // Starts as an empty string, so a key that is not a JSON array ends in the outer catch and
        // returns "" rather than null.
        var finalValue: String? = ""
        try {
            val jsonArray = JSONArray(key)
            finalValue = ""
            for (i in 0 until jsonArray.length()) {
                // Strips the bracket-and-quote wrappers. The element "['a']" becomes "a", and a
                // bare "b" stays "b".
                val keyValue = jsonArray.getString(i)
                    .replace("['", "")
                    .replace("']", "")
                    .replace("'", "")
                // A failure on one candidate is logged and the loop moves on to the next. It never
                // aborts the other candidates.
                try {
                    finalValue = OooOoO0.OooO00o(keyValue, json)
                    // Null and "" both count as no match, so the loop keeps going.
                    if (finalValue != null && !finalValue.isEmpty()) {
                        return finalValue
                    }
                } catch (ex: Exception) {
                    logError(mireTix.appContext, ex.toString(), "AdMediation", "parseThoroughlyJson")
                }
            }
        } catch (ex: Exception) {
            logError(mireTix.appContext, ex.toString(), "AdMediation", "rvRc")
        }
        // Reached when no candidate matched. The value is then whatever the last lookup returned,
        // which may be null or "", or "" if the array was empty.
        return finalValue
    }

    // Writes the bytes of a long as hex digit pairs, from the highest byte down.
    @JvmStatic
    fun encodeLongChunk(
        input: Long,
        output: ByteArray,
        index: Int,
        chunkIndex: Int,
        bytesProduced: Int
    ) {
        // Writes one hex pair per byte into output starting at index. The caller must leave two
        // free slots per byte written.
        var index = index
        // Byte 7 is the most significant. chunkIndex skips that many high bytes that were already
        // written.
        var byteIndex = 7 - chunkIndex
        // The loop stops below byte 8 - bytesProduced. With chunkIndex 0 and bytesProduced 8 it
        // writes bytes 7 down to 0, 16 chars. With chunkIndex 2 and bytesProduced 4 it writes only
        // bytes 5 and 4.
        val end = 8 - bytesProduced
        while (byteIndex >= end) {
            // byteIndex shl 3 is the bit shift byteIndex × 8. toByte keeps just the low 8 bits of
            // the shifted long.
            val b = (input shr (byteIndex shl 3)).toByte()
            // Masking with 0xFF turns a negative byte into a table index from 0 to 255.
            val p = HexDigits.byteToHexPairs()[b.toInt() and 0xFF]
            // Each table entry packs two characters: the upper 8 bits hold the first and the lower
            // 8 bits the second.
            output[index++] = (p shr 8).toByte()
            output[index++] = p.toByte()
            byteIndex--
        }
    }

    /**
     * Items above index j are removed only if p matches. Items from i up to j - 1 are removed
     * unconditionally, and index j itself is neither tested nor removed. Requires 0 ≤ i ≤ j ≤
     * input.size.
     */
    @JvmStatic
    fun removeIfRange(input: MutableList<Any?>, p: ItemPredicate, i: Int, j: Int) {
        // Walking from the end downward means each removal shifts only indices already visited.
        // For size 6, i 1 and j 3, indices 5 and 4 are tested first.
        for (index in input.size - 1 downTo j + 1) {
            if (p.apply(input[index])) {
                input.removeAt(index)
            }
        }
        // Then indices 2 and 1 are dropped, again from the top down, so each removeAt still points
        // at the intended item.
        for (index in j - 1 downTo i) {
            input.removeAt(index)
        }
    }

    @JvmStatic
    fun setStackValue(
        write8: SlotBuffer,
        offset: Int,
        value: Any?
    ) {
        // The offset is relative to the first slot of the innermost frame: top minus that frame's
        // slotCount. With top 20 and slotCount 5 the base is 15, so offset 2 writes index 17. At
        // least one frame must be open.
        write8.values[write8.top - write8.frames[write8.frameCount - 1].slotCount() + offset] =
            value
    }

    // Escapes bytes the way a C string literal would show them.
    @JvmStatic
    fun escapeBytes(input: ByteSequence): String {
        // Sized to the input length as a starting capacity. Escapes make the text longer, and the
        // builder grows as needed.
        val builder = StringBuilder(input.size())
        for (i in 0 until input.size()) {
            val b = input.byteAt(i)
            // Quote, apostrophe, backslash and the C control characters get their named
            // two-character escapes before the printable check runs.
            when (b.toInt()) {
                '\"'.code -> builder.append("\\\"")
                '\''.code -> builder.append("\\'")
                '\\'.code -> builder.append("\\\\")
                '\u0007'.code -> builder.append("\\a")
                '\b'.code -> builder.append("\\b")
                '\n'.code -> builder.append("\\n")
                '\u000C'.code -> builder.append("\\f")
                '\r'.code -> builder.append("\\r")
                '\t'.code -> builder.append("\\t")
                '\u000B'.code -> builder.append("\\v")
                else -> {
                    // Printable ASCII from space to tilde is copied as is.
                    if (b in 0x20..0x7e) {
                        builder.append(b.toInt().toChar())
                    } else {
                        // Everything else becomes a backslash plus three octal digits, so byte
                        // 0x01 gives \001.
                        builder.append('\\')
                        // Masking with 0x3 drops the sign-extended high bits of a negative byte.
                        // Byte -1 gives digits 3, 7, 7, so it prints as \377.
                        builder.append('0' + (b.toInt() ushr 6 and 0x3))
                        builder.append('0' + (b.toInt() ushr 3 and 0x7))
                        builder.append('0' + (b.toInt() and 0x7))
                    }
                }
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun getOrOpenCache(
        refHolder: DatabaseRef,
        sqLiteDatabase: SQLiteDatabase
    ): DatabaseWrapper {
        // Reuses the wrapper held in refHolder only while it wraps this exact database. Otherwise
        // a new wrapper replaces it, so at most one is kept per holder.
        var wrapper = refHolder.get()
        if (wrapper == null || !wrapper.wraps(sqLiteDatabase)) {
            wrapper = DatabaseWrapper(sqLiteDatabase)
            refHolder.set(wrapper)
        }
        return wrapper
    }

    /**
     * Resumes the continuation with the exception, unwrapping it from
     * [DispatchFailure] if needed, and rethrows it.
     */
    @JvmStatic
    fun resumeWithException(
        uCont: Continuation<*>,
        exception: Throwable
    ) {
        // A DispatchFailure must carry a cause. With none, !! throws NullPointerException before
        // the continuation is resumed.
        val unwrappedException = if (exception is DispatchFailure) {
            exception.cause!!
        } else {
            exception
        }
        // The continuation is resumed with the failure first, and the same exception is then
        // thrown to the direct caller, so both sides see the unwrapped error.
        uCont.resumeWith(Result.failure(unwrappedException))
        throw unwrappedException
    }

    @JvmStatic
    fun encodeToBytes(
        str: String,
        charset: Charset
    ): ByteArray {
        // The UTF-8 path uses REPORT for malformed and unmappable input. A lone surrogate then
        // raises CharacterCodingException instead of being silently replaced.
        return if (charset == Charsets.UTF_8) {
            val byteBuffer: ByteBuffer = Charsets.UTF_8.newEncoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .encode(CharBuffer.wrap(str, 0, str.length))
            // The encoder's backing array is returned as is only when it holds exactly the encoded
            // bytes from offset 0. Otherwise just the remaining bytes are copied out: a 6-byte
            // result inside a larger buffer yields a 6-byte array.
            if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0 && byteBuffer.remaining() == byteBuffer.array().size) {
                byteBuffer.array()
            } else {
                val bytes = ByteArray(byteBuffer.remaining())
                byteBuffer[bytes]
                bytes
            }
        } else {
            // Other charsets go through Ktor's encodeToByteArray extension on a fresh encoder for
            // the whole string.
            charset.newEncoder().encodeToByteArray(str, 0, str.length)
        }
    }

    @JvmStatic
    fun getRequiredSerializer(
        utweamai: SerialModule,
        type: KType
    ): KSerializer<*> {
        // Asks the lookup with its third argument true. If that gives null, the result of
        // serializerNotRegistered for the type's KClass is used instead.
        return SerializerLookup.serializerByKType(utweamai, type, true)
            ?: SerializerErrors.serializerNotRegistered(SerializerErrors.kClassOf(type))
    }

    // Waits until no pointer of the current event is pressed any more.
    @JvmStatic
    suspend fun awaitAllPointersUp(scope: PointerEventAwaiter) {
        // Starts from the event already being handled. If nothing is pressed there, the loop never
        // runs and the function returns without suspending.
        var changes: List<*> = PointerInputHandler.currentEventOf(scope.owner).changes()
        while (changes.any { (it as PointerChange).isPressed() }) {
            // Waits in the Final pass, after other handlers have seen each event, until every
            // change in the latest event reports not pressed.
            changes = (scope.awaitPointerEvent(PointerPass.Final) as PointerEvent).changes()
        }
    }

    // Runs the gesture block again and again while the coroutine is active.
    @JvmStatic
    suspend fun forEachGesture(handler: PointerInputHandler, block: BsUTWEAMAI) {
        // The block arrives under an SDK type and is invoked as a suspend function that takes the
        // handler. Any other shape fails at the call.
        @Suppress("UNCHECKED_CAST")
        val gesture = block as suspend (PointerInputHandler) -> Any?
        val context = coroutineContext
        // Runs once per gesture for as long as the coroutine is active. A cancelled scope ends the
        // loop after the current pass.
        while (context.isActive) {
            try {
                gesture(handler)
                // Waiting for every pointer to lift before the next pass keeps one long press from
                // starting a second gesture.
                handler.awaitPointerEventScope { awaitAllPointersUp(this) }
            } catch (e: CancellationException) {
                if (context.isActive) {
                    handler.awaitPointerEventScope { awaitAllPointersUp(this) }
                } else {
                    throw e
                }
            }
        }
    }

    @JvmStatic
    fun replacePlaceholders(str: String?): String? {
        // Returns the input unchanged when there is no app context or containsPlaceholder reports
        // none.
        var response = str
        if (mireTix.appContext != null) {
            try {
                if (containsPlaceholder(response)) {
                    // Every value comes from PreferenceUtil.eyd3OXAZgV(…).SJowARcXwM(key), read
                    // fresh on each call; no value is cached here.
                    val mPreferences = PreferenceUtil.eyd3OXAZgV(mireTix.appContext)
                    val appContext = mireTix.appContext
                    val audiences = SubscriberAge(appContext)
                    // response is reassigned only after the whole chain succeeds. An exception
                    // anywhere in it, such as getAndroidId returning null under !!, leaves the
                    // input unchanged once the catch below swallows it.
                    response = response!!.replace("{~PID~}", mPreferences.SJowARcXwM("pid"))
                        .replace("{~ADID~}", mPreferences.SJowARcXwM("add"))
                        .replace("{~DEVICEID~}", getAndroidId(mireTix.appContext)!!)
                        .replace("{~UUID~}", getAndroidId(mireTix.appContext)!!)
                        .replace("{~SUBAGEY~}", audiences.years.toString())
                        .replace("{~SUBAGEM~}", audiences.months.toString())
                        .replace("{~SUBAGED~}", audiences.days.toString())
                        .replace("{~SUBUTS~}", audiences.timestamp.toString())
                    // {~TOKEN~} is filled from deviceToken first when that value is set. The
                    // Huawei step below can then only fill it when deviceToken is null, while
                    // {~HMSTOKEN~} is always filled on Huawei.
                    if (mPreferences.SJowARcXwM("deviceToken") != null) {
                        response = response.replace(
                            "{~TOKEN~}", mPreferences.SJowARcXwM("deviceToken")
                        ).replace(
                            "{~FCMTOKEN~}", mPreferences.SJowARcXwM("deviceToken")
                        )
                    }
                    // The manufacturer check ignores case, so "HUAWEI" and "huawei" both match.
                    if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) {
                        response = response.replace(
                            "{~TOKEN~}", mPreferences.SJowARcXwM("hms_token")
                        ).replace(
                            "{~HMSTOKEN~}", mPreferences.SJowARcXwM("hms_token")
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
        // On a failure in the token steps, the placeholders already filled stay filled and the
        // rest stay as written.
        return response
    }

    @JvmStatic
    fun buildFromBundles(
        f: BundleCreator,
        bundles: ArrayList<Bundle>
    ): FrozenList {
        // Starts with room for 4 entries; the check runs on that constant.
        SharedHelpers.checkNonnegative(4, "initialCapacity")
        var buffer = arrayOfNulls<Any?>(4)
        var len = 0
        var index = 0
        while (index < bundles.size) {
            val bundle = bundles[index]
            val value = f.fromBundle(bundle)
            val newLen = len + 1
            // Grows only when the next entry would not fit. For 5 bundles the fifth triggers
            // copyOf with the capacity expandedCapacity(4, 5).
            if (buffer.size < newLen) {
                buffer = buffer.copyOf(ListCapacities.expandedCapacity(buffer.size, newLen))
            }
            // Entries keep the order of bundles, one per bundle.
            buffer[len] = value
            len = newLen
            index++
        }
        // The list wraps the first len slots of buffer. The spare capacity past len is not part of
        // it.
        return FrozenLists.asFrozenList(len, buffer)
    }

    @JvmStatic
    fun builtinParametrizedSerializer(
        kClass: KClass<*>,
        serializers: ArrayList<KSerializer<Any?>>,
        elementClassProvider: () -> Any?
    ): KSerializer<*>? {
        // serializers holds one serializer per type argument, in declaration order. Map<String,
        // Int> takes [0] for keys and [1] for values. The when matches the exact KClass by
        // equality.
        var serializer: KSerializer<*>? = when (kClass) {
            // Read-only and mutable interfaces map to the concrete ArrayList, LinkedHashSet and
            // LinkedHashMap serializers, so decoding keeps insertion order.
            Collection::class, List::class, MutableList::class, ArrayList::class ->
                ArrayListSerializer(serializers[0])
            HashSet::class -> HashSetSerializer(serializers[0])
            Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
            HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
            Map::class, MutableMap::class, LinkedHashMap::class ->
                LinkedHashMapSerializer(serializers[0], serializers[1])
            Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
            Pair::class -> PairSerializer(serializers[0], serializers[1])
            Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
            else -> if (kClass.java.isArray) {
                @Suppress("UNCHECKED_CAST")
                ArraySerializerFactory.create(elementClassProvider() as KClass<Any>, serializers[0])
            } else {
                null
            }
        }
        // Classes with no built-in match fall back to a generated serializer built with the type
        // arguments as varargs. That result may itself be null.
        if (serializer == null) {
            val typeArgs = serializers.toTypedArray()
            serializer = CompiledSerializers.constructSerializerForTypeArgs(kClass, *typeArgs)
        }
        return serializer
    }

    // Parses the Cache-Control and Pragma headers into cache directives.
    @JvmStatic
    fun parseCacheControl(headers: HttpHeaders): CacheDirectives {
        var canUseHeaderValue = true
        var headerValue: String? = null
        var noCache = false
        var noStore = false
        // -1 stands for a numeric directive that never appeared.
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false

        for (i in 0 until headers.size()) {
            val name = headers.name(i)
            val value = headers.value(i)

            // Header names compare without case, so "cache-control" is read too. Headers other
            // than these two are skipped entirely.
            if (name.equals("Cache-Control", ignoreCase = true)) {
                if (headerValue != null) {
                    canUseHeaderValue = false
                } else {
                    headerValue = value
                }
            } else if (name.equals("Pragma", ignoreCase = true)) {
                canUseHeaderValue = false
            } else {
                continue
            }

            var pos = 0
            while (pos < value.length) {
                val tokenStart = pos
                // Scans to the next '=', ',' or ';'. The loop treats a result equal to
                // value.length as no delimiter found.
                pos = indexOfAnyChar(value, "=,;", pos)
                // For "max-age=60, no-cache" the first directive is "max-age". The comma left
                // after "60" starts the next round as an empty directive, which matches nothing
                // and is stepped over.
                val directive = value.substring(tokenStart, pos).trim()
                val parameter: String?

                if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                    // A directive ended by ',' or ';' or by the end of the value has no parameter,
                    // and pos steps past the delimiter.
                    pos++
                    parameter = null
                } else {
                    // Steps over '=' and the spaces or tabs after it.
                    pos++
                    while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                        pos++
                    }
                    if (pos < value.length && value[pos] == '"') {
                        val parameterStart = pos + 1
                        // A quoted parameter runs to the closing quote, or to the end if none is
                        // found, and pos resumes just after that quote.
                        val closingQuote = value.indexOf('"', parameterStart).let { if (it < 0) value.length else it }
                        parameter = value.substring(parameterStart, closingQuote)
                        pos = closingQuote + 1
                    } else {
                        val parameterStart = pos
                        // An unquoted parameter runs to the next ',' or ';' and is trimmed, so "60
                        // " becomes "60".
                        pos = indexOfAnyChar(value, ",;", pos)
                        parameter = value.substring(parameterStart, pos).trim()
                    }
                }

                when {
                    "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                    "no-store".equals(directive, ignoreCase = true) -> noStore = true
                    "max-age".equals(directive, ignoreCase = true) ->
                        maxAgeSeconds = HttpParsing.toNonNegativeInt(parameter, -1)
                    "s-maxage".equals(directive, ignoreCase = true) ->
                        sMaxAgeSeconds = HttpParsing.toNonNegativeInt(parameter, -1)
                    "private".equals(directive, ignoreCase = true) -> isPrivate = true
                    "public".equals(directive, ignoreCase = true) -> isPublic = true
                    "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                    "max-stale".equals(directive, ignoreCase = true) ->
                        maxStaleSeconds = HttpParsing.toNonNegativeInt(parameter, Int.MAX_VALUE)
                    "min-fresh".equals(directive, ignoreCase = true) ->
                        minFreshSeconds = HttpParsing.toNonNegativeInt(parameter, -1)
                    "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                    "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                    "immutable".equals(directive, ignoreCase = true) -> immutable = true
                }
            }
        }

        // Directive flags keep whatever both header kinds set. Only the raw header text is dropped
        // when it cannot stand for all of them.
        if (!canUseHeaderValue) {
            headerValue = null
        }
        // A numeric directive that appears twice keeps its last value. max-stale passes
        // Int.MAX_VALUE as its fallback where the other numeric directives pass -1.
        return CacheDirectives(
            noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic,
            mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform,
            immutable, headerValue
        )
    }

    @JvmStatic
    fun withSemantics(
        modifier: UiModifier,
        mergeDescendants: Boolean,
        properties: (Any?) -> Unit
    ): UiModifier {
        // The inspector record is built only when InspectorInfos.isEnabled(); otherwise the shared
        // none() value is passed.
        return modifier.then(
            SemanticsElement(
                properties,
                if (InspectorInfos.isEnabled()) SemanticsInspector(properties, mergeDescendants)
                else InspectorInfos.none(),
                mergeDescendants
            )
        )
    }

    @JvmStatic
    fun animateContentSize(modifier: UiModifier): UiModifier {
        // The same animationSpec instance is passed to both the inspector record and the factory.
        val animationSpec = AnimationSpecs.spring(0.0f, null, 7)
        // composed defers building the real modifier to each composition through
        // ContentSizeFactory.
        return ModifierComposer.composed(
            modifier,
            if (InspectorInfos.isEnabled()) ContentSizeInspector(animationSpec, null)
            else InspectorInfos.none(),
            ContentSizeFactory(0, null, animationSpec)
        )
    }

    @JvmStatic
    fun asyncImage(
        model: Any?,
        imageLoader: ImageLoader,
        modifier: UiModifier,
        transform: ((Any?) -> Any?)?,
        onState: ((Any?) -> Any?)?,
        alignment: UiAlignment,
        contentScale: ContentScaling,
        alpha: Float,
        colorFilter: ImageColorFilter?,
        filterQuality: Int,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Every start below is matched by an end in reverse order. An early throw between them
        // leaves the group stack unbalanced for this composer.
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-2030202961)
        // The model is resolved into a request first, so a plain model and a ready request take
        // the same path.
        var request: ImageLoadRequest = RequestResolver.requestOf(model, composerImpl)
        composerImpl.startReplaceableGroup(402368983)
        // A size resolver is added only when the request defines none of its own.
        if (request.defined().sizeResolver() == null) {
            val sizeResolver: SizeResolver
            // With no content scaling the image loads at its original size. Otherwise a
            // ConstraintsSizeResolver is remembered, so the same instance survives recompositions.
            if (contentScale == ContentScalings.none()) {
                sizeResolver = OriginalSizeResolver()
            } else {
                composerImpl.startReplaceableGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                // The empty sentinel appears only on the first composition, which is when the
                // resolver is created and stored.
                if (remembered == ComposerDefaults.empty()) {
                    remembered = ConstraintsSizeResolver()
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endGroup(false)
                sizeResolver = remembered as SizeResolver
            }
            val builder = ImageLoadRequest.newBuilder(request)
            builder.size(sizeResolver)
            request = builder.build()
        }
        composerImpl.endGroup(false)
        // The changed flags are shifted and masked here; the same shifted value feeds the flags
        // passed to imageContent below.
        val shifted = changed shr 9
        val painterFlags = 0xe000 and shifted
        composerImpl.startReplaceableGroup(-2020614074)
        val painterRequest: ImageLoadRequest = RequestResolver.requestOf(request, composerImpl)
        val data = painterRequest.data()
        // Unbuilt builders, in-memory bitmaps, vectors and painters are rejected as data, as is
        // any request that already has a target.
        if (data is ImageLoadRequestBuilder) {
            throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        }
        if (data is BitmapImage) {
            UnsupportedData.fail("ImageBitmap")
        }
        if (data is VectorImage) {
            UnsupportedData.fail("ImageVector")
        }
        if (data is PainterBase) {
            UnsupportedData.fail("Painter")
        }
        if (painterRequest.target() != null) {
            throw IllegalArgumentException("request.target must be null.")
        }
        composerImpl.startReplaceableGroup(-492369756)
        // The painter is created once per call site and kept in the slot table. Later compositions
        // reuse it and only update its settings.
        var rememberedPainter = composerImpl.rememberedValue()
        if (rememberedPainter == ComposerDefaults.empty()) {
            rememberedPainter = ImagePainter(painterRequest, imageLoader)
            composerImpl.updateRememberedValue(rememberedPainter)
        }
        composerImpl.endGroup(false)
        val painter = rememberedPainter as ImagePainter
        // These setters run on every composition, so the remembered painter always follows the
        // current arguments. onRemembered runs after all of them.
        painter.setTransform(transform)
        painter.setOnState(onState)
        painter.setContentScale(contentScale)
        painter.setFilterQuality(filterQuality)
        painter.setPreview(composerImpl.consume(InspectionLocals.inspectionMode()) as Boolean)
        painter.setImageLoader(imageLoader)
        painter.setRequest(painterRequest)
        painter.onRemembered()
        composerImpl.endGroup(false)
        // Read from request, which holds the resolver chosen above, not from painterRequest.
        val sizeResolver = request.sizeResolver()
        // A ConstraintsSizeResolver is also attached as a modifier, so layout constraints reach
        // the resolver.
        imageContent(
            if (sizeResolver is ConstraintsSizeResolver) modifier.then(sizeResolver as UiModifier) else modifier,
            painter, alignment, contentScale, alpha, colorFilter, composerImpl,
            (changed shl 3 and 0x380) or (shifted and 0x1c00) or painterFlags or (0x70000 and shifted) or (shifted and 0x380000)
        )
        // endRestartGroup is null when nothing needs restarting. Otherwise AsyncImageRecompose
        // re-runs this call with the same arguments.
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(
            AsyncImageRecompose(
                model, imageLoader, modifier, transform, onState, alignment,
                contentScale, alpha, colorFilter, filterQuality, changed, defaults
            )
        )
    }

    @JvmStatic
    fun imageContent(
        modifier: UiModifier,
        painter: ImagePainter,
        alignment: UiAlignment,
        contentScale: ContentScaling,
        alpha: Float,
        colorFilter: ImageColorFilter?,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(10290533)
        // The painter is drawn inside the clipped bounds, so scaled content does not overflow the
        // layout.
        val contentModifier = SharedHelpers.clipToBounds(modifier)
            .then(PainterElement(painter, alignment, contentScale, alpha, colorFilter))
        val measurePolicy = ContentMeasurePolicy.DEFAULT
        composerImpl.startReplaceableGroup(544976794)
        // Density, layout direction and view configuration are read from composition locals and
        // written onto the node below.
        val density = composerImpl.consume(CompositionLocals.density()) as ScreenDensity
        val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection()) as LayoutDir
        val viewSettings = composerImpl.consume(CompositionLocals.viewConfiguration()) as ViewSettings
        val materialized = ModifierComposer.materialize(composerImpl, contentModifier)
        val factory = UiNodes.constructor()
        composerImpl.startReplaceableGroup(1405779621)
        // A composer with no applier is reported through invalidApplier before any node work
        // starts.
        if (composerImpl.getApplier() == null) {
            ComposeSupport.invalidApplier()
        }
        composerImpl.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is reused
        // and just its values are updated.
        if (composerImpl.isInserting()) {
            composerImpl.createNode(NodeFactoryAdapter(factory, 2))
        } else {
            composerImpl.useNode()
        }
        composerImpl.disableReusing()
        SharedHelpers.setNodeValue(composerImpl, UiNodes.setMeasurePolicy(), measurePolicy)
        SharedHelpers.setNodeValue(composerImpl, UiNodes.setDensity(), density)
        SharedHelpers.setNodeValue(composerImpl, UiNodes.setLayoutDirection(), layoutDirection)
        SharedHelpers.setNodeValue(composerImpl, UiNodes.setViewConfiguration(), viewSettings)
        SharedHelpers.setNodeValue(composerImpl, UiNodes.setModifier(), materialized)
        composerImpl.enableReusing()
        // Closes the reusable node group first, then the two replaceable groups, in reverse order
        // of their starts.
        composerImpl.endGroup(true)
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
        // As in asyncImage, the restart scope re-runs this call with the same arguments.
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(
            ContentRecompose(modifier, painter, alignment, contentScale, alpha, colorFilter, changed)
        )
    }

    @JvmStatic
    fun buildAnnotatedString(
        annotatedString: AnnotatedText,
        density: ScreenDensity,
        fontFamilyResolver: FontResolver
    ): SpannableString {
        val spannableString = SpannableString(annotatedString.text())
        val spanStyles = annotatedString.spanStyles()
        if (spanStyles != null) {
            for (index in 0 until spanStyles.size) {
                val spanStyleRange = spanStyles[index] as AnnotatedRange
                val spanStyle = spanStyleRange.item() as TextStyleSpec
                val start = spanStyleRange.start()
                val end = spanStyleRange.end()

                // Each span style is resolved first, so the getters below see concrete values.
                val resolvedSpanStyle = TextStyleSpec.resolved(spanStyle)
                SpanHelpers.setColor(spannableString, resolvedSpanStyle.color(), start, end)
                SpanHelpers.setFontSize(spannableString, resolvedSpanStyle.fontSize(), density, start, end)
                // A StyleSpan is added only when weight or style is set. The missing one counts as
                // normal, and any weight at or above FontWeightValue.bold() is bold.
                if (resolvedSpanStyle.fontWeight() != null || resolvedSpanStyle.fontStyle() != null) {
                    val fontWeight = resolvedSpanStyle.fontWeight() ?: FontWeightValue.normal()
                    val fontStyle = resolvedSpanStyle.fontStyle()?.value() ?: FontSlant.normal()
                    val isBold = fontWeight.compareTo(FontWeightValue.bold()) >= 0
                    val isItalic = FontSlant.equal(fontStyle, FontSlant.italic())
                    // Bold and italic together give BOLD_ITALIC; neither gives NORMAL.
                    val style = if (isItalic && isBold) {
                        Typeface.BOLD_ITALIC
                    } else if (isBold) {
                        Typeface.BOLD
                    } else if (isItalic) {
                        Typeface.ITALIC
                    } else {
                        Typeface.NORMAL
                    }
                    spannableString.setSpan(
                        StyleSpan(style),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val fontFamily = resolvedSpanStyle.fontFamily()
                if (fontFamily != null) {
                    // A named family is applied by name through TypefaceSpan.
                    if (fontFamily is NamedFontFamily) {
                        spannableString.setSpan(
                            TypefaceSpan(fontFamily.name()),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // Other families are resolved to a Typeface at normal weight and slant,
                        // because weight and slant are already set by the StyleSpan. Synthesis
                        // defaults to all flags when none is given.
                        val fontSynthesis = resolvedSpanStyle.fontSynthesis()?.value()
                            ?: FontSynthesisFlags.all()
                        // Requires the concrete FontResolverImpl. Any other resolver fails this
                        // cast.
                        val typeface = (fontFamilyResolver as FontResolverImpl).resolve(
                            fontFamily,
                            FontWeightValue.normal(),
                            FontSlant.normal(),
                            fontSynthesis
                        ).value as Typeface
                        spannableString.setSpan(
                            TypefaceSpans.create(typeface),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                val textDecoration = resolvedSpanStyle.textDecoration()
                if (textDecoration != null) {
                    // Underline and line-through are checked separately, so a decoration holding
                    // both adds both spans.
                    if (textDecoration.contains(TextDecorationFlags.underline())) {
                        spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    if (textDecoration.contains(TextDecorationFlags.lineThrough())) {
                        spannableString.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                val geometricTransform = resolvedSpanStyle.geometricTransform()
                if (geometricTransform != null) {
                    // Only the horizontal scale of the geometric transform becomes a span.
                    spannableString.setSpan(
                        ScaleXSpan(geometricTransform.scaleX()),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val shadow = resolvedSpanStyle.shadow()
                if (shadow != null) {
                    SpanHelpers.setSpan(spannableString, ShadowSpans.create(shadow), start, end)
                }
                val bgColor: Long = resolvedSpanStyle.background()
                // The unspecified color marks no background, so no span is added for it.
                if (bgColor != ColorValues.unspecified()) {
                    SpanHelpers.setSpan(
                        spannableString,
                        BackgroundColorSpan(ComposeSupport.toArgb(bgColor)),
                        start,
                        end
                    )
                }
            }
        }
        // TTS and URL annotations are collected over the whole text length and added after all
        // style spans.
        val ttsAnnotations = annotatedString.ttsAnnotations(annotatedString.length)
        for (index in 0 until ttsAnnotations.size) {
            val range = ttsAnnotations[index] as AnnotatedRange
            val item = range.item() as VerbatimAnnotation
            val start = range.start()
            val end = range.end()
            val span = TtsSpan.VerbatimBuilder(item.verbatim()).build()
            // Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of a range is
            // not covered by it.
            spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val urlAnnotations = annotatedString.urlAnnotations(annotatedString.length)
        for (index in 0 until urlAnnotations.size) {
            val range = urlAnnotations[index] as AnnotatedRange
            val item = range.item() as UrlLink
            val start = range.start()
            val end = range.end()
            spannableString.setSpan(URLSpan(item.url()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    @JvmStatic
    fun createSerializers(
        utweamai: SerialModule,
        typeArguments: List<KType>,
        isMarkedNullable: Boolean
    ): ArrayList<KSerializer<*>>? {
        // Presized to the number of type arguments, one serializer each in order.
        val list = ArrayList<KSerializer<*>>(typeArguments.size)
        // In this branch the lookup runs with false. One missing serializer makes the whole result
        // null, not a partial list.
        if (!isMarkedNullable) {
            for (type in typeArguments) {
                val serializer = SerializerLookup.serializerByKType(utweamai, type, false) ?: return null
                list.add(serializer)
            }
            return list
        }
        for (type in typeArguments) {
            // In this branch each lookup goes through getRequiredSerializer, with its fallback for
            // missing ones.
            list.add(getRequiredSerializer(utweamai, type))
        }
        return list
    }

    @JvmStatic
    fun serializerOrNull(kClass: KClass<*>): KSerializer<*>? {
        // Compiled serializers take priority, and built-in ones are tried only when none is
        // compiled.
        return CompiledSerializers.compiledSerializerOrNull(kClass)
            ?: BuiltinSerializers.builtinSerializerOrNull(kClass)
    }

    @JvmStatic
    fun toBundleList(mediaItems: Collection<BundleItem>): ArrayList<Bundle> {
        // Keeps the iteration order of mediaItems, one bundle per item.
        val bundleList = ArrayList<Bundle>(mediaItems.size)
        for (mediaItem in mediaItems) {
            bundleList.add(mediaItem.toBundle())
        }
        return bundleList
    }

    @JvmStatic
    fun setStackValues(
        write8: SlotBuffer,
        firstOffset: Int,
        firstValue: Any?,
        lastOffset: Int,
        lastValue: Any?
    ) {
        // The frame base is computed once for both writes. With top 20 and slotCount 5, offsets 0
        // and 4 write slots 15 and 19.
        val base = write8.top - write8.frames[write8.frameCount - 1].slotCount()
        val slots = write8.values
        slots[firstOffset + base] = firstValue
        slots[base + lastOffset] = lastValue
    }

    // Runs the connection block and turns connect timeouts into a dedicated error.
    @JvmStatic
    suspend fun timeoutAwareConnection(
        connection: HttpURLConnection,
        request: HttpRequestData,
        block: ConnectionBlock
    ): Any? {
        try {
            return block.invoke(connection)
        } catch (cause: Throwable) {
            // The yield runs before the error is rethrown, on every failure path.
            CoroutineYield.yieldNow()
            var error: Throwable = cause
            // Every SocketTimeoutException counts as a timeout, whichever phase raised it. A
            // ConnectException counts only when its message contains "timed out".
            val isTimeout = cause is SocketTimeoutException ||
                    (cause is ConnectException && cause.message?.contains("timed out") == true)
            if (isTimeout) {
                val timeoutSettings = request.timeoutConfig() as TimeoutSettings?
                val connectTimeout: Any = timeoutSettings?.connectTimeoutMillis() ?: "unknown"
                // The original exception is kept as the cause. The message reads, for example,
                // "Connect timeout has expired [url=…, connect_timeout=5000 ms]".
                error = ConnectTimeoutError(
                    "Connect timeout has expired [url=" + request.url() +
                            ", connect_timeout=" + connectTimeout + " ms]",
                    cause
                )
            }
            // Errors that are not timeouts are rethrown unchanged.
            throw error
        }
    }
}
