package com.selvevik.sms.messages.text.messaging.chat.strings

/**
 * The app's string helpers, called from Java and Kotlin alike; each is the Kotlin text function of
 * the same meaning. Where a caller passes a trailing mask (the unused-defaults flag of the compiled
 * call), it is accepted and the values given are used.
 */
object StringUtils2 {

    /** Null, empty or only whitespace. */
    @JvmStatic
    fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()

    /** Without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence): Boolean = text != null && text.contains(other)

    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean =
        text != null && text.contains(other, ignoreCase)

    @JvmStatic
    fun startsWith(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text != null && text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(text: String?, suffix: String, ignoreCase: Boolean): Boolean =
        text != null && text.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun equalsIgnoreCase(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, limit = limit)

    @JvmStatic
    fun indexOf(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = text.indexOf(char, startIndex)

    @JvmStatic
    fun indexOf(text: CharSequence, query: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(query, startIndex, ignoreCase)

    /** The next match of query in text at or after startIndex, or -1. */
    @JvmStatic
    fun indexOf(startIndex: Int, text: CharSequence, query: String, ignoreCase: Boolean): Int =
        text.indexOf(query, startIndex, ignoreCase)

    @JvmStatic
    fun take(text: CharSequence, count: Int): CharSequence = text.take(count)

    @JvmStatic
    fun drop(text: CharSequence, count: Int): CharSequence = text.drop(count)

    @JvmStatic
    fun dropLast(text: CharSequence, count: Int): CharSequence = text.dropLast(count)

    @JvmStatic
    fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** The text with every [char] taken out, e.g. "Doe, John" and ',' give "Doe John". */
    @JvmStatic
    fun replaceChars(text: String, char: Char): String = text.replace(char.toString(), "")

    /** What follows the last [delimiter] in text, or [missing] when there is none. */
    @JvmStatic
    fun replaceChars(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun charOrNull(text: CharSequence): Char? = text.firstOrNull()

    @JvmStatic
    fun toIntOrNull(text: String?): Int? = text?.toIntOrNull()

    @JvmStatic
    fun toLongOrNull(text: String?): Long? = text?.toLongOrNull()

    @JvmStatic
    fun concat(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    /** The hour of a "yyyy-MM-dd HH:mm" time, e.g. "2024-05-01 13:00" gives "13". */
    @JvmStatic
    fun formatHour(time: String): String = time.substringAfter(' ').substringBefore(':')
}
