package com.selvevik.sms.messages.text.messaging.chat.collections

import android.content.Context
import android.content.Intent
import java.util.Collections

/**
 * The app's list helpers, called from Java and Kotlin alike; each is the Kotlin collection function
 * of the same meaning. Where a caller passes a trailing mask (the unused-defaults flag of the
 * compiled call), null arguments take the function's defaults.
 */
object ListUtils {

    /** Rows per batch when ids go into one SQL statement (SQLite's default limit of bound values). */
    const val BATCH_SIZE = 999

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toList(items: Array<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> asSequence(items: Iterable<T>): Sequence<T> = items.asSequence()

    @JvmStatic
    fun <T> toArrayList(items: Iterable<T>): ArrayList<T> = ArrayList(items.toList())

    @JvmStatic
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = ArrayList(items.asList())

    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun <T> unmodifiableList(items: List<T>): List<T> = Collections.unmodifiableList(items)

    @JvmStatic
    fun <T> plus(items: Collection<T>, more: Iterable<T>): List<T> = items + more

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> take(items: Iterable<T>, count: Int): List<T> = items.take(count)

    /** The ids split into batches of [BATCH_SIZE], in order. */
    @JvmStatic
    fun <T> chunked(items: Iterable<T>): List<List<T>> = items.chunked(BATCH_SIZE)

    @JvmStatic
    fun <T> joinToString(items: Iterable<T>): String = items.joinToString()

    /** transform, when given, turns each item into its text (a Function1 of the item). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> joinToString(
        items: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<*, *>?, mask: Int
    ): String = items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform as ((T) -> CharSequence)?)

    @JvmStatic
    fun size(items: Collection<*>): Int = items.size

    /** How many items the iterable (a list or a range) yields. */
    @JvmStatic
    fun count(items: Iterable<*>): Int = items.count()

    @JvmStatic
    fun getLastIndex(items: List<*>): Int = items.lastIndex

    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> last(items: List<T>): T = items.last()

    @JvmStatic
    fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> getItem(index: Int, items: List<T>): T = items[index]

    @JvmStatic
    fun <T> getOrNull(index: Int, items: List<T>): T? = items.getOrNull(index)

    @JvmStatic
    fun indexOf(items: List<*>, item: Any?): Int = items.indexOf(item)

    @JvmStatic
    fun contains(items: Collection<*>, item: Any?): Boolean = items.contains(item)

    /** The value itself, when it is not negative. */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    /** Sends the intent, with [action] set, as a broadcast. */
    @JvmStatic
    fun sendBroadcast(context: Context, intent: Intent, action: String) {
        context.sendBroadcast(intent.setAction(action))
    }
}
