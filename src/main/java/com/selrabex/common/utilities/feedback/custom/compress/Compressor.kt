/*
 * Wraps the Zelory Compressor library's suspend compress call, so callers pass a context and
 * source image file and get back the compressed result file.
 */
package com.selrabex.common.utilities.feedback.custom.compress

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlin.coroutines.CoroutineContext

@Keep
object Compressor {

    /**
     * The call below is fully qualified because, inside this object, a bare Compressor.compress
     * would resolve to this method and call itself instead of the library.
     */
    suspend fun compress(
        context: Context,
        imageFile: File,
        coroutineContext: CoroutineContext = Dispatchers.Default,
        configure: Compression.() -> Unit = {
            // Default constraint: 612x816 JPEG at quality 80
            default(
                612,
                816,
                Bitmap.CompressFormat.JPEG,
                80
            )
        }
    ): File = id.zelory.compressor.Compressor.compress(context, imageFile, coroutineContext, configure)
}
