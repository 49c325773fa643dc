/*
 * Small standalone helpers: geometry and float packing, read-only collection copies, parcel and
 * string writing, LED colour parsing, calendar comparisons, unit conversion, coroutine
 * cancellation checks and one-time-code extraction from SMS text. The functions share no state and
 * need no call order. Both code extractors rely on the private lastMatch helper and run the same
 * length ladder. The JvmName and JvmMultifileClass annotations make Java callers reach these
 * functions through the NotificationChannelUtils class.
 */
@file:JvmName("NotificationChannelUtils")
@file:JvmMultifileClass
package com.selvevik.sms.messages.text.messaging.chat.notification2

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import androidx.annotation.ColorInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.math.BigInteger
import java.util.Calendar
import java.util.Collections
import java.util.Locale

// The app's own functions of the NotificationChannelUtils facade (OTP codes, calendar, parcel, unit and packing
// helpers), apart from NotificationChannelUtils.kt, whose other functions wait on library internals.

fun packFloatWithFlag(value: Float, flag: Boolean): Long =
    (java.lang.Float.floatToIntBits(value).toLong() shl Int.SIZE_BITS) or
            (if (flag) 1L else 0L and 0xFFFF_FFFFL)

/**
 * Measures the distance from the point to each of the four corners and returns the largest. When
 * two distances tie, the corner checked later wins: at the centre of a 100 by 50 area all four are
 * equal and c3 is returned.
 */
fun farthestCornerDistance(targetX: Float, targetY: Float, width: Float, height: Float): Float {
    val c0 = distance(targetX, targetY, 0f, 0f)
    val c1 = distance(targetX, targetY, width, 0f)
    val c2 = distance(targetX, targetY, width, height)
    val c3 = distance(targetX, targetY, 0f, height)

    return when {
        c0 > c1 && c0 > c2 && c0 > c3 -> c0
        c1 > c2 && c1 > c3 -> c1
        c2 > c3 -> c2
        else -> c3
    }
}

/**
 * A list of two or more elements is copied into a new ArrayList before wrapping, so later changes
 * to the source list do not show in the result.
 */
fun <T> List<T>.toImmutableList(): List<T> = if (isEmpty()) {
    emptyList()
} else if (size == 1) {
    Collections.singletonList<T>(first())
} else {
    Collections.unmodifiableList(ArrayList(this))
}

/**
 * The LinkedHashMap copy keeps the source's iteration order and detaches the result from later
 * changes to the source.
 */
fun <K, V> Map<K, V>.toImmutableMap(): Map<K, V> = if (isEmpty()) {
    emptyMap<K, V>()
} else if (size == 1) {
    Collections.singletonMap(entries.first().key, entries.first().value)
} else {
    Collections.unmodifiableMap(LinkedHashMap(this))
}

/**
 * Writes a presence marker first, 1 and then the object's fields, or only 0 for null. The reading
 * side must read that int before it reads any fields.
 */
fun Parcel.writeParcelableNullable(value: Parcelable?) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, 0)
    } else {
        writeInt(0)
    }
}

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
fun boxInt(primitive: Int): java.lang.Integer = java.lang.Integer(primitive)

/**
 * Wraps the key in double quotes and percent-encodes only newline, carriage return and quote. For
 * example, a"b becomes "a%22b".
 */
fun StringBuilder.appendEscapedKey(key: String) {
    append('"')
    for (element in key) {
        when (element) {
            '\n' -> append("%0A")
            '\r' -> append("%0D")
            '"' -> append("%22")
            else -> append(element)
        }
    }
    append('"')
}

@ColorInt
fun parseLedColor(patternString: String): Int {
    try {
        // Accepts exactly eight hex digits. BigInteger.toInt keeps the low 32 bits, so "FFFFFFFF"
        // yields -1 rather than overflowing; anything else returns 0.
        val regex = Regex("^([A-Fa-f0-9]{8})\$")
        if (regex.matches(patternString)) {
            val bigInt = BigInteger(patternString, 16)
            return bigInt.toInt()
        } else {
            Log.e("mireTix", "incorrect led color format")
            return 0
        }
    } catch (exc: Exception) {
        Log.e("mireTix", "incorrect led color format")
        return 0
    }
}

