/*
 * Groups URL helpers in one shared object: whole-string URL validation with logging, an MD5 hex
 * key for a URL with its query dropped, and pixel-to-dp conversion by system density. Two suspend
 * functions run HTTP work on the IO dispatcher by passing lambda objects to withContext. They
 * return false on any thrown exception, so callers get only a Boolean and never the exception.
 */
package com.moloco.sdk.internal.android_context

import android.content.Context
import android.content.res.Resources
import android.util.Patterns
import com.selvevik.sms.messages.text.messaging.chat.client.BsUTWEAMAI
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.HexDigits
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PayloadSuspendLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.UrlCheckSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import java.security.MessageDigest

public object UrlUtils {
    /**
     * Volatile so a context assigned on one thread is seen by other threads that read it.
     */
    @Volatile
    public var appContext: Context? = null

    public fun isValidUrl(urlString: String): Boolean {
        // matches() needs the whole string to fit the pattern, not just part of it.
        val isValid = Patterns.WEB_URL.matcher(urlString).matches()
        if (!isValid) {
            MolocoLogger.error("HttpRequestClient", "URL is invalid. $urlString")
        }
        return isValid
    }

    public fun md5OfUrlWithoutQuery(urlString: String): String {
        // A malformed string makes URI throw URISyntaxException, which is not caught here.
        val uri = URI(urlString)
        val strippedUrl = URI(uri.scheme, uri.authority, uri.path, null, uri.fragment).toString()
        val cryptographicKey = MessageDigest.getInstance("MD5")
        cryptographicKey.update(strippedUrl.toByteArray(Charsets.UTF_8))
        val digest = cryptographicKey.digest()
        // Lower nibble and upper nibble of each byte become two hex characters
        val hexChars = CharArray(digest.size * 2)
        for (i in digest.indices) {
            val b = digest[i].toInt()
            // Masking first makes signed bytes non-negative: byte 0xAB (-85) becomes 171, giving
            // index 10 here and 11 below.
            hexChars[i * 2] = HexDigits.HEX_CHARS[(b and 0xff) ushr 4]
            hexChars[i * 2 + 1] = HexDigits.HEX_CHARS[b and 0xf]
        }
        return String(hexChars)
    }

    public fun pxToDp(px: Int): Float {
        // Example: 300 px at density 2.0 gives 150.0 dp.
        return px / Resources.getSystem().displayMetrics.density
    }

    // Runs the request on the IO dispatcher; any failure counts as false.
    @Suppress("UNCHECKED_CAST")
    suspend fun requestUrlSuccess(httpClient: BsUTWEAMAI, urlString: String): Boolean {
        return try {
            withContext(
                Dispatchers.IO,
                UrlCheckSuspendLambda(httpClient, urlString, null) as suspend CoroutineScope.() -> Boolean
            )
        } catch (e: Exception) {
            false
        }
    }

    // Runs the request on the IO dispatcher; any failure counts as false.
    @Suppress("UNCHECKED_CAST")
    suspend fun sendPayloadRequest(
        httpClient: BsUTWEAMAI,
        urlString: String,
        payload: ByteArray,
        config: com.selvevik.sms.messages.text.messaging.chat.o0ooooo.BsUTWEAMAI,
        contentType: String
    ): Boolean {
        return try {
            withContext(
                Dispatchers.IO,
                PayloadSuspendLambda(httpClient, urlString, contentType, payload, config, null)
                    as suspend CoroutineScope.() -> Boolean
            )
        } catch (e: Exception) {
            false
        }
    }
}
