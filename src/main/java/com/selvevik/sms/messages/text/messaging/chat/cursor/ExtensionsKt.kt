/*
 * Top-level helpers for date formatting, closing with suppressed errors, column lookup on SQLite
 * statements, path lookup in JSON trees, avatar colours, screen bounds, the soft keyboard, view
 * colour, visibility and inset setters, system properties and bit packing. All of them are
 * compiled into the shared ExtensionsKt facade class. They keep no state of their own and read
 * only their arguments and the platform services they ask for. Column lookup is layered:
 * getColumnIndex scans the names, getColumnIndexCompat retries with a quoted name, and
 * getColumnIndexOrThrow turns a miss into an error. getSystemIntProperty likewise narrows
 * getSystemLongProperty.
 */
@file:JvmMultifileClass
@file:JvmName("ExtensionsKt")
package com.selvevik.sms.messages.text.messaging.chat.cursor

import android.content.Context
import android.content.res.ColorStateList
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
import com.selvevik.sms.messages.text.messaging.chat.adlist.WindowInsetsPadder
import com.selvevik.sms.messages.text.messaging.chat.browser.GridOption
import androidx.core.view.ViewCompat
import com.selvevik.sms.messages.text.messaging.chat.prefs3.PicturePrefsKeys
import androidx.sqlite.SQLiteStatement
import java.io.Closeable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

const val NONE = 0

fun formatDateTime(dateTimeString: String): String {
    val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    val outputFormat = DateTimeFormatter.ofPattern("h a", Locale.getDefault())
    // Input that does not match the pattern gives an empty string. A time of 14:30 becomes "2 PM"
    // in an English locale.
    return runCatching {
        LocalDateTime.parse(dateTimeString, inputFormat).format(outputFormat)
    }.getOrDefault("")
}

