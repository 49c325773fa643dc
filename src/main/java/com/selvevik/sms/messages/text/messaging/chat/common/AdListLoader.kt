package com.selvevik.sms.messages.text.messaging.chat.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Reads a picked image for an MMS part, scaled to fit maxWidth x maxHeight (MessageSender's carrier or shrink size).
 */
object AdListLoader {

    /** A GIF is sent as its own bytes: re-encoding would drop its frames. */
    fun loadGif(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, quality: Int): ByteArray =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)

    /** The image decoded, scaled down to fit the box with its aspect kept, and encoded as JPEG at quality. */
    fun loadJpeg(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, quality: Int): ByteArray {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return ByteArray(0)
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        } else {
            bitmap
        }
        return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
    }

    /** The folder (in app storage) where the game banner icons are downloaded and read back, made on first use. */
    @JvmStatic
    fun getImageDirectory(context: Context): String =
        java.io.File(context.filesDir, "playzen_icons").apply { mkdirs() }.absolutePath

    @JvmStatic
    fun getIconDirectory(context: Context): String = getImageDirectory(context)
}
