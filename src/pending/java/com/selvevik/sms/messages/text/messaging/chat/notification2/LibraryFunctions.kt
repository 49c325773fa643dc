// Library internals that R8 merged into the NotificationChannelUtils facade (kotlinx.coroutines scopes and
// channels, Ktor byte channels, OkHttp host parsing, Compose runtime and Material, Room migrations, Kotlin lazy and
// debug strings), moved out of NotificationChannelUtils.kt: nothing that is built calls them, and their libraries
// stay out (README, "Classes that stay out").
@file:JvmName("NotificationChannelUtils")
@file:JvmMultifileClass
package com.selvevik.sms.messages.text.messaging.chat.notification2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.selvevik.sms.messages.text.messaging.chat.bufferio.Buffer
import com.selvevik.sms.messages.text.messaging.chat.bundlecompat.BundleApi33
import com.selvevik.sms.messages.text.messaging.chat.bytechannel.AwaitJobBlock
import com.selvevik.sms.messages.text.messaging.chat.bytechannel.ByteChannel
import com.selvevik.sms.messages.text.messaging.chat.bytechannel.ByteWriteChannel
import com.selvevik.sms.messages.text.messaging.chat.bytechannel.CloseChannelHandler
import com.selvevik.sms.messages.text.messaging.chat.bytechannel.LaunchChannelBlock
import com.selvevik.sms.messages.text.messaging.chat.bytechannel.ReaderJob
import com.selvevik.sms.messages.text.messaging.chat.bytechannel.WriterChannel
import com.selvevik.sms.messages.text.messaging.chat.colormath.ColorLuminance
import com.selvevik.sms.messages.text.messaging.chat.composablecontent.ModifierContentLambda
import com.selvevik.sms.messages.text.messaging.chat.composelambda.ComposableLambdaImpl
import com.selvevik.sms.messages.text.messaging.chat.composer.Composer
import com.selvevik.sms.messages.text.messaging.chat.composer.ComposerImpl
import com.selvevik.sms.messages.text.messaging.chat.coroutinebuilders.Builders
import com.selvevik.sms.messages.text.messaging.chat.coroutineerrors.CoroutineExceptionHandling
import com.selvevik.sms.messages.text.messaging.chat.coroutinescope.ContextScope
import com.selvevik.sms.messages.text.messaging.chat.coroutinescope.DispatchedContinuation
import com.selvevik.sms.messages.text.messaging.chat.coroutinescope.ScopeCoroutine
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase.MigrationContainer
import com.selvevik.sms.messages.text.messaging.chat.dispatchers.IoDispatcher
import com.selvevik.sms.messages.text.messaging.chat.exceptions.UndeliveredElementException
import com.selvevik.sms.messages.text.messaging.chat.filewriter.FileWriteBlock
import com.selvevik.sms.messages.text.messaging.chat.graphics.Color
import com.selvevik.sms.messages.text.messaging.chat.httputil.HttpUtil
import com.selvevik.sms.messages.text.messaging.chat.inspector.InspectorInfo
import com.selvevik.sms.messages.text.messaging.chat.lazyinit.SafePublicationLazy
import com.selvevik.sms.messages.text.messaging.chat.lazyinit.SynchronizedLazy
import com.selvevik.sms.messages.text.messaging.chat.lazyinit.UnsafeLazy
import com.selvevik.sms.messages.text.messaging.chat.material.Colors
import com.selvevik.sms.messages.text.messaging.chat.material.ContentColor
import com.selvevik.sms.messages.text.messaging.chat.material.MaterialColors
import com.selvevik.sms.messages.text.messaging.chat.modifierlambdas.InspectorLambda
import com.selvevik.sms.messages.text.messaging.chat.modifierlambdas.ModifierFactoryLambda
import com.selvevik.sms.messages.text.messaging.chat.modifiers.ComposedModifier
import com.selvevik.sms.messages.text.messaging.chat.paragraph.ParagraphInfo
import com.selvevik.sms.messages.text.messaging.chat.provider.DefaultInstanceFactory
import com.selvevik.sms.messages.text.messaging.chat.provider.InstanceFactories
import com.selvevik.sms.messages.text.messaging.chat.provider.ProvidedInstance
import com.selvevik.sms.messages.text.messaging.chat.textentries.TextSegment
import com.selvevik.sms.messages.text.messaging.chat.ui.Modifier
import java.io.File
import java.net.IDN
import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Wraps the context in a scope, adding a job when the context has none.
fun CoroutineContext.createContextScope(): ContextScope =
    ContextScope(if (this[JobKey] == null) this + kotlinx.coroutines.Job() else this)

