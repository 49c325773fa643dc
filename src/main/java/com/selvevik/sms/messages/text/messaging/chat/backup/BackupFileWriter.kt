package com.selvevik.sms.messages.text.messaging.chat.backup

import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.jvm.internal.Ref

/** Writes the backup's bytes to the file that fileHolder names (run on the IO dispatcher). */
class BackupFileWriter(
    private val fileHolder: Ref.ObjectRef<File>,
    private val bytes: ByteArray
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fileHolder.element.writeBytes(bytes)
    }
}