fun packFloats(val1: Float, val2: Float): Long {
    val v1 = java.lang.Float.floatToIntBits(val1).toLong()
    val v2 = java.lang.Float.floatToIntBits(val2).toLong()
    // val1's bits go into the high half. val2 is masked so that a negative bit pattern cannot
    // sign-extend over that half. For example, packFloats(1f, 0f) gives 0x3F80000000000000.
    return v1 shl 32 or (v2 and 0xFFFF_FFFFL)
}

// Returns Set of arrays of code points.
// Guaranteed not to return null, but may return an empty Set if any exception is thrown.
fun getEmojiConsistencySet(): Set<*> {
    try {
        // Found by reflection so the code runs on platforms without this class; any failure falls
        // to the empty set.
        val clazz = Class.forName("android.text.EmojiConsistency")
        val method = clazz.getMethod("getEmojiConsistencySet")

        // A null result, or a set holding anything other than IntArray, also gives the empty set.
        return (method.invoke(null) as Set<*>?)?.takeIf { set ->
            set.all { it is IntArray }
        } ?: emptySet<Any>()
    } catch (_: Throwable) {
        // We don't care about error detail.
        return emptySet<Any>()
    }
}

/**
 * Returns the identity hash code of an object as a hexadecimal string.
 */
fun Any?.identityHex(): String = Integer.toHexString(System.identityHashCode(this))

/**
 * Folds the high 32 bits into the low 32 bits by XOR. For example, 0x100000001 gives 1 xor 1 = 0.
 */
fun Long.hashLong(): Int = (this xor (this ushr 32)).toInt()

fun Calendar.isSameYear(otherCalender: Calendar): Boolean =
    get(Calendar.YEAR) == otherCalender.get(Calendar.YEAR)

/**
 * WEEK_OF_YEAR follows each calendar's first-day-of-week settings, so two calendars with different
 * settings can disagree for the same date.
 */
fun Calendar.isSameWeek(otherCalender: Calendar): Boolean =
    get(Calendar.YEAR) == otherCalender.get(Calendar.YEAR) &&
            get(Calendar.WEEK_OF_YEAR) == otherCalender.get(Calendar.WEEK_OF_YEAR)

fun Calendar.isSameDay(otherCalender: Calendar): Boolean =
    get(Calendar.YEAR) == otherCalender.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == otherCalender.get(Calendar.DAY_OF_YEAR)

/**
 * The fraction is not clamped. With a fraction of 0.25, 10f.lerp(20f, ...) gives 12.5, and
 * fractions outside 0 to 1 extrapolate.
 */
fun Float.lerp(targetValue: Float, fraction: Float): Float {
    return (((1 - fraction) * this) + (fraction * targetValue))
}

fun distance(sX: Float, sY: Float, eX: Float, eY: Float): Float {
    val dx = (eX - sX).toDouble()
    val dy = (eY - sY).toDouble()
    // Uses hypot on doubles, which avoids overflow in the intermediate squares.
    return Math.hypot(dx, dy).toFloat()
}

fun Context.dpToPx(dp: Int): Int {
    val r = resources
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp.toFloat(),r.displayMetrics)
    // Truncates rather than rounds: 3dp at a density of 2.625 gives 7.875, which becomes 7.
    return px.toInt()
}

fun CoroutineScope.ensureScopeActive() {
    // Throws CancellationException when the scope's job has been cancelled, so a long loop can
    // stop at this point.
    coroutineContext.ensureActive()
}

/**
 * Extracts an OTP code (4, 5, or 6 digits) from the given message.
 * @param msg the input SMS message
 * @return the extracted code or empty if not found
 */
