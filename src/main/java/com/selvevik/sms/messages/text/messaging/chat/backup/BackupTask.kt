/*
 * Runs one backup: it reports progress, serializes the collected messages into a JSON Backup,
 * writes that to a timestamped file on the IO dispatcher, and then reports completion. The control
 * flag, the file holder and the manager's two handlers are shared with the MultiActionRunnable
 * callbacks scheduled along the way.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.backup3.BackupMessage
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.MultiActionRunnable
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils
import com.selvevik.sms.messages.text.messaging.chat.model.Backup
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

class BackupTask(
    private val items: ArrayList<BackupMessage>,
    private val viewModel: BackupRestoreManager,
    private val conversations: List<Any>,
    private val fileHolder: Ref.ObjectRef<File>,
    private val control: Ref.BooleanRef
) {
    suspend fun run() {
        for (index in items.indices) {
            // Posts one progress update per item, each carrying the conversation total and the
            // current index.
            BackupRestoreManager.getBackupProgressLiveData(viewModel).value = LimitedDeleteMessagesReceiver(conversations.size, index)
        }
        BackupRestoreManager.getBackupProgressLiveData(viewModel).value = RunningState(true, 2)
        val backupFile = Backup(
            messageCount = conversations.size,
            uniqueDeviceId = Settings.Secure.getString(BackupRestoreManager.getContext(viewModel).contentResolver, "android_id") ?: "",
            messages = items
        )
        val jsonBytes = GsonExtensionsKt.getGson().toJson(backupFile).toByteArray(Charsets.UTF_8)
        try {
            val directory = File(BackupRestoreManager.getBackupDirectory())
            directory.mkdirs()
            // The name has a 14-digit local timestamp down to the second, so two backups started
            // within one second get the same name.
            val fileName = "backup-" + SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(System.currentTimeMillis()) + ".json"
            val backupFile2 = File(directory, fileName)
            // The file is stored before anything is scheduled, so the runnable posted below and
            // the writer reach the same file through the shared holder.
            fileHolder.element = backupFile2
            // Looper.myLooper() is null on a thread without a Looper, and the exception this
            // throws lands in the catch below, so the write is skipped.
            BackupRestoreManager.setStopHandler(viewModel, Handler(Looper.myLooper()!!))
            BackupRestoreManager.getStopHandler(viewModel)?.postDelayed(MultiActionRunnable(viewModel, 13, fileHolder, control), 1000L)
            // If the control flag is set, the method returns at once and skips the write, the
            // completion state and the finish handler.
            if (control.element) return
            withContext(Dispatchers.IO, BackupFileWriter(fileHolder, jsonBytes))
        } catch (e: Exception) {
            // Failures are only logged, and execution falls through, so the completion state is
            // still posted.
            AppUtils.logAnalyticsEvent(null, "bckup_rest_backup_fail")
            UiUtils.logError("performBackup: ", e.message, "MessageAppLog")
        }
        BackupRestoreManager.getBackupProgressLiveData(viewModel).value = CompletedState()
        BackupRestoreManager.setFinishHandler(viewModel, Handler(Looper.getMainLooper()))
        BackupRestoreManager.getFinishHandler(viewModel)?.let { handler -> handler.postDelayed(MultiActionRunnable(viewModel, 14, control, handler), 5000L) }
    }
}
