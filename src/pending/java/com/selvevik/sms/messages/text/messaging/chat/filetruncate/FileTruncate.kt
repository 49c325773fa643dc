package com.selvevik.sms.messages.text.messaging.chat.filetruncate

import com.selvevik.sms.messages.text.messaging.chat.bytecopy.copyTo
import com.selvevik.sms.messages.text.messaging.chat.bytesource.ByteSourceProvider
import java.io.File
import java.io.RandomAccessFile

class FileTruncate(private val target: File) {
    suspend fun ByteSourceProvider.truncate() {
        RandomAccessFile(target, "rw").use { file ->
            val source = openSource()
            // Copy the whole source into the file, then cut the file to the copied length
            val written = source.copyTo(file.channel, Long.MAX_VALUE)
            // Mode "rw" keeps existing contents, so without this a longer previous file would keep
            // its stale tail.
            file.setLength(written)
        }
    }
}