fun extractOtpFromMessage(msg: String): String {
    // Newlines become spaces so that a code split across lines can still match the 3+3 pattern,
    // and lowercasing lets the keywords match in any case.
    val message = msg.replace("\n", " ").trim()
    var code = ""

    val lowerCaseMessage = message.lowercase(Locale.getDefault())
    val keywords = listOf(
        "one time password",
        "do not share",
        "don't share it",
        "verification code",
        "access code",
        "whatsapp code:",
        "your code is:"
    )

    // Digits are searched for only when "otp" or one of the keywords appears; otherwise the result
    // is empty.
    if (lowerCaseMessage.contains("otp") ||
        keywords.any { lowerCaseMessage.contains(it) }) {

        // Find 6, 4, 5, or 3+3-digit code
        code = lastMatch("\\b\\d{6}\\b", lowerCaseMessage)
        // lastMatch returns either a full match or "", so each length check is really an empty
        // check. Because the order is 6, then 4, then 5 digits, "otp 1234 valid" returns "1234".
        // The \b boundaries stop a longer digit run from matching.
        if (code.length != 6) {
            code = lastMatch("\\b\\d{4}\\b", lowerCaseMessage)
            if (code.length != 4) {
                code = lastMatch("\\b\\d{5}\\b", lowerCaseMessage)
                if (code.length != 5) {
                    // A code written as "123 456" or "123-456" is joined into "123456".
                    val code2 = lastMatch("\\b\\d{3}(-| )\\d{3}\\b", lowerCaseMessage)
                        .replace("-", "")
                        .replace(" ", "")
                    code = if (code2.length == 6) code2 else ""
                }
            }
        }
    }

    return code
}

/**
 * Finds the last match of the given [pattern] in [text], or returns empty string.
 */
private fun lastMatch(pattern: String, text: String): String {
    var lastResult = ""
    val regex = Regex(pattern)
    // Keeps only the last match, so when a pattern matches several times the later number wins.
    for (match in regex.findAll(text)) {
        lastResult = match.value
    }
    return lastResult
}

fun String.substringTrimmed(startOffset: Int, endOffset: Int) = substring(startOffset, endOffset).trim()

/**
 * Uses the same ladder as extractOtpFromMessage with its own keyword list; Java callers see the
 * name extractPortugueseOtp.
 */
@JvmName("extractPortugueseOtp")
fun String.extractOtpFromPortugueseMessage(): String {
    val messageNew = replace("\n", " ").trim()
    var code = ""
    val lowerCaseMessage = messageNew.lowercase(Locale.getDefault())
    val keywords = listOf(
        "c\u00F3digo de verifica\u00E7\u00E3o",
        "c\u00F3digo de autentica\u00E7\u00E3o",
        "c\u00F3digo de confirma\u00E7\u00E3o",
        "senha de uso \u00FAnico", "n\u00E3o compartilhe",
        "c\u00F3digo de acesso", "n\u00E3o compartilhe",
        "c\u00F3digo de confirma\u00E7\u00E3o do whatsapp",
        "c\u00F3digo do whatsapp",
        "seu c\u00F3digo \u00E9"
    )
    if (lowerCaseMessage.contains("otp") || keywords.any { lowerCaseMessage.contains(it) }) {
        code = lastMatch("\\b\\d{6}\\b", lowerCaseMessage)
        if (code.length != 6) {
            code = lastMatch("\\b\\d{4}\\b", lowerCaseMessage)
            if (code.length != 4) {
                code = lastMatch("\\b\\d{5}\\b", lowerCaseMessage)
                if (code.length != 5) {
                    val code2 = lastMatch("\\b\\d{3}(-| )\\d{3}\\b", lowerCaseMessage)
                        .replace("-", "").replace(" ", "")
                    code = if (code2.length == 6) code2 else ""
                }
            }
        }
    }
    return code
}
