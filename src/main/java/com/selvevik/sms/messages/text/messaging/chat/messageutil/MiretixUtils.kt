/*
 * Static helpers for push-notification handling and messaging screens. They turn JSON into plain
 * Maps and Lists, parse dates and flag bits, append offline click and mediation records to JSON
 * arrays held in PreferenceUtil, and post click and error events through RestPoster. Most helpers
 * catch their own exceptions and pass them to logError. logError calls reportException for a
 * method name only while the PreferenceUtil flag for that name is unset, and it always writes to
 * DebugLog. Many helpers read mireTix.appContext, so that context must be available before they
 * run. The bit helpers all read positions in the zero-padded text from toBinaryString16.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageutil

import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Base64
import android.util.Log
import android.widget.EditText
import com.google.firebase.FirebaseOptions
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.miretix.Payload
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.izootosupport.ResponseCallback
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.selvevik.sms.messages.text.messaging.chat.network.RestPoster
import com.selvevik.sms.messages.text.messaging.chat.support.DebugLog
import com.selvevik.sms.messages.text.messaging.chat.widgets.DebouncedTextWatcher
import java.math.BigInteger
import java.net.URL
import java.net.URLConnection
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object MiretixUtils {
    const val DEFAULT_STATE = 0
    const val DEFAULT_MODE = 0
    const val DEFAULT_OPTIONS = 0

    /**
     * Recursively converts a JSONObject into a HashMap. Nested arrays become ArrayLists through
     * jsonArrayToList, and nested objects become HashMaps. Every other value, including
     * JSONObject.NULL, is stored unchanged. For example, {"a":[1,{"b":2}]} becomes {a=[1,{b=2}]}.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun jsonObjectToMap(obj: JSONObject): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        for (key in obj.keys()) {
            var value = obj[key]
            if (value is JSONArray) {
                value = jsonArrayToList(value)
            } else if (value is JSONObject) {
                value = jsonObjectToMap(value)
            }
            map[key] = value
        }
        return map
    }

    /**
     * Mirror of jsonObjectToMap for arrays. It keeps element order and recurses into nested arrays
     * and objects, so the two methods together flatten any JSON tree into Java collections.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
        val list: ArrayList<Any?> = ArrayList()
        for (i in 0 until array.length()) {
            var value: Any? = array[i]
            if (value is JSONArray) {
                value = jsonArrayToList(value)
            } else if (value is JSONObject) {
                value = jsonObjectToMap(value)
            }
            list.add(value)
        }
        return list
    }

    /**
     * Builds a click event map and posts it with ResponseCallback(7). The map is filled only when
     * PreferenceUtil.eyd3OXAZgV returns a non-null instance. Any exception is passed to logError
     * under the method name pulseClickAPI.
     */
    @JvmStatic
    fun safeDownloadConfigClick(mContext: Context, cid: String, rid: String) {
        try {
            val mPreferences: PreferenceUtil? = PreferenceUtil.eyd3OXAZgV(mContext)
            val eventMap = HashMap<String, Any?>()
            if (mPreferences != null) {
                eventMap["pid"] = mPreferences.OyIbF7L6XB()
                eventMap["bKey"] = getAndroidId(mContext)
                eventMap["ver"] = "3.2.2"
                eventMap["cid"] = cid
                eventMap["rid"] = rid
                eventMap["cs"] = "1"
                eventMap["op"] = "click"
            }
            RestPoster.post("https://clk.miretix.com/clk", eventMap, null, ResponseCallback(7))
        } catch (ex: Exception) {
            logError(mireTix.appContext, ex.toString(), "Util", "pulseClickAPI")
        }
    }

    /**
     * Looks up a string resource by name in the app package. getIdentifier returns 0 when that
     * resource is absent, and the result is then null. The text is parsed as hexadecimal, with '#'
     * removed. For example, "#FF0000" and "FF0000" both give 16711680. An empty string makes ot[0]
     * throw, and the catch returns null.
     */
    @JvmStatic
    fun getAccentColor(): BigInteger? {
        try {
            val mContext = mireTix.appContext ?: return null
            val resources = mContext.resources
            val resourceId = resources.getIdentifier(
                "miretix_notification_accent_color", "string", mContext.packageName
            )
            val ot: String?
            if (resourceId != 0) {
                ot = resources.getString(resourceId)
            } else {
                ot = null
            }
            if (ot != null) {
                if (ot[0] != '#') {
                    return BigInteger(ot, 16)
                }
                // replace removes every '#' in the string, not only a leading one.
                val colorHex = ot.replace("#", "")
                return BigInteger(colorHex, 16)
            }
        } catch (ex: Exception) {
            logError(mireTix.appContext, ex.toString(), "getAccentColor", "Util")
        }
        return null
    }

    /**
     * Both arguments use the yyyy.MM.dd pattern, the same one getTodayDate produces. The result is
     * from minus to in whole days, truncated toward zero by Long division. For example, from the
     * 10th to the 1st of the same month gives "9", and the reversed order gives "-9". An empty
     * `to` returns "" directly; an unparseable date returns "" after logging.
     */
    @JvmStatic
    fun daysBetween(from: String, to: String): String {
        if (to.isEmpty()) {
            return ""
        }
        try {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy.MM.dd")
            val firstDate = dateFormat.parse(from)
            val secondDate = dateFormat.parse(to)
            val timeDifference = firstDate!!.time - secondDate!!.time
            return (timeDifference / 86400000L).toString()
        } catch (ex: Exception) {
            logError(mireTix.appContext, ex.toString(), "Utils", "dayDifference")
            return ""
        }
    }

    /**
     * A bundle counts as this SDK's payload when it holds all three of t, cfg and r, or when it
     * holds either an or gpl on its own.
     */
    @JvmStatic
    fun isMiretixPayload(data: Bundle): Boolean {
        return (data.containsKey("t") && data.containsKey("cfg") && data.containsKey("r")) ||
                data.containsKey("an") || data.containsKey("gpl")
    }

    /**
     * Expects RFC 1123 style text in English, read as GMT. The relative span uses minute
     * resolution (60000 ms). The " minutes" replacement must run before " minute": otherwise "5
     * minutes ago" would become "5ms ago" instead of "5m ago". Unparseable input returns "".
     */
    @JvmStatic
    fun formatRelativeTime(mTimeSent: String): String {
        try {
            val sdf: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            val parsedDate = sdf.parse(mTimeSent)
            if (parsedDate != null) {
                return DateUtils.getRelativeTimeSpanString(
                    parsedDate.time,
                    System.currentTimeMillis(),
                    60000L
                ).toString()
                    .replace(" minutes", "m").replace(" minute", "m").replace(" hours", "h")
                    .replace(" hour", "h").replace(" seconds", "s").replace(" second", "s")
            }
        } catch (ex: Exception) {
            logError(mireTix.appContext, ex.toString(), "Util", "getValidIdForCampaigns")
        }
        return ""
    }

    /**
     * Reads bits 5, 4 and 3 (zero-based from the right) as a three-bit number, with bit 5 most
     * significant. This equals (number shr 3) and 7. For example, 40 is 101000 in binary, so bits
     * 5, 4 and 3 are 1, 0, 1, and the result is 5.
     */
    @JvmStatic
    fun bitsFromBinary(number: Int): Int {
        val binaryString = toBinaryString16(number).takeIf { it.isNotEmpty() }
        val bit3 = binaryString?.get(binaryString.length - 4)?.toString() ?: "0"
        val bit2 = binaryString?.get(binaryString.length - 5)?.toString() ?: "0"
        val bit1 = binaryString?.get(binaryString.length - 6)?.toString() ?: "0"
        return ("$bit1$bit2$bit3").toInt(2)
    }

    @JvmStatic
    fun getRequiredInteractionDelay(notification: Payload): Long {
        try {
            // Gives 20000 ms only when Oooo000() is exactly "2". isInteractionRequired tests the
            // same field for "1".
            if (notification.Oooo000() != null && !notification.Oooo000().isEmpty() && notification.Oooo000() == "2") {
                return 20000L
            }
        } catch (ex: Exception) {
            try {
                logError(mireTix.appContext, ex.toString(), "Util", "verifyRequiredInteraction")
            } catch (e: Exception) {
                logError(mireTix.appContext, e.toString(), "Util", "getRequiredInteraction")
                return 0L
            }
        }

        try {
            return System.currentTimeMillis()
        } catch (ex: Exception) {
            logError(mireTix.appContext, ex.toString(), "Util", "getRequiredInteraction")
        }
        return 0L
    }

    /**
     * Pads Integer.toBinaryString to at least 16 characters with leading zeros. For example, 5
     * becomes "0000000000000101". Negative numbers keep all 32 characters, so callers must index
     * from the right end, as bitsFromBinary and hasFlagBit11 do.
     */
    @JvmStatic
    fun toBinaryString16(number: Int): String {
        return String.format("%16s", Integer.toBinaryString(number)).replace(' ', '0')
    }

    /** A push's flag number as its 16-bit binary string; "" when it holds no number. */
    @JvmStatic
    fun parsePageInfo(flags: String?): String {
        return try {
            toBinaryString16(flags!!.trim().toInt())
        } catch (e: Exception) {
            ""
        }
    }

    /** A push's notification id, given as a decimal string. */
    @JvmStatic
    fun parseNotificationId(id: String): Int = id.trim().toInt()

    /**
     * Tests bit index 10 from the right, the eleventh bit counting from one. For example, 1024
     * gives true and 1023 gives false. Any failure gives false.
     */
    @JvmStatic
    fun hasFlagBit11(number: Int): Boolean {
        return try {
            val binary = toBinaryString16(number).takeIf { it.isNotEmpty() }
            val bit11 = binary?.get(binary.length - 11)?.toString() ?: "0"
            bit11 == "1"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Does nothing when context is null. Otherwise it reads the stored array with SJowARcXwM,
     * appends one record, and writes the whole array back with OooO0o0. The string is parsed only
     * when non-empty, because JSONArray("") would throw. Newlines are stripped from the data. A
     * malformed stored value throws JSONException, so the new record is only logged, not saved.
     */
    @JvmStatic
    fun trackMediationImpression(context: Context?, mAPIName: String, str: String) {
        if (context != null) {
            try {
                val mPreferences = PreferenceUtil.eyd3OXAZgV(context)
                val jsonArr: JSONArray
                val jsonObject = JSONObject()

                if (mPreferences.SJowARcXwM("iz_mediation_records").isNotEmpty()) {
                    jsonArr = JSONArray(mPreferences.SJowARcXwM("iz_mediation_records"))
                } else {
                    jsonArr = JSONArray()
                }
                jsonObject.put("iz_api_name", mAPIName)
                jsonObject.put("iz_mediationData", str.replace("\n", ""))
                jsonArr.put(jsonObject)
                mPreferences.OooO0o0("iz_mediation_records", jsonArr.toString())
            } catch (ex: Exception) {
                logError(context, ex.toString(), "trackMediation_Impression_Click", "Util")
            }
        }
    }

    /**
     * Puts x in the high 32 bits and leaves the low 32 bits zero. For example, 1 gives 4294967296.
     */
    @JvmStatic
    fun packIntToLong(x: Int): Long =
        (0L and 0xFFFFFFFFL) or (x.toLong() shl 32)

    /**
     * courseClkTime is an epoch time in milliseconds, and pps is a window length in minutes. The
     * result is the seconds left while now lies inside the window, returned only when it is
     * between 1 and 3599. For example, pps "5" with the click two minutes ago gives (300000 −
     * 120000) / 1000 = "180". Outside the window, or with non-numeric input, the result is "".
     */
    @JvmStatic
    fun getRemainingTimerSeconds(courseClkTime: String, pps: String): String {
        try {
            Log.e("mireTix ET Times", pps)
            val ctms = System.currentTimeMillis()
            val res3 = pps.toInt() * 60 * 1000L
            val del = courseClkTime.toLong() + res3
            val reasonVar = if (ctms >= courseClkTime.toLong() && ctms <= del) {
                (del - ctms) / 1000L
            } else {
                0L
            }
            if (reasonVar >= 1L && reasonVar < 3600L) {
                return reasonVar.toString()
            }
            DebugLog.write(
                mireTix.appContext,
                "Timer values exceed on maximum seconds or minimum seconds",
                "getTimerValue"
            )
            return ""
        } catch (ex: Exception) {
            Log.e("mireTix ET Times", pps)
            Log.e("mireTix ET Times", ex.toString())
            logError(mireTix.appContext, ex.toString(), "Util", "getTimerValue")
            return ""
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column with
     * this name.
     */
    @JvmStatic
    fun getIntColumn(cursor: Cursor, name: String): Int =
        cursor.getInt(cursor.getColumnIndexOrThrow(name))

    /**
     * Same lookup as getIntColumn, reading a 64-bit value.
     */
    @JvmStatic
    fun getLongColumn(cursor: Cursor, name: String): Long =
        cursor.getLong(cursor.getColumnIndexOrThrow(name))

    /**
     * Queues one offline record under the preference key given by `method`, so each method name
     * has its own array. The read-append-write sequence matches trackMediationImpression. The
     * click fields are added only for iZ_Notification_Click_Offline, compared ignoring case. An op
     * of 0 is left out.
     */
    @JvmStatic
    fun trackClickOffline2(
        context: Context?,
        prop: String,
        method: String,
        mQID: String,
        mMsgID: String,
        op: Int
    ) {
        if (context != null) {
            try {
                val mPreferences = PreferenceUtil.eyd3OXAZgV(context)
                val jsonArr: JSONArray
                val jsonObject = JSONObject()

                if (mPreferences.SJowARcXwM(method).isNotEmpty()) {
                    jsonArr = JSONArray(mPreferences.SJowARcXwM(method))
                } else {
                    jsonArr = JSONArray()
                }
                jsonObject.put("pid", mPreferences.OyIbF7L6XB())
                jsonObject.put("SDKVERSION", "3.2.2")
                jsonObject.put("bKey", getAndroidId(context))

                if (prop.isNotEmpty()) {
                    jsonObject.put("apiURL", prop)
                }

                if (mQID.isNotEmpty()) {
                    jsonObject.put("rid", mQID)
                }
                if (method.equals("iZ_Notification_Click_Offline", ignoreCase = true)) {
                    jsonObject.put("notification_op", "click")
                    if (mMsgID.isNotEmpty()) {
                        jsonObject.put("cid", mMsgID)
                    }
                    if (op != 0) {
                        jsonObject.put("click", op)
                    }
                }
                jsonArr.put(jsonObject)
                mPreferences.OooO0o0(method, jsonArr.toString())
            } catch (ex: Exception) {
                logError(context, ex.toString(), "trackClickOffline()", "Util")
            }
        }
    }

    /**
     * Puts v1's bits in the high half and v2's bits in the low half. The 0xFFFFFFFF mask is needed
     * because toLong sign-extends: the bits of a negative float such as −1f would otherwise fill
     * and overwrite the high half.
     */
    @JvmStatic
    fun packFloatsToLong(v1: Float, v2: Float): Long =
        (v2.toBits().toLong() and 0xFFFFFFFFL) or (v1.toBits().toLong() shl 32)

    /**
     * Returns the first position at or after index whose character is any character of chars. It
     * returns text.length, not −1, when none matches or when index is at or past the end. For
     * example, ("a,b;c", ",;", 2) gives 3.
     */
    @JvmStatic
    fun indexOfAnyChar(text: String, chars: String, index: Int): Int {
        val endIndex = text.length
        for (currentIndex in index until endIndex) {
            if (text[currentIndex] in chars) {
                return currentIndex
            }
        }
        return text.length
    }

    /**
     * Input has the form ciphertextBase64:ivBase64. The part before the first ':' is decrypted
     * with AES/CBC/PKCS5 using the part after it as the IV. A missing ':', bad Base64 or bad
     * padding is logged and returns null. The plaintext bytes are decoded with the platform
     * default charset.
     */
    @JvmStatic
    fun decryptAes(context: Context?, replaceString: String): String? {
        try {
            val spl: List<String> = replaceString.split(":")
            val giv = IvParameterSpec(Base64.decode(spl[1], Base64.DEFAULT))
            val secretKey =
                SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(StandardCharsets.ISO_8859_1), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, giv)
            val src: ByteArray = cipher.doFinal(Base64.decode(spl[0], Base64.DEFAULT))
            return String(src)
        } catch (e: Exception) {
            logError(context, e.toString(), "Utils", "decrypt")
            return null
        }
    }

    /**
     * getColor returns an ARGB int, which is inserted as a decimal number into the font color
     * attribute. Flag 0 is the legacy parse mode. content is inserted unescaped, so any markup in
     * it is parsed as HTML.
     */
    @JvmStatic
    fun fromHtmlColored(content: String): Spanned {
        return Html.fromHtml(
            "<font color=\"" + mireTix.appContext.getColor(R.color.iz_black) + "\">" + content + "</font>",
            0
        )
    }

    @JvmStatic
    fun getPackageNameSafe(context: Context): String {
        try {
            context.packageManager.getApplicationInfo(context.packageName, 128)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return context.packageName
    }

    /**
     * Uses the default time zone and locale, and the same yyyy.MM.dd pattern that daysBetween
     * parses.
     */
    @JvmStatic
    fun getTodayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy.MM.dd")
        return dateFormat.format(Date())
    }

    /**
     * Returns true as soon as any of the listed {~…~} tokens occurs anywhere in str. Null or empty
     * input gives false.
     */
    @JvmStatic
    fun containsPlaceholder(str: String?): Boolean {
        if (str.isNullOrEmpty()) {
            return false
        }
        val s = hashSetOf(
            "{~PID~}", "{~TOKEN~}", "{~DEVICEID~}", "{~UUID~}",
            "{~HMSTOKEN~}", "{~FCMTOKEN~}", "{~ADID~}", "{~SUBAGEY~}", "{~SUBAGEM~}",
            "{~SUBAGED~}", "{~SUBUTS~}"
        )
        try {
            for (placeholder in s) {
                if (str.contains(placeholder)) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    @JvmStatic
    fun ensureHttpsPrefix(str: String?): String {
        try {
            if (str != null && str.trim { it <= ' ' }.isNotEmpty()) {
                val trimmed = str.trim { it <= ' ' }
                return if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) {
                    "https://$trimmed"
                } else trimmed
            }
        } catch (e: Exception) {
        }
        return ""
    }

    @JvmStatic
    fun isHttpUrl(str: String): Boolean {
        return str.startsWith("http") || str.startsWith("https")
    }

    /**
     * The first element of each pair must be a String, or the cast throws ClassCastException. A
     * value of any type not listed throws IllegalArgumentException naming its class. The
     * ContentValues is sized to the number of pairs.
     */
    @JvmStatic
    fun toContentValues(vararg mutablePairs: Pair<*, *>): ContentValues {
        val contentValues = ContentValues(mutablePairs.size)
        for (pair in mutablePairs) {
            val key = pair.first as String
            val value = pair.second
            when (value) {
                null -> contentValues.putNull(key)
                is String -> contentValues.put(key, value)
                is Int -> contentValues.put(key, value)
                is Long -> contentValues.put(key, value)
                is Boolean -> contentValues.put(key, value)
                is Float -> contentValues.put(key, value)
                is Double -> contentValues.put(key, value)
                is ByteArray -> contentValues.put(key, value)
                is Byte -> contentValues.put(key, value)
                is Short -> contentValues.put(key, value)
                else -> {
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
        return contentValues
    }

    /**
     * Swallows every exception of its own, so catch blocks elsewhere can call it without risk.
     * reportException runs only while the HISPj7KHQ7 flag for methodName is false, and the flag is
     * then set with OooO00o. The DebugLog line is written on every call.
     */
    @JvmStatic
    fun logError(context: Context?, errorMessage: String, className: String, methodName: String) {
        try {
            val mPreferences: PreferenceUtil = PreferenceUtil.eyd3OXAZgV(context)
            if (!mPreferences.HISPj7KHQ7(methodName)) {
                reportException(context, errorMessage, className, methodName)
                mPreferences.OooO00o(methodName, true)
            }
            DebugLog.write(context, "$errorMessage $methodName", "[Log.e]-> $className")
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the code of the first non-blank character of OoooO0() minus '0'. For example, "3abc"
     * gives 3. Blank or empty text throws inside the try, and the result is then 0.
     */
    @JvmStatic
    fun parseFirstDigit(notification: Payload): Int {
        return try {
            notification.OoooO0().trim { it <= ' ' }[0].code - '0'.code
        } catch (ex: Exception) {
            logError(
                mireTix.appContext,
                ex.toString(),
                "Util",
                "getValidIdForCampaigns"
            )
            DebugLog.write(
                mireTix.appContext,
                ex.toString(),
                "[Log.e]->RID"
            )
            0
        }
    }

    /**
     * Returns the name of the first configured locale's language, written in the default locale.
     */
    @JvmStatic
    fun getDisplayLanguage2(): String {
        return mireTix.appContext.resources.configuration.locales[0].displayLanguage
    }

    /**
     * Draws the source through a clamped BitmapShader into a new bitmap of the same size, with
     * corners of 10 px radius. Pixels outside the rounded rectangle keep the new bitmap's initial
     * contents. When the source has no reported config, ARGB_8888 is used.
     */
    @JvmStatic
    fun roundCorners(imageMap: Bitmap): Bitmap? {
        return try {
            val output =
                Bitmap.createBitmap(imageMap.width, imageMap.height, imageMap.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.shader = BitmapShader(imageMap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            canvas.drawRoundRect(
                RectF(
                    0f, 0f, imageMap.width.toFloat(), imageMap.height.toFloat()
                ), 10f, 10f, paint
            )
            output
        } catch (e: Exception) {
            logError(mireTix.appContext, e.toString(), "Utils", "makeCornerRounded")
            null
        }
    }

    /**
     * require throws IllegalArgumentException carrying message when value is false.
     */
    @JvmStatic
    fun checkArgument(value: Boolean, message: String) {
        require(value) { message }
    }

    /**
     * matches() must match the whole string, so only a name that is exactly one digit skips the
     * lookup; "12" is still looked up. When the named raw resource is missing or skipped, the
     * default sound resource is tried. If neither exists, the result is null.
     */
    @JvmStatic
    fun getNotificationSoundUri(context: Context, resourceIdentifier: String?): Uri? {
        val res = context.resources
        val packageName = context.packageName
        if (resourceIdentifier != null && !resourceIdentifier.matches("^[0-9]".toRegex())) {
            val identifier = res.getIdentifier(resourceIdentifier, "raw", packageName)
            if (identifier != 0) {
                return Uri.parse("android.resource://$packageName/$identifier")
            }
        }
        val identifier = res.getIdentifier("miretix_default_sound", "raw", packageName)
        if (identifier != 0) {
            return Uri.parse("android.resource://$packageName/$identifier")
        }
        return null
    }

    /**
     * An index outside input throws StringIndexOutOfBoundsException before the hyphen check runs.
     */
    @JvmStatic
    fun expectHyphenAt(index: Int, input: String) {
        if (input[index] != '-') {
            throw IllegalArgumentException(buildString {
                append("Expected '-' (hyphen) at index ")
                append(index)
                append(", but was '")
                append(input[index])
                append('\'')
            })
        }
    }

    /**
     * Compares the package of the top activity in the first running task with this app's package,
     * ignoring case. An empty task list gives false.
     */
    @JvmStatic
    fun isAppInForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningTaskInfo = am.getRunningTasks(1)
        return if (runningTaskInfo.isEmpty()) {
            false
        } else runningTaskInfo[0].topActivity!!.packageName.equals(
            context.packageName,
            ignoreCase = true
        )
    }

    /**
     * true only when Oooo000() is exactly "1".
     */
    @JvmStatic
    fun isInteractionRequired(notification: Payload): Boolean {
        return notification.Oooo000() != null && !notification.Oooo000().isEmpty() && notification.Oooo000() == "1"
    }

    /**
     * Checks whether the first character of the address is an ASCII letter. '[' is the character
     * after 'Z', and '{' is the one after 'z'. For example, "BANK" gives true and "+12" gives
     * false. A null recipient gives false. A null or empty address throws inside the try and also
     * gives false.
     */
    @JvmStatic
    fun isAlphaRecipient(recipient: Recipient?): Boolean {
        if (recipient == null) {
            return false
        }

        val address = recipient.address
        return try {
            val substr = address!!.substring(0, 1)
            val alphaChars = StringBuilder()
            for (letter in substr) {
                val isUppercase = letter.code >= 'A'.code && letter.code < '['.code
                val isLowercase = letter.code >= 'a'.code && letter.code < '{'.code
                if (isUppercase || isLowercase) {
                    alphaChars.append(letter)
                }
            }
            val alphaResult = alphaChars.toString()
            alphaResult.length == substr.length
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same first-character check as isAlphaRecipient, applied to a plain address string.
     */
    @JvmStatic
    fun isAlphaAddress(recipientAddress: String): Boolean {
        if (recipientAddress.isEmpty()) return false
        return try {
            val name = recipientAddress.substring(0, 1)
            val builder = StringBuilder()
            for (c in name) {
                if (c.code >= 'A'.code && c.code < '['.code || c.code >= 'a'.code && c.code < '{'.code) builder.append(
                    c
                )
            }
            builder.toString().length == name.length
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Reads the Firebase options from the app's resources and returns the GCM sender id. When the
     * options or the id are missing, it logs and returns "".
     */
    @JvmStatic
    fun getFcmSenderId(): String {
        try {
            val firebaseOptions = FirebaseOptions.fromResource(mireTix.appContext)
            if (firebaseOptions != null) {
                val senderId = firebaseOptions.gcmSenderId
                if (senderId != null) {
                    return senderId
                }
            } else {
                logError(
                    mireTix.appContext,
                    "Firebase options is null",
                    "FCMTokenGenerator",
                    "getSenderId()"
                )
            }
        } catch (ex: Exception) {
            logError(mireTix.appContext, ex.toString(), "FCMTokenGenerator", "getSenderId()")
        }
        Log.v("mireTix", "Sender ID should not be null")
        return ""
    }

    /**
     * Creates a main-looper Handler and an empty Ref.ObjectRef on each call and passes them to
     * DebouncedTextWatcher. Each EditText therefore gets its own slot for a pending Runnable.
     */
    @JvmStatic
    fun observeTextChanges(editText: EditText, callback: (String) -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        val pendingRunnable = Ref.ObjectRef<Runnable?>()
        editText.addTextChangedListener(DebouncedTextWatcher(pendingRunnable, handler, callback))
    }

    @JvmStatic
    fun decodeStream(str: String): Bitmap? {
        if (str.isNotEmpty()) {
            val imgUrl = str.trim { it <= ' ' }.replace("///", "/").replace("//", "/").replace(
                "http:/", "https:/"
            ).replace("https:/", "https://")
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                DebugLog.write(
                    mireTix.appContext,
                    str,
                    "[Log-> e]->getBitmapFromURL"
                )
                return null
            }
            try {
                val connection = FirebasePerfUrlConnection.instrument(URL(imgUrl).openConnection()) as URLConnection
                // use closes the stream after decoding. BitmapFactory returns null when the data
                // is not a decodable image.
                return connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (ex: Exception) {
                DebugLog.write(
                    mireTix.appContext, "$imgUrl $ex", "[Log-> e]-> getBitMap"
                )
                return null
            }
        }
        return null
    }

    /**
     * Returns the SHA-1 of the UTF-8 bytes as lowercase hex. BigInteger drops leading zero digits,
     * so the string is left-padded to 40 characters. For example, a digest starting with 0x0a
     * yields 39 digits and gets one "0".
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun sha1Hex(str: String): String {
        val messageDigest = MessageDigest.getInstance("SHA-1")
        messageDigest.reset()
        messageDigest.update(str.toByteArray(StandardCharsets.UTF_8))

        val sha1String = BigInteger(1, messageDigest.digest()).toString(16)
        var prefix = ""
        repeat(40 - sha1String.length) {
            prefix += "0"
        }

        return prefix + sha1String
    }

    /**
     * Each value goes through JSONObject.wrap. Unsupported types wrap to null, and putting null
     * removes the key, so such keys are left out. A JSONException on a single key is logged and
     * only that key is skipped. Any other failure returns null.
     */
    @JvmStatic
    fun bundleToJson(context: Context?, bundle: Bundle): String? {
        return try {
            val json = JSONObject()
            for (key in bundle.keySet()) {
                try {
                    json.put(key, JSONObject.wrap(bundle.get(key)))
                } catch (ex: JSONException) {
                    logError(context, ex.toString(), "Util", "setExtrasAsJson")
                }
            }
            json.toString()
        } catch (ex: Exception) {
            logError(context, ex.toString(), "Util", "setExtrasAsJson")
            null
        }
    }

    /**
     * Returns an immutable one-element set. A null element is allowed.
     */
    @JvmStatic
    fun singletonSetOf(value: Any?): Set<Any?> {
        return Collections.singleton(value)
    }

    /**
     * Returns the versionName of the context's own package. Failures are logged and give "".
     * versionName itself may be null.
     */
    @JvmStatic
    fun getSdkVersion(scope: Context): String? {
        return try {
            scope.packageManager.getPackageInfo(scope.packageName, 0).versionName
        } catch (ex: Exception) {
            logError(scope, ex.toString(), "Utils", "getSDKVersion")
            ""
        }
    }

    /**
     * Same lookup as getSdkVersion, but with a fixed text for a null context or a failed lookup,
     * and without logging.
     */
    @JvmStatic
    fun getAppVersion(context: Context?): String? {
        if (context == null) {
            return "App Version  is not Found"
        }
        val packageManager = context.packageManager
        val packageName = context.packageName
        return try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (ex: Exception) {
            "App Version  is not Found"
        }
    }

    // Parses a decimal number whose sign may be written as its first character.
    @JvmStatic
    fun parseSignedInt(
        value: String
    ): Int {
        // Digits are read from the last character back to the first, with base growing tenfold
        // each step. For example, "-42" gives 2, then 42, then −42 when the leading '-' is
        // reached. Empty input gives 0. Int arithmetic wraps silently on overflow.
        val chars = value.toCharArray()
        var result = 0
        var base = 1
        var i = chars.size
        while (i > 0) {
            if (i == 1 && chars[i - 1] == '-')
                return result * -1
            else if (i == 1 && chars[i - 1] == '+')
                return result
            result += (chars[i - 1] - '0') * base
            base *= 10
            --i
        }
        return result
    }

    /**
     * Throws NullPointerException with message when obj is null, and does nothing otherwise.
     */
    @JvmStatic
    fun requireNonNull(obj: Any?, message: String) {
        if (obj == null) {
            throw NullPointerException(message)
        }
    }

    @JvmStatic
    fun requireNonNullArgument(obj: Any?) {
        requireNonNull(obj, "Argument must not be null")
    }

    /**
     * Returns Settings.Secure.ANDROID_ID for this device. An exception gives "". The provider
     * itself may return null.
     */
    @JvmStatic
    fun getAndroidId(ctx: Context): String? {
        return try {
            Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Builds one error event from the preferences and device fields, then posts it with
     * ResponseCallback(5). It is skipped when context is null or the message is empty. A failure
     * here goes to Log.e rather than logError, because logError calls back into this method.
     */
    @JvmStatic
    fun reportException(context: Context?, mExcetion: String, mClass: String, method: String) {
        if (context != null) {
            try {
                val mPreferences: PreferenceUtil = PreferenceUtil.eyd3OXAZgV(context)
                if (mExcetion.isNotEmpty()) {
                    val eventMap = HashMap<String, Any?>()

                    eventMap["pid"] = mPreferences.OyIbF7L6XB()
                    eventMap["at"] = mPreferences.SJowARcXwM("deviceToken")
                    eventMap["bKey"] = getAndroidId(context)
                    eventMap["exceptionName"] = mExcetion
                    eventMap["methodName"] = method
                    eventMap["className"] = mClass
                    eventMap["SDKVERSION"] = "3.2.2"
                    eventMap["osVersion"] = Build.VERSION.RELEASE
                    eventMap["deviceName"] = getDeviceName()
                    eventMap["miretix_app_id"] = mPreferences.SJowARcXwM("encryptedPid")
                    eventMap["app_id"] = mPreferences.SJowARcXwM("app_id")
                    eventMap["pv"] = mPreferences.SJowARcXwM("HYBRID_PLUGIN_VERSION")
                    RestPoster.post("https://aerr.miretix.com/aerr", eventMap, null, ResponseCallback(5))
                }
            } catch (ex: Exception) {
                Log.e("Exception ex -- ", ex.toString())
            }
        }
    }

    /**
     * Same first-character letter check as isAlphaAddress, applied to the message's address. An
     * empty address returns false before the check.
     */
    @JvmStatic
    fun isAlphaMessageAddress(lastMessage: Message): Boolean {
        if (lastMessage.address.length == 0) return false
        val addy = lastMessage.address
        return try {
            val name = addy.substring(0, 1)
            val builder = StringBuilder()
            for (c in name) {
                if (c.code >= 'A'.code && c.code < '['.code || c.code >= 'a'.code && c.code < '{'.code) builder.append(
                    c
                )
            }
            val result = builder.toString()
            result.length == name.length
        } catch (e: Exception) {
            false
        }
    }

    /**
     * getLayoutDirectionFromLocale returns 0 for left-to-right, so any other value means
     * right-to-left.
     */
    @JvmStatic
    fun isRightToLeft(): Boolean {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 0
    }

    /**
     * When the model already starts with the manufacturer (compared ignoring case), only the model
     * is returned, with its first letter capitalized. Otherwise the result is "Manufacturer
     * model". For example, manufacturer "acme" with model "X1" gives "Acme X1", and model "acme
     * X1" also gives "Acme X1". An empty manufacturer leaves a leading space.
     */
    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.lowercase(Locale.getDefault()).startsWith(
                manufacturer.lowercase(Locale.getDefault())
            )
        ) {
            if (model.length == 0) {
                return ""
            }
            val first = model[0]
            if (Character.isUpperCase(first)) {
                return model
            }
            return Character.toUpperCase(first) + model.substring(1)
        }
        var capitalized = manufacturer
        if (capitalized.length == 0) {
            capitalized = ""
        } else {
            val first = capitalized[0]
            if (!Character.isUpperCase(first)) {
                capitalized = Character.toUpperCase(first) + capitalized.substring(1)
            }
        }
        return "$capitalized $model"
    }

}