// Starts the block in a scope coroutine bound to the given continuation.
fun runScopedCoroutine(block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? {
    // The scope coroutine takes the caller's continuation and its context, so the block runs
    // inside the caller's coroutine and its outcome resumes that continuation.
    val coroutine = ScopeCoroutine(continuation, continuation.context)
    // The coroutine is handed over twice, as the block's receiver and as its completion, and
    // whatever startUndispatchedOrReturn gives back is returned to the caller unchanged.
    return Builders.startUndispatchedOrReturn(coroutine, true, coroutine, block)
}

/**
 * Runs this handler on an element that was not delivered; if the handler throws, the wrapped
 * failure goes to the context's exception handler and does not reach the caller.
 */
fun <E> ((E) -> Unit).invokeOrHandleUndelivered(
    element: E,
    context: CoroutineContext
) {
    // Passing null means there is no earlier failure to add to, so any throw yields a fresh
    // UndeliveredElementException.
    val undeliveredElementException = invokeSafely(element, null)
    if (undeliveredElementException != null) {
        CoroutineExceptionHandling.handleCoroutineException(context, undeliveredElementException)
    }
}

/**
 * Runs this handler on the element and folds any throw into the exception passed in, so one
 * exception can gather failures from several elements. Example: null in and a throw gives a new
 * wrapper; an existing wrapper and a different throw gives back that same wrapper with the throw
 * added as suppressed.
 */
fun <E> ((E) -> Unit).invokeSafely(
    element: E,
    undeliveredElementException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        invoke(element)
    } catch (ex: Throwable) {
        // When the throw is the very object already held as the wrapper's cause, a new wrapper is
        // made, so the throwable is not recorded as both cause and suppressed.
        if (undeliveredElementException == null || undeliveredElementException.cause === ex) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
        undeliveredElementException.addSuppressed(ex)
    }
    return undeliveredElementException
}

/**
 * Cancels the job of this scope with the given [cause]; throws if the scope has no job.
 */
fun CoroutineScope.cancelScope(cause: CancellationException) {
    // Reads the job element from the scope's context; a scope made by createContextScope always
    // has one, because a job is added there when the context lacks it.
    val job = coroutineContext[JobKey] as Job?
    if (job != null) {
        job.cancel(cause)
    } else {
        // A scope without a job has nothing to cancel, so this fails loudly instead of silently
        // doing nothing.
        throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    }
}

/**
 * Parses an IPv6 address (optionally ending in an embedded IPv4 address) from
 * [input] between [pos] and [limit]. Returns null if the text is not a valid address.
 */
fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
    // pos is the read cursor, b the next byte to fill in address, compress the byte index just
    // after '::' (-1 when none) and groupOffset the start of the group about to be read.
    var pos = pos
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    while (pos < limit) {
        // Sixteen bytes hold eight groups, so a ninth group rejects the text.
        if (b == address.size) return null // Too many groups.

        if (pos + 2 <= limit && input.startsWith("::", pos)) {
            if (compress != -1) return null // Multiple '::' groups.

            // The '::' counts as one zero group that the zeroed array already holds; compress
            // marks the byte after it, from where later groups are shifted right at the end.
            b += 2
            compress = b
            // Example: "1::" stops here with b 4 and compress 4, and the shift below leaves the
            // rest zero.
            if (pos + 2 == limit) break // The '::' ends the input.
            // The group after '::' starts right after the two colons, so no ':' separator is
            // skipped for it.
            groupOffset = pos + 2
        } else {
            // Only groups after the first need a separator; at b 0 the group starts right at pos.
            if (b != 0) {
                // Expect a group preceded with a ':' character
                if (input.startsWith(":", pos)) {
                    pos++
                } else if (input.startsWith(".", pos)) {
                    // An embedded IPv4 address, starting at the previous group.
                    val addressOffset = b - 2
                    var addressIndex = addressOffset
                    var i = groupOffset
                    while (i < limit) {
                        if (addressIndex == address.size) return null // Too many groups.

                        if (addressIndex != addressOffset) {
                            // Every octet after the first must be preceded by a dot.
                            if (input[i] != '.') return null
                            i++
                        }
                        var value = 0
                        val groupStart = i
                        while (i < limit) {
                            val c = input[i]
                            if (c < '0' || c > '9') break
                            // "01" is rejected; a lone "0" passes because the check only fires
                            // from the second digit on.
                            if (value == 0 && groupStart != i) return null // Reject unnecessary leading '0's.
                            value = value * 10 + c.code - '0'.code
                            // Each octet must fit in one unsigned byte.
                            if (value > 255) return null
                            i++
                        }
                        val groupLength = i - groupStart
                        // An empty octet, as in "1..2", rejects the text.
                        if (groupLength == 0) return null

                        address[addressIndex++] = value.toByte()
                    }
                    // Exactly four octets must be read: two fill the group already counted in b,
                    // two more come after it.
                    if (addressIndex != b + 2) return null

                    b += 2 // We've successfully read an IPv4 address.
                    // The dotted quad must end the address, so reading stops here.
                    break
                } else {
                    // Any other character after a group is not allowed.
                    return null
                }
            }
            groupOffset = pos
        }

        // Read a hexadecimal group.
        pos = groupOffset
        // HttpUtil.parseHexDigit gives -1 for a non-hex character, which ends the group.
        var groupValue = 0
        while (pos < limit) {
            val hexDigit = HttpUtil.parseHexDigit(input[pos])
            if (hexDigit == -1) break
            groupValue = (groupValue shl 4) + hexDigit
            pos++
        }
        val groupLength = pos - groupOffset
        // One to four digits are accepted; no digit, or five as in "12345", rejects the text.
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = (groupValue.ushr(8) and 0xff).toByte()
        // The high byte is stored first: group "abcd" becomes 0xab then 0xcd.
        address[b++] = (groupValue and 0xff).toByte()
    }

    // All done. If compression happened, we need to move bytes to the right place in the
    // address. Here's a sample:
    //
    //      input: "1111:2222:3333::7777:8888"
    //     before: [11, 11, 22, 22, 33, 33, 00, 00, 77, 77, 88, 88, 00, 00, 00, 00]
    //   compress: 8
    //          b: 12
    //      after: [11, 11, 22, 22, 33, 33, 00, 00, 00, 00, 00, 00, 77, 77, 88, 88]
    if (b != address.size) {
        // Fewer than eight groups without '::', such as "1:2:3", cannot fill sixteen bytes.
        if (compress == -1) return null // Address didn't have compression or enough groups.

        // Moves the b - compress bytes read after '::' to the end of the array; in the sample,
        // four bytes from index 8 go to index 12.
        System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
        // Zeroes the gap left between compress and the moved bytes, indices 8 to 11 in the sample.
        address.fill(0, compress, compress + (address.size - b))
    }

    return InetAddress.getByAddress(address)
}

/**
 * Hosts with a ':' are parsed as IPv6 and printed back with the longest zero run shortened to
 * '::'; others go through IDN to ASCII and are lowercased. Null means the host is not valid.
 */
fun canonicalizeHost(host: String): String? {
    // If the input contains a :, it’s an IPv6 address.
    if (host.contains(":")) {
        // If the input is encased in square braces "[...]", drop 'em.
        val inetAddress = if (host.startsWith("[") && host.endsWith("]")) {
            // The brackets are skipped by narrowing the parsed range, so the string is not copied.
            parseIpv6Address(host, 1, host.length - 1)
        } else {
            parseIpv6Address(host, 0, host.length)
        } ?: return null

        val address = inetAddress.address

        if (address.size == 16) {
            // Find the longest run of at least two zero groups, to be written as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                val currentRunOffset = i
                // Each step checks a whole two-byte group; i < 16 is tested first, so address[i +
                // 1] stays inside the array.
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                // Only runs of two or more zero groups (four bytes) qualify, and on a tie the
                // first run stays, since an equal length does not replace it.
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                // Steps past the nonzero group that ended the run; after a run reaching the end
                // this pushes i past 16 and stops the loop.
                i += 2
            }

            val result = Buffer()
            i = 0
            while (i < address.size) {
                // Example: 2001:db8:0:0:0:0:0:1 has its run at offset 4 with length 10, so i jumps
                // from 4 to 14 and the output becomes "2001:db8::1".
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    // A run that reaches the end needs a second ':' because no later group writes
                    // one; an all-zero address prints as "::".
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    // A separator goes before every group except the first.
                    if (i > 0) result.writeByte(':'.code)
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size == 4) {
            return inetAddress.hostAddress // An IPv4-mapped address.
        }
        throw AssertionError("Invalid IPv6 address: '$host'")
    }

    try {
        // IDN.toASCII throws IllegalArgumentException on a label it cannot convert, caught below;
        // Locale.US keeps lowercasing independent of the device locale.
        val result = IDN.toASCII(host).lowercase(Locale.US)

        // An empty conversion result, as for an empty host, is not a usable host.
        if (result.isEmpty()) return null

        // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
        if (result.containsInvalidHostnameAsciiCodes()) {
            return null
        }
        return result
    } catch (_: IllegalArgumentException) {
        return null
    }
}

