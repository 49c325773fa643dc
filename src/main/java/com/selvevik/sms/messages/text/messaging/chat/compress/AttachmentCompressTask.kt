/*
 * Rebuilds FeedBackActivity's compressed-image list from its selected images and then runs onDone.
 * Each picked image adds exactly one path, either compressed or original, so the two lists stay in
 * the same order.
 */
package com.selvevik.sms.messages.text.messaging.chat.compress

import com.selrabex.common.utilities.feedback.custom.compress.Compressor
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selvevik.sms.messages.text.messaging.chat.dispatch.SwitchTask
import java.io.File

class AttachmentCompressTask(
    private val activity: FeedBackActivity,
    private val onDone: SwitchTask
) {
    // Compresses files of at least 1 MB; smaller files and failed compressions keep their original path
     suspend fun run() {
        // The list is cleared first, so running this again does not add duplicate entries.
        FeedBackActivity.getCompressedImages(activity).clear()

        for ((i, path) in FeedBackActivity.getSelectedImages(activity).withIndex()) {
            // The last entry is the "add image" slot, not a picked image.
            if (FeedBackActivity.getSelectedImages(activity).size - 1 != i) {
                val maxSize = 1
                val file = File(path)
                // Integer division rounds down: a 1,992,294-byte file gives 1945 KB, then 1 MB, so
                // it is compressed. Anything under 1,048,576 bytes gives 0 and is kept as is.
                val length = file.length() / 1024 / 1024
                if (length >= maxSize) {
                    try {
                        val bitmap: File =
                            Compressor.compress(activity, file)
                        FeedBackActivity.getCompressedImages(activity).add(bitmap.absolutePath)
                    } catch (e: Exception) {
                        FeedBackActivity.getCompressedImages(activity).add(path)
                    }
                } else {
                    FeedBackActivity.getCompressedImages(activity).add(path)
                }
            }
        }
        // This runs once after the loop, even when nothing was selected.
        onDone.invoke()
    }
}
