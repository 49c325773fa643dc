package com.selvevik.sms.messages.text.messaging.chat.messageutil

import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseOptions
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.miretix.Payload
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.R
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
import com.selvevik.sms.messages.text.messaging.chat.izootosupport.ResponseCallback
import com.selvevik.sms.messages.text.messaging.chat.izootosupport.SubscriberAge
import com.selvevik.sms.messages.text.messaging.chat.layout.ContentScaling
import com.selvevik.sms.messages.text.messaging.chat.layout.ContentScalings
import com.selvevik.sms.messages.text.messaging.chat.layout.SemanticsInspector
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient
import com.selvevik.sms.messages.text.messaging.chat.modifiercore.ModifierComposer
import com.selvevik.sms.messages.text.messaging.chat.network.RestPoster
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
import com.selvevik.sms.messages.text.messaging.chat.support.DebugLog
import com.selvevik.sms.messages.text.messaging.chat.support.SerializerLookup
import com.selvevik.sms.messages.text.messaging.chat.textsupport.HexDigits
import com.selvevik.sms.messages.text.messaging.chat.widgets.DebouncedTextWatcher
import com.selvevik.sms.messages.text.messaging.chat.timeouts.ConnectTimeoutError
import com.selvevik.sms.messages.text.messaging.chat.typefacespans.TypefaceSpans
import com.selvevik.sms.messages.text.messaging.chat.ui.UiAlignment
import com.selvevik.sms.messages.text.messaging.chat.ui.UiModifier
import com.selvevik.sms.messages.text.messaging.chat.uinode.UiNodes
import com.selvevik.sms.messages.text.messaging.chat.units.LayoutDir
import com.selvevik.sms.messages.text.messaging.chat.units.ScreenDensity
import com.selvevik.sms.messages.text.messaging.chat.vector.VectorImage
import com.moloco.sdk.internal.publisher.OooOoO0; import kotlinx.coroutines.isActive
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.BsUTWEAMAI
import java.math.BigInteger
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object MiretixUtils {
    const val DEFAULT_STATE = 0
    const val DEFAULT_MODE = 0
    const val DEFAULT_OPTIONS = 0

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
                val colorHex = ot.replace("#", "")
                return BigInteger(colorHex, 16)
            }
        } catch (ex: Exception) {
            logError(mireTix.appContext, ex.toString(), "getAccentColor", "Util")
        }
        return null
    }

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

    @JvmStatic
    fun isMiretixPayload(data: Bundle): Boolean {
        return (data.containsKey("t") && data.containsKey("cfg") && data.containsKey("r")) ||
                data.containsKey("an") || data.containsKey("gpl")
    }

    // Scrollbar range: total content length estimated from the visible items.
    @JvmStatic
    fun calculateAverageItemSize(
        snapHelper: ScrollState, helper: EdgeHelper,
        startView: View?, endView: View?, layoutManager: RecyclerView.LayoutManager,
        start: Boolean
    ): Int {
        if (layoutManager.childCount == 0 || snapHelper.getItemCount() == 0 || startView == null || endView == null) {
            return 0
        }
        if (!start) {
            return snapHelper.getItemCount()
        }
        val distance = helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView)
        val indexSpan = Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1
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
        if (layoutManager.childCount == 0 || snapHelper.getItemCount() == 0 || startView == null || endView == null) {
            return 0
        }
        if (!start) {
            return Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1
        }
        val distance = helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView)
        return Math.min(helper.getTotalSpace(), distance)
    }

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

    @JvmStatic
    fun bitsFromBinary(number: Int): Int {
        val binaryString = toBinaryString16(number).takeIf { it.isNotEmpty() }
        val bit3 = binaryString?.get(binaryString.length - 4)?.toString() ?: "0"
        val bit2 = binaryString?.get(binaryString.length - 5)?.toString() ?: "0"
        val bit1 = binaryString?.get(binaryString.length - 6)?.toString() ?: "0"
        return ("$bit1$bit2$bit3").toInt(2)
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
        if (layoutManager.childCount == 0 || snapHelper.getItemCount() == 0 || startView == null || endView == null) {
            return 0
        }

        val minPosition = Math.min(
            layoutManager.getPosition(startView), layoutManager.getPosition(endView)
        )
        val maxPosition = Math.max(
            layoutManager.getPosition(startView), layoutManager.getPosition(endView)
        )
        val directionStartPos = if (isReverseLayout) {
            Math.max(0, snapHelper.getItemCount() - maxPosition - 1)
        } else {
            Math.max(0, minPosition)
        }
        if (!start) {
            return directionStartPos
        }
        val distance = Math.abs(helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView))
        val indexSpan = Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1
        val itemScrollDistance = distance.toFloat() / indexSpan
        val scrollTheFirstView = helper.getStartAfterPadding() - helper.getDecoratedStart(startView)
        return Math.round(directionStartPos * itemScrollDistance + scrollTheFirstView)
    }

    @JvmStatic
    fun getRequiredInteractionDelay(notification: Payload): Long {
        try {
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

    @JvmStatic
    fun toBinaryString16(number: Int): String {
        return String.format("%16s", Integer.toBinaryString(number)).replace(' ', '0')
    }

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

    @JvmStatic
    fun packIntToLong(x: Int): Long =
        (0L and 0xFFFFFFFFL) or (x.toLong() shl 32)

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

    @JvmStatic
    fun getIntColumn(cursor: Cursor, name: String): Int =
        cursor.getInt(cursor.getColumnIndexOrThrow(name))

    @JvmStatic
    fun getLongColumn(cursor: Cursor, name: String): Long =
        cursor.getLong(cursor.getColumnIndexOrThrow(name))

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

    @JvmStatic
    fun packFloatsToLong(v1: Float, v2: Float): Long =
        (v2.toBits().toLong() and 0xFFFFFFFFL) or (v1.toBits().toLong() shl 32)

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

    @JvmStatic
    fun resolveFirstJsonValue(key: String, json: JSONObject): String? {
        var finalValue: String? = ""
        try {
            val jsonArray = JSONArray(key)
            finalValue = ""
            for (i in 0 until jsonArray.length()) {
                val keyValue = jsonArray.getString(i)
                    .replace("['", "")
                    .replace("']", "")
                    .replace("'", "")
                try {
                    finalValue = OooOoO0.OooO00o(keyValue, json)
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
        return finalValue
    }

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

    @JvmStatic
    fun getTodayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy.MM.dd")
        return dateFormat.format(Date())
    }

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

    // Writes the bytes of a long as hex digit pairs, from the highest byte down.
    @JvmStatic
    fun encodeLongChunk(
        input: Long,
        output: ByteArray,
        index: Int,
        chunkIndex: Int,
        bytesProduced: Int
    ) {
        var index = index
        var byteIndex = 7 - chunkIndex
        val end = 8 - bytesProduced
        while (byteIndex >= end) {
            val b = (input shr (byteIndex shl 3)).toByte()
            val p = HexDigits.byteToHexPairs()[b.toInt() and 0xFF]
            output[index++] = (p shr 8).toByte()
            output[index++] = p.toByte()
            byteIndex--
        }
    }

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

    @JvmStatic
    fun getDisplayLanguage2(): String {
        return mireTix.appContext.resources.configuration.locales[0].displayLanguage
    }

    @JvmStatic
    fun roundCorners(imageMap: Bitmap): Bitmap? {
        return try {
            val output =
                Bitmap.createBitmap(imageMap.width, imageMap.height, imageMap.config)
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

    @JvmStatic
    fun checkArgument(value: Boolean, message: String) {
        require(value) { message }
    }

    @JvmStatic
    fun removeIfRange(input: MutableList<Any?>, p: ItemPredicate, i: Int, j: Int) {
        for (index in input.size - 1 downTo j + 1) {
            if (p.apply(input[index])) {
                input.removeAt(index)
            }
        }
        for (index in j - 1 downTo i) {
            input.removeAt(index)
        }
    }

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

    @JvmStatic
    fun setStackValue(
        write8: SlotBuffer,
        offset: Int,
        value: Any?
    ) {
        write8.values[write8.top - write8.frames[write8.frameCount - 1].slotCount() + offset] =
            value
    }

    // Escapes bytes the way a C string literal would show them.
    @JvmStatic
    fun escapeBytes(input: ByteSequence): String {
        val builder = StringBuilder(input.size())
        for (i in 0 until input.size()) {
            val b = input.byteAt(i)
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
                    if (b in 0x20..0x7e) {
                        builder.append(b.toInt().toChar())
                    } else {
                        builder.append('\\')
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
        var wrapper = refHolder.get()
        if (wrapper == null || !wrapper.wraps(sqLiteDatabase)) {
            wrapper = DatabaseWrapper(sqLiteDatabase)
            refHolder.set(wrapper)
        }
        return wrapper
    }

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
     * Resumes the continuation with the exception, unwrapping it from
     * [DispatchFailure] if needed, and rethrows it.
     */
    @JvmStatic
    fun resumeWithException(
        uCont: Continuation<*>,
        exception: Throwable
    ) {
        val unwrappedException = if (exception is DispatchFailure) {
            exception.cause!!
        } else {
            exception
        }
        uCont.resumeWith(Result.failure(unwrappedException))
        throw unwrappedException
    }

    @JvmStatic
    fun isInteractionRequired(notification: Payload): Boolean {
        return notification.Oooo000() != null && !notification.Oooo000().isEmpty() && notification.Oooo000() == "1"
    }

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

    @JvmStatic
    fun encodeToBytes(
        str: String,
        charset: Charset
    ): ByteArray {
        return if (charset == Charsets.UTF_8) {
            val byteBuffer: ByteBuffer = Charsets.UTF_8.newEncoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .encode(CharBuffer.wrap(str, 0, str.length))
            if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0 && byteBuffer.remaining() == byteBuffer.array().size) {
                byteBuffer.array()
            } else {
                val bytes = ByteArray(byteBuffer.remaining())
                byteBuffer[bytes]
                bytes
            }
        } else {
            OooOoO0.Oooo(charset.newEncoder(), str, 0, str.length)
        }
    }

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

    @JvmStatic
    fun getRequiredSerializer(
        utweamai: SerialModule,
        type: KType
    ): KSerializer<*> {
        return SerializerLookup.serializerByKType(utweamai, type, true)
            ?: SerializerErrors.serializerNotRegistered(SerializerErrors.kClassOf(type))
    }

    // Waits until no pointer of the current event is pressed any more.
    @JvmStatic
    suspend fun awaitAllPointersUp(scope: PointerEventAwaiter) {
        var changes: List<*> = PointerInputHandler.currentEventOf(scope.owner).changes()
        while (changes.any { (it as PointerChange).isPressed() }) {
            changes = (scope.awaitPointerEvent(PointerPass.Final) as PointerEvent).changes()
        }
    }

    // Runs the gesture block again and again while the coroutine is active.
    @JvmStatic
    suspend fun forEachGesture(handler: PointerInputHandler, block: BsUTWEAMAI) {
        @Suppress("UNCHECKED_CAST")
        val gesture = block as suspend (PointerInputHandler) -> Any?
        val context = coroutineContext
        while (context.isActive) {
            try {
                gesture(handler)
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
    fun observeTextChanges(editText: EditText, callback: (String) -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        val pendingRunnable = Ref.ObjectRef<Runnable?>()
        editText.addTextChangedListener(DebouncedTextWatcher(pendingRunnable, handler, callback))
    }

    @JvmStatic
    fun decodeStream(str: String): Bitmap? {
        if (str.isNotEmpty()) {
            val imgUrl = str.trim { it <= ' ' }.replace("///", "/").replace("//", "/").replace(
                "http:/", "https://"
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
                return BitmapFactory.decodeStream(connection.inputStream)
            } catch (ex: Exception) {
                DebugLog.write(
                    mireTix.appContext, "$imgUrl $ex", "[Log-> e]-> getBitMap"
                )
                return null
            }
        }
        return null
    }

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

    @JvmStatic
    fun replacePlaceholders(str: String?): String? {
        var response = str
        if (mireTix.appContext != null) {
            try {
                if (containsPlaceholder(response)) {
                    val mPreferences = PreferenceUtil.eyd3OXAZgV(mireTix.appContext)
                    val appContext = mireTix.appContext
                    val audiences = SubscriberAge(appContext)
                    response = response!!.replace("{~PID~}", mPreferences.SJowARcXwM("pid"))
                        .replace("{~ADID~}", mPreferences.SJowARcXwM("add"))
                        .replace("{~DEVICEID~}", getAndroidId(mireTix.appContext)!!)
                        .replace("{~UUID~}", getAndroidId(mireTix.appContext)!!)
                        .replace("{~SUBAGEY~}", audiences.years.toString())
                        .replace("{~SUBAGEM~}", audiences.months.toString())
                        .replace("{~SUBAGED~}", audiences.days.toString())
                        .replace("{~SUBUTS~}", audiences.timestamp.toString())
                    if (mPreferences.SJowARcXwM("deviceToken") != null) {
                        response = response.replace(
                            "{~TOKEN~}", mPreferences.SJowARcXwM("deviceToken")
                        ).replace(
                            "{~FCMTOKEN~}", mPreferences.SJowARcXwM("deviceToken")
                        )
                    }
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
        return response
    }

    @JvmStatic
    fun buildFromBundles(
        f: BundleCreator,
        bundles: ArrayList<Bundle>
    ): FrozenList {
        SharedHelpers.checkNonnegative(4, "initialCapacity")
        var buffer = arrayOfNulls<Any?>(4)
        var len = 0
        var index = 0
        while (index < bundles.size) {
            val bundle = bundles[index]
            val value = f.fromBundle(bundle)
            val newLen = len + 1
            if (buffer.size < newLen) {
                buffer = buffer.copyOf(ListCapacities.expandedCapacity(buffer.size, newLen))
            }
            buffer[len] = value
            len = newLen
            index++
        }
        return FrozenLists.asFrozenList(len, buffer)
    }

    @JvmStatic
    fun builtinParametrizedSerializer(
        kClass: KClass<*>,
        serializers: ArrayList<KSerializer<Any?>>,
        elementClassProvider: () -> Any?
    ): KSerializer<*>? {
        var serializer: KSerializer<*>? = when (kClass) {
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
                pos = indexOfAnyChar(value, "=,;", pos)
                val directive = value.substring(tokenStart, pos).trim()
                val parameter: String?

                if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                    pos++
                    parameter = null
                } else {
                    pos++
                    while (pos < value.length && (value[pos] == ' ' || value[pos] == '\t')) {
                        pos++
                    }
                    if (pos < value.length && value[pos] == '"') {
                        val parameterStart = pos + 1
                        val closingQuote = value.indexOf('"', parameterStart)
                        parameter = value.substring(parameterStart, closingQuote)
                        pos = closingQuote + 1
                    } else {
                        val parameterStart = pos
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

        if (!canUseHeaderValue) {
            headerValue = null
        }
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
        val animationSpec = AnimationSpecs.spring(0.0f, null, 7)
        return ModifierComposer.composed(
            modifier,
            if (InspectorInfos.isEnabled()) ContentSizeInspector(animationSpec, null)
            else InspectorInfos.none(),
            ContentSizeFactory(0, null, animationSpec)
        )
    }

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
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-2030202961)
        var request: ImageLoadRequest = RequestResolver.requestOf(model, composerImpl)
        composerImpl.startReplaceableGroup(402368983)
        if (request.defined().sizeResolver() == null) {
            val sizeResolver: SizeResolver
            if (contentScale == ContentScalings.none()) {
                sizeResolver = OriginalSizeResolver()
            } else {
                composerImpl.startReplaceableGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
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
        val shifted = changed shr 9
        val painterFlags = 0xe000 and shifted
        composerImpl.startReplaceableGroup(-2020614074)
        val painterRequest: ImageLoadRequest = RequestResolver.requestOf(request, composerImpl)
        val data = painterRequest.data()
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
        var rememberedPainter = composerImpl.rememberedValue()
        if (rememberedPainter == ComposerDefaults.empty()) {
            rememberedPainter = ImagePainter(painterRequest, imageLoader)
            composerImpl.updateRememberedValue(rememberedPainter)
        }
        composerImpl.endGroup(false)
        val painter = rememberedPainter as ImagePainter
        painter.setTransform(transform)
        painter.setOnState(onState)
        painter.setContentScale(contentScale)
        painter.setFilterQuality(filterQuality)
        painter.setPreview(composerImpl.consume(InspectionLocals.inspectionMode()) as Boolean)
        painter.setImageLoader(imageLoader)
        painter.setRequest(painterRequest)
        painter.onRemembered()
        composerImpl.endGroup(false)
        val sizeResolver = request.sizeResolver()
        imageContent(
            if (sizeResolver is ConstraintsSizeResolver) modifier.then(sizeResolver as UiModifier) else modifier,
            painter, alignment, contentScale, alpha, colorFilter, composerImpl,
            (changed shl 3 and 0x380) or (shifted and 0x1c00) or painterFlags or (0x70000 and shifted) or (shifted and 0x380000)
        )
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
        val contentModifier = SharedHelpers.clipToBounds(modifier)
            .then(PainterElement(painter, alignment, contentScale, alpha, colorFilter))
        val measurePolicy = ContentMeasurePolicy.DEFAULT
        composerImpl.startReplaceableGroup(544976794)
        val density = composerImpl.consume(CompositionLocals.density()) as ScreenDensity
        val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection()) as LayoutDir
        val viewSettings = composerImpl.consume(CompositionLocals.viewConfiguration()) as ViewSettings
        val materialized = ModifierComposer.materialize(composerImpl, contentModifier)
        val factory = UiNodes.constructor()
        composerImpl.startReplaceableGroup(1405779621)
        if (composerImpl.getApplier() == null) {
            ComposeSupport.invalidApplier()
        }
        composerImpl.startReusableNode()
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
        composerImpl.endGroup(true)
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
        val scope = composerImpl.endRestartGroup()
        scope?.updateScope(
            ContentRecompose(modifier, painter, alignment, contentScale, alpha, colorFilter, changed)
        )
    }

    @JvmStatic
    fun singletonSetOf(value: Any?): Set<Any?> {
        return Collections.singleton(value)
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

                val resolvedSpanStyle = TextStyleSpec.resolved(spanStyle)
                SpanHelpers.setColor(spannableString, resolvedSpanStyle.color(), start, end)
                SpanHelpers.setFontSize(spannableString, resolvedSpanStyle.fontSize(), density, start, end)
                if (resolvedSpanStyle.fontWeight() != null || resolvedSpanStyle.fontStyle() != null) {
                    val fontWeight = resolvedSpanStyle.fontWeight() ?: FontWeightValue.normal()
                    val fontStyle = resolvedSpanStyle.fontStyle()?.value() ?: FontSlant.normal()
                    val isBold = fontWeight.compareTo(FontWeightValue.bold()) >= 0
                    val isItalic = FontSlant.equal(fontStyle, FontSlant.italic())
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
                    if (fontFamily is NamedFontFamily) {
                        spannableString.setSpan(
                            TypefaceSpan(fontFamily.name()),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        val fontSynthesis = resolvedSpanStyle.fontSynthesis()?.value()
                            ?: FontSynthesisFlags.all()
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
                    if (textDecoration.contains(TextDecorationFlags.underline())) {
                        spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    if (textDecoration.contains(TextDecorationFlags.lineThrough())) {
                        spannableString.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                val geometricTransform = resolvedSpanStyle.geometricTransform()
                if (geometricTransform != null) {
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
        val ttsAnnotations = annotatedString.ttsAnnotations(annotatedString.length)
        for (index in 0 until ttsAnnotations.size) {
            val range = ttsAnnotations[index] as AnnotatedRange
            val item = range.item() as VerbatimAnnotation
            val start = range.start()
            val end = range.end()
            val span = TtsSpan.VerbatimBuilder(item.verbatim()).build()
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
    fun getSdkVersion(scope: Context): String? {
        return try {
            scope.packageManager.getPackageInfo(scope.packageName, 0).versionName
        } catch (ex: Exception) {
            logError(scope, ex.toString(), "Utils", "getSDKVersion")
            ""
        }
    }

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

    @JvmStatic
    fun createSerializers(
        utweamai: SerialModule,
        typeArguments: List<KType>,
        isMarkedNullable: Boolean
    ): ArrayList<KSerializer<*>>? {
        val list = ArrayList<KSerializer<*>>(typeArguments.size)
        if (!isMarkedNullable) {
            for (type in typeArguments) {
                val serializer = SerializerLookup.serializerByKType(utweamai, type, false) ?: return null
                list.add(serializer)
            }
            return list
        }
        for (type in typeArguments) {
            list.add(getRequiredSerializer(utweamai, type))
        }
        return list
    }

    @JvmStatic
    fun serializerOrNull(kClass: KClass<*>): KSerializer<*>? {
        return CompiledSerializers.compiledSerializerOrNull(kClass)
            ?: BuiltinSerializers.builtinSerializerOrNull(kClass)
    }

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

    @JvmStatic
    fun getAndroidId(ctx: Context): String? {
        return try {
            Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
    }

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

    @JvmStatic
    fun toBundleList(mediaItems: Collection<BundleItem>): ArrayList<Bundle> {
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
        val base = write8.top - write8.frames[write8.frameCount - 1].slotCount()
        val slots = write8.values
        slots[firstOffset + base] = firstValue
        slots[base + lastOffset] = lastValue
    }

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

    @JvmStatic
    fun isRightToLeft(): Boolean {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 0
    }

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
            CoroutineYield.yieldNow()
            var error: Throwable = cause
            val isTimeout = cause is SocketTimeoutException ||
                    (cause is ConnectException && cause.message?.contains("timed out") == true)
            if (isTimeout) {
                val timeoutSettings = request.timeoutConfig() as TimeoutSettings?
                val connectTimeout: Any = timeoutSettings?.connectTimeoutMillis() ?: "unknown"
                error = ConnectTimeoutError(
                    "Connect timeout has expired [url=" + request.url() +
                            ", connect_timeout=" + connectTimeout + " ms]",
                    cause
                )
            }
            throw error
        }
    }
}