// Control characters, non-ASCII characters and host delimiters are not allowed in a host name.
private fun String.containsInvalidHostnameAsciiCodes(): Boolean {
    for (i in 0 until length) {
        val c = this[i]
        // Rejects control characters and anything from DEL up, which includes any non-ASCII
        // character left after conversion.
        if (c <= '\u001f' || c >= '\u007f') {
            return true
        }
        // Also rejects space and the characters that delimit parts of a URL.
        if (" #%/:?@[\\]".indexOf(c) != -1) {
            return true
        }
    }
    return false
}

// Opens a channel whose bytes are written to this file by a background coroutine.
fun File.writeFileAsync(): ByteWriteChannel {
    // Writing runs on IoDispatcher, and the coroutine is named "file-writer".
    val coroutineContext = IoDispatcher
    val context = CoroutineName("file-writer").plus(coroutineContext)
    val writeBlock = FileWriteBlock(this, null)
    val channel = ByteChannel()
    // Launched in GlobalScope, so the write is not bound to any caller's scope; LaunchChannelBlock
    // joins writeBlock with the channel.
    val job = Builders.launch(GlobalScope, context, null, LaunchChannelBlock(writeBlock, channel, null), 2)
    // invokeOnCompletion runs the handler even if the job has already finished, so registering it
    // after launch loses no completion.
    job.invokeOnCompletion(CloseChannelHandler(channel, 1))
    val awaitJob = AwaitJobBlock(job, null)
    val writerChannel = WriterChannel(channel, awaitJob)
    // The caller gets the write channel of the ReaderJob that pairs writerChannel with the job.
    return ReaderJob(writerChannel, job).channel
}

// Reads the content color and colors locals; the returned alpha is constant.
fun disabledContentAlpha(composer: Composer): Float {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(621183615)
    composerImpl.startReplaceableGroup(-1528360391)
    // consume reads the current value of the local content color from the composition.
    val contentColor = (composerImpl.consume(ContentColor.getLocalContentColor()) as Color).value
    if ((composerImpl.consume(MaterialColors.getLocalColors()) as Colors).isLight) {
        ColorLuminance.luminance(contentColor)
    } else {
        ColorLuminance.luminance(contentColor)
    }
    // Each startReplaceableGroup needs a matching end, closed in reverse order, or the composer's
    // group structure goes out of step.
    composerImpl.end(false)
    composerImpl.end(false)
    return 0.38f
}

fun createDefaultHolder(): ProvidedInstance {
    val factory = InstanceFactories.getDefault()
    val instance = ProvidedInstance()
    factory as DefaultInstanceFactory
    return instance
}

fun Bundle.getParcelableCompat(key: String, clazz: Class<*>): Any? {
    return if (Build.VERSION.SDK_INT >= 34) {
        BundleApi33.getParcelable(this, key, clazz)
    } else {
        @Suppress("Deprecation")
        val value = getParcelable<Parcelable>(key)
        // Below API 34 the untyped getter is used, and a value of another class yields null
        // instead of being returned.
        if (clazz.isInstance(value)) value else null
    }
}

/**
 * Example: going from 5 to 3 with allowDestructiveMigrationOnDowngrade set skips the check and
 * returns false.
 */
fun DatabaseConfiguration.isMigrationRequired(fromVersion: Int, toVersion: Int): Boolean {
    var required = false
    if (fromVersion <= toVersion || !allowDestructiveMigrationOnDowngrade) {
        val notRequiredFrom = migrationNotRequiredFrom
        // A null exemption set means no start version is exempt; migration is required only when
        // requireMigration is set.
        if (requireMigration && (notRequiredFrom == null || !notRequiredFrom.contains(fromVersion))) {
            required = true
        }
    }
    return required
}

/**
 * Each mode maps to its own Lazy; the when covers every enum value, so no else branch is needed.
 */
fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazy(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazy(initializer)
    }

fun <T> synchronizedLazy(initializer: () -> T): SynchronizedLazy<T> = SynchronizedLazy(initializer)

/**
 * The content is cast to a composable taking a composer and an int and called with 1 as that int.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposableContent(composer: ComposerImpl, content: Function2<*, *, *>) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * Wraps a ModifierContentLambda for the modifier in a ComposableLambdaImpl under a fixed key.
 */
