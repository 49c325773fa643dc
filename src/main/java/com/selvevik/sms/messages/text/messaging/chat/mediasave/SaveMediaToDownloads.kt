package com.selvevik.sms.messages.text.messaging.chat.mediasave

import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.viewmodelMsg.GalleryViewMsgModel
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Saves the part into Downloads/messages/Media under a name not yet taken, then runs a media scan
 * and reports the result through the callback on the main scope.
 */
internal suspend fun saveMediaToDownloads(
    model: GalleryViewMsgModel,
    partId: Long,
    threadId: Long,
    callback: (Boolean) -> Unit,
) {

    val part = model.findPart(partId)
    val thread = model.findThreadId(threadId)
    val mimeTypeMap = MimeTypeMap.getSingleton()
    val extension = mimeTypeMap.getExtensionFromMimeType(part!!.type)

    val filePath = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path.toString(),
        "messages/Media"
    )
    filePath.mkdirs()  // Ensure the directory exists

    // Determine the file name
    val baseName =  part.name?.let { File(it).name }?.takeIf {
        // A stored name is kept only if it is not "." or ".." and ends with the type's known
        // extension. Otherwise "image/jpeg" gives "image_<thread>.jpg".
        it != "." && it != ".." && extension != null && it.endsWith(extension)
    } ?: part.type.split("/").first() + "_$thread.$extension"

    // Find a file name that doesn't already exist
    var file: File
    var num = 0
    // Tries the base name first, then "name (1).ext", "name (2).ext" and so on until no file by
    // that name exists.
    do {
        val candidateName =
            if (num == 0) baseName else baseName.replace(".$extension", " ($num).$extension")
        file = File(filePath, candidateName)
        num++
    } while (file.exists())
    //  Save the file

    try {
        // SaveMediaCoroutine copies the part's content into the file on IO.
        withContext(Dispatchers.IO, SaveMediaCoroutine(Ref.ObjectRef<File>().apply { element = file }, model, part, null) as suspend CoroutineScope.() -> Long?)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        file.delete()
    } catch (e: IOException) {
        e.printStackTrace()
        file.delete()
    }
    // The scan and callback still run when the copy throws; any partly written file is removed
    // first.
    MediaScannerConnection.scanFile(GalleryViewMsgModel.getContext(model), arrayOf(file.path), null, null)
    // The callback hears whether the file now exists.
    AppScopes.getMainScope().launch {
        callback(file.exists())
    }

}