public inline fun Closeable?.closeWithSuppressed(cause: Throwable?) {
    // With no pending cause, an exception from close propagates. With a cause, it is attached to
    // that cause as suppressed, so the first failure stays the one thrown.
    when {
        this == null -> {}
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
    // Scans linearly and returns the first column whose name matches exactly, or -1 if none does.
    val columnCount = getColumnCount()
    for (i in 0 until columnCount) {
        if (columnName == getColumnName(i)) {
            return i
        }
    }
    return -1
}

internal inline fun SQLiteStatement.getColumnIndexCompat(columnName: String): Int {
    // A lookup for id also finds a column reported as `id`, in backticks.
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

@Throws(JSONException::class)
fun JSONObject.getJsonValue(vararg keys: String): Any? {

    // Each key steps one level down, and an empty key list returns the object itself.
    var current: Any? = this

    for(key in keys){

        when(current){

            is JSONObject -> {

                // A missing key gives null instead of the exception that get would throw.
                if(!current.has(key))
                    return null

                current = current.get(key)

            }

            is JSONArray -> {

                // Inside an array the key must be a decimal index. For {"a":[{"b":1}]}, the keys
                // "a", "0", "b" give 1.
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
 * Indices cycle through the four colours, so 5 % 4 = 1 picks the second one.
 */
fun getAvatarColor(i: Int): Int = Color.parseColor(AVATAR_COLORS[i % AVATAR_COLORS.size])

@Suppress("DEPRECATION")
fun getScreenBounds(context: Context): Rect {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From API 30 the current window bounds are used. Older versions build a rect from the origin
    // to the display's real size.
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
    // The error message lists every column the statement has, so a misspelt name can be spotted.
    val alternatives = buildList(columnCount) {
        for (i in 0 until columnCount) add(stmt.getColumnName(i))
    }
    throw IllegalArgumentException("Column '$columnName' does not exist. Available columns: [${alternatives.joinToString()}]")
}

/**
 * Always four fixed options, with only the one equal to (i, i1) marked. For example (5, 6) marks
 * the last, and an unlisted size marks none.
 */
fun getGridSizeOptions(i: Int, i1: Int): List<GridOption> = listOf(
    GridOption("4x5", 4, 5, i == 4 && i1 == 5),
    GridOption("4x6", 4, 6, i == 4 && i1 == 6),
    GridOption("5x5", 5, 5, i == 5 && i1 == 5),
    GridOption("5x6", 5, 6, i == 5 && i1 == 6)
)

fun getLongPref(context: Context, key: String): Long {
    return try {
        // Gives 0 when the key is absent or reading throws.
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
        // A view not yet attached has no window token, so false is returned without asking the
        // input method.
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

/**
 * True only for 1 and 2.
 */
fun isSmallMode(i: Int): Boolean = (i == 1 || i == 2)

fun isUserUnlocked2(context: Context): Boolean {
    val userManager = context.getSystemService(UserManager::class.java)
    return userManager!!.isUserUnlocked
}

internal fun EditText.hasInputType(): Boolean {
    return inputType != 0
}

fun View.setBackgroundColorRes(i: Int) {
    setBackgroundColor(context.getColor(i))
}

/** The form the Java view holders call: the colour resource first, then the view. */
fun setBackgroundColorRes(i: Int, view: View) = view.setBackgroundColorRes(i)

fun View.setBackgroundTint(i: Int) {
    backgroundTintList = ColorStateList.valueOf(i)
}

fun View.setOnClickAction(onClick: Function1<Any?, Any?>) {
    setOnClickListener { onClick.invoke(it) }
}

/**
 * Keeps the view clear of the system bars: each side whose bit is set in sides (1 left, 2 top,
 * 4 right, 8 bottom) takes the inset as its margin, the others keep a margin of 0.
 */
fun padForInsets(sides: Int, view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view, insetsPadder(sides, 0))
}

/** As padForInsets, as padding: for a root view whose content must stay clear of the bars. */
fun padRootForInsets(sides: Int, view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view, insetsPadder(sides, 1))
}

/**
 * Each set bit in sides becomes -1 for that side and each clear bit becomes 0. For example, 10 (2
 * | 8) gives -1 for top and bottom and 0 for left and right. A mode of 0 is used for margins and 1
 * for padding.
 */
private fun insetsPadder(sides: Int, mode: Int) = WindowInsetsPadder(
    if ((sides and 1) != 0) -1 else 0,
    if ((sides and 2) != 0) -1 else 0,
    if ((sides and 4) != 0) -1 else 0,
    if ((sides and 8) != 0) -1 else 0,
    mode,
)

fun ImageView.setImageTint(i: Int) {
    imageTintList = ColorStateList.valueOf(i)
}

fun TextView.setTextColorRes(i: Int) {
    setTextColor(context.getColor(i))
}

fun View.setVisibilityOr(i: Int, z: Boolean) {
    // Passing View.INVISIBLE keeps the layout space while hidden, where setVisible uses View.GONE.
    visibility = if (z) View.VISIBLE else i
}

fun View.setVisible(z: Boolean) {
    setVisibilityOr(View.GONE, z)
}

/** The forms the Java message list calls: the tint colour first, then the view. */
fun setBackgroundTint(i: Int, view: View) = view.setBackgroundTint(i)

fun showKeyboard(text: EditText) {
    text.requestFocus()
    // A field with no input type is given plain text before the keyboard is requested.
    if (!text.hasInputType()) text.setInputType(InputType.TYPE_CLASS_TEXT)
    text.context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ).let {
        (it as InputMethodManager).showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
    }
}

internal fun getSystemLongProperty(
    name: String, default: Long, min: Long, max: Long,
): Long {
    // A missing property, or one the security manager denies, leaves the default, which is not
    // range-checked.
    val value = try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        null
    }
    var result = default
    if (value != null) {
        // A non-numeric value, or one outside min..max, throws IllegalStateException. For example,
        // "12" with a range of 1..10 fails.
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

inline fun Int.unsignedIntToDouble(): Double {
    // Reads the bits as unsigned, so -1 becomes 4294967295.0.
    return (this.toUInt()).toDouble()
}

inline fun Long.unsignedLongToDouble(): Double {
    // -1L becomes about 1.8446744073709552E19.
    return (this.toULong()).toDouble()
}

inline fun packFloatPair(x: Float, y: Float): Long {
    val xBits = x.toBits().toLong()
    val yBits = y.toBits().toLong()
    // x fills the high 32 bits and y the low 32. The mask stops a negative y from sign-extending
    // over x. For example, 1f (0x3F800000) and -0f (0x80000000) pack to 0x3F80000080000000.
    val result = (xBits shl 32) or (yBits and 0xffffffffL)
    return result
}