fun modifierContent(modifier: Modifier): ComposableLambdaImpl {
    val content = ModifierContentLambda(modifier, 3)
    return ComposableLambdaImpl(-1586257396, true, content)
}

/**
 * Inspector details are built only when debug inspector info is enabled; otherwise the shared
 * no-info value is passed.
 */
fun Modifier.wrapContent(): Modifier =
    ComposedModifier.composed(
        this,
        if (InspectorInfo.isDebugInspectorInfoEnabled()) InspectorLambda(1, 24) else InspectorInfo.noInspectorInfo(),
        ModifierFactoryLambda(3)
    )

// Follows the sorted migration nodes from start to end; null when no path exists.
fun MigrationContainer.collectInRange(start: Int, end: Int): List<Any?>? {
    // Equal versions need no migrations, which gives an empty list rather than null.
    if (start == end) {
        return emptyList()
    }

    val upgrade = end > start
    var current = start
    val result = arrayListOf<Any?>()
    // An upgrade climbs toward end and a downgrade descends toward it; each pass moves current to
    // one reachable version.
    while (if (upgrade) current < end else current > end) {
        val nodes = if (upgrade) getSortedNodes(current) else getSortedDescendingNodes(current)
        if (nodes == null) {
            return null
        }

        @Suppress("UNCHECKED_CAST")
        val targets = nodes.first as Map<Int, Any>
        var found = false
        for (target in nodes.second as Iterable<*>) {
            val version = (target as Number).toInt()
            // An upgrade target must be above current and not past end; a downgrade target below
            // current and not below end. Example: upgrading 1 to 4 with targets 2 and 5 takes 2,
            // because 5 overshoots.
            val reachable = if (upgrade) current + 1 <= version && version <= end else end <= version && version < current
            if (reachable) {
                // The !! relies on the map holding every version that the target list names.
                result.add(targets[version]!!)
                current = version
                found = true
                break
            }
        }
        // No listed target fits the range, so no path from current exists.
        if (!found) {
            return null
        }
    }
    return result
}

/**
 * Binary search over paragraphs whose line ranges run from startLineIndex up to but not including
 * endLineIndex. Returns the index found, or -(insertion point + 1). Example: ranges [0,3) and
 * [3,5) with offset 4 give 1.
 */
fun findParagraphIndex(offset: Int, paragraphInfoList: List<ParagraphInfo>): Int {
    var low = 0
    var high = paragraphInfoList.size - 1

    while (low <= high) {
        val mid = (low + high).ushr(1) // safe from overflows
        val m = paragraphInfoList[mid]

        val check = when {
            m.startLineIndex > offset -> 1
            m.endLineIndex <= offset -> -1
            else -> 0
        }
        when {
            check < 0 -> low = mid + 1
            check > 0 -> high = mid - 1
            else -> return mid // key found
        }
    }
    // key not found
    return -(low + 1)
}

/**
 * Same search over character ranges [startIndex, endIndex). Example: ranges [0,10) and [10,20)
 * with offset 25 end with low 2 and return -3.
 */
fun findParagraphIndexByEnd(offset: Int, paragraphInfoList: List<ParagraphInfo>): Int {
    var low = 0
    var high = paragraphInfoList.size - 1

    while (low <= high) {
        val mid = (low + high).ushr(1) // safe from overflows
        val m = paragraphInfoList[mid]

        val check = when {
            m.startIndex > offset -> 1
            m.endIndex <= offset -> -1
            else -> 0
        }
        when {
            check < 0 -> low = mid + 1
            check > 0 -> high = mid - 1
            else -> return mid // key found
        }
    }
    // key not found
    return -(low + 1)
}

@Suppress("UNCHECKED_CAST")
fun addRangeEntry(entries: Lazy<*>, text: String, startOffset: Int, endOffset: Int, screen: String) {
    // An empty cleaned range returns before entries.value is read, so the lazy list is only
    // created once there is something to add.
    val cleanRange = text.substringTrimmed(startOffset, endOffset)
    if (cleanRange.length == 0) {
        return
    }

    (entries.value as ArrayList<Any>).add(TextSegment(cleanRange, screen))
}

/**
 * A DispatchedContinuation prints through its own toString; any other prints itself with its
 * identity hex, falling back to the class name when its toString throws.
 */
fun Continuation<*>.toDebugString(): String = when (this) {
    is DispatchedContinuation -> toString()
    else -> runCatching { "$this@${identityHex()}" }.getOrElse { "${javaClass.name}@${identityHex()}" }
}

