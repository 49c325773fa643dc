package com.selvevik.sms.messages.text.messaging.chat.backup;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.Telephony;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvevik.sms.messages.text.messaging.chat.backup3.BackupMessage;
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.SyncEvent;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToSingleMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Backup;
import com.selvevik.sms.messages.text.messaging.chat.model.BackupFile;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Backs the app's SMS messages up to a JSON file ({@link Backup}) in the backup folder and restores
 * such a file into the system SMS store, reporting progress through two LiveData streams. The
 * restored messages reach the app's own database through the sync that the restore ends with.
 */
public final class BackupRestoreManager implements RestoreCallback {
    private final Context context;
    private final ContentResolver contentResolver;
    private final SmsRepository conversationRepository;
    private final SyncRepository syncRepository;
    private final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepository;
    private final CursorToSingleMessage cursorToSingleMessage;
    /** Set by the component right after construction. */
    public AppPreferences appPreference;

    private final MutableLiveData<LoadState> backupProgressLiveData = new MutableLiveData<>(new IdleState());
    private final MutableLiveData<LoadState> restoreProgressLiveData = new MutableLiveData<>(new IdleState());
    /** Set by stopBackup; the backup's stop runnable then cancels it and deletes the partial file. */
    private boolean backupStopRequested;
    /** Set by stop; the restore loop checks it before each message. */
    private boolean restoreStopRequested;
    private Handler backupHandler;
    private Runnable backupRunnable;
    private Handler progressHandler;
    private Runnable progressRunnable;
    private Handler stopHandler;
    private Handler finishHandler;

    public BackupRestoreManager(Context context, ContentResolver contentResolver, SmsRepository conversationRepository,
                                SyncRepository syncRepository, com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepository,
                                CursorToSingleMessage cursorToSingleMessage) {
        this.context = context;
        this.contentResolver = contentResolver;
        this.conversationRepository = conversationRepository;
        this.syncRepository = syncRepository;
        this.messageRepository = messageRepository;
        this.cursorToSingleMessage = cursorToSingleMessage;
    }

    public final AppPreferences getAppPreference() {
        return appPreference;
    }

    public final SmsRepository getConversationRepository() {
        return conversationRepository;
    }

    public final LiveData<LoadState> getBackupProgressLiveData() {
        return backupProgressLiveData;
    }

    public final LiveData<LoadState> getRestoreProgressLiveData() {
        return restoreProgressLiveData;
    }

    public static MutableLiveData<LoadState> getBackupProgressLiveData(BackupRestoreManager manager) {
        return manager.backupProgressLiveData;
    }

    public static MutableLiveData<LoadState> getRestoreProgressLiveData(BackupRestoreManager manager) {
        return manager.restoreProgressLiveData;
    }

    /** The backup's state, set back to idle when a backup ends or is cancelled. */
    public static MutableLiveData<LoadState> getStateLiveData(BackupRestoreManager manager) {
        return manager.backupProgressLiveData;
    }

    /** The restore's state, set back to idle when a restore ends. */
    public static MutableLiveData<LoadState> stateOf(BackupRestoreManager manager) {
        return manager.restoreProgressLiveData;
    }

    public static Context getContext(BackupRestoreManager manager) {
        return manager.context;
    }

    /** Folder of local backups: Documents/messages/Backups on the shared storage. */
    public static String getBackupDirectory() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "messages" + File.separator + "Backups").getPath();
    }

    public final void stopBackup() {
        backupStopRequested = true;
    }

    /** Stops a running restore before its next message. */
    public final void stop() {
        restoreStopRequested = true;
    }

    public static boolean isInProgress(BackupRestoreManager manager) {
        return manager.backupStopRequested;
    }

    public static void cancelBackup(BackupRestoreManager manager) {
        manager.backupStopRequested = false;
    }

    public static boolean getStopFlag(BackupRestoreManager manager) {
        return manager.restoreStopRequested;
    }

    public static void resetStopFlag(BackupRestoreManager manager) {
        manager.restoreStopRequested = false;
    }

    public static Handler getBackupHandler(BackupRestoreManager manager) {
        return manager.backupHandler;
    }

    public static void releaseBackupHandler(BackupRestoreManager manager) {
        manager.backupHandler = null;
    }

    public static Runnable getBackupRunnable(BackupRestoreManager manager) {
        return manager.backupRunnable;
    }

    public static void setBackupRunnable(BackupRestoreManager manager, Runnable runnable) {
        manager.backupRunnable = runnable;
    }

    public static Runnable getProgressRunnable(BackupRestoreManager manager) {
        return manager.progressRunnable;
    }

    public static void setProgressRunnable(BackupRestoreManager manager, Runnable runnable) {
        manager.progressRunnable = runnable;
    }

    public static void releaseProgressHandler(BackupRestoreManager manager) {
        manager.progressHandler = null;
    }

    public static Handler getStopHandler(BackupRestoreManager manager) {
        return manager.stopHandler;
    }

    public static void setStopHandler(BackupRestoreManager manager, Handler handler) {
        manager.stopHandler = handler;
    }

    public static Handler getFinishHandler(BackupRestoreManager manager) {
        return manager.finishHandler;
    }

    public static void setFinishHandler(BackupRestoreManager manager, Handler handler) {
        manager.finishHandler = handler;
    }

    /** An SMS row of the store as it is written to a backup. */
    public final BackupMessage toBackupMessage(Message message) {
        return new BackupMessage(message.getBoxId(), message.getAddress(), message.getDate(), message.getDateSent(),
                message.getRead(), message.getDeliveryStatus(), message.getBody(), message.getLocked(),
                message.getSubId(), message.getContentId());
    }

    /** The SMS messages of the app's store, the ones a backup holds. */
    public final List<Message> getSmsMessages() {
        List<Message> messages = new ArrayList<>();
        for (Object item : conversationRepository.getAllMessages()) {
            Message message = (Message) item;
            if (message.isSms()) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** The backups in the local backup folder, newest first. */
    public static List<BackupFile> readLocalBackups(BackupRestoreManager manager) {
        List<BackupFile> backups = new ArrayList<>();
        File[] files = new File(getBackupDirectory()).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".json")) {
                    try (InputStream input = new FileInputStream(file)) {
                        Backup backup = readBackup(input);
                        backups.add(new BackupFile(file.getPath(), file.lastModified(),
                                backup != null ? backup.getMessageCount() : 0, file.length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        sortNewestFirst(backups);
        return backups;
    }

    /** The backups in the folder the user picked (the "downloadUri" preference), newest first. */
    public static List<BackupFile> readDownloadedBackups(BackupRestoreManager manager) {
        List<BackupFile> backups = new ArrayList<>();
        DocumentFile folder = DocumentFile.fromTreeUri(manager.context,
                Uri.parse(manager.appPreference.getStringOrEmpty("downloadUri")));
        if (folder != null) {
            for (DocumentFile file : folder.listFiles()) {
                String name = file.getName();
                if (file.isFile() && name != null && name.endsWith(".json")) {
                    try (InputStream input = manager.contentResolver.openInputStream(file.getUri())) {
                        Backup backup = readBackup(input);
                        backups.add(new BackupFile(file.getUri().toString(), file.lastModified(),
                                backup != null ? backup.getMessageCount() : 0, file.length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        sortNewestFirst(backups);
        return backups;
    }

    private static void sortNewestFirst(List<BackupFile> backups) {
        Collections.sort(backups, (a, b) -> Long.compare(b.getDate(), a.getDate()));
    }

    private static Backup readBackup(InputStream input) {
        Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8);
        return GsonExtensionsKt.getGson().fromJson(reader, Backup.class);
    }

    /**
     * Restores the backup at filePath (a file path, or a content URI for a picked folder) into the
     * system SMS store on the owner's lifecycle scope; onDone hears whether every message went in.
     */
    public final void restoreBackup(String filePath, LifecycleOwner owner, FunctionDispatcher onDone) {
        restoreStopRequested = false;
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MarkRestoreDoneJob(this, null));
        Backup backup = null;
        try (InputStream input = filePath.startsWith("content:")
                ? contentResolver.openInputStream(Uri.parse(filePath)) : new FileInputStream(filePath)) {
            backup = readBackup(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int count = backup != null && backup.getMessages() != null ? backup.getMessages().size() : 0;
        Ref.IntRef stats = new Ref.IntRef();
        // A backup that can't be read counts as one error.
        stats.element = backup == null ? 1 : 0;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new RestoreBackupJob(backup, this, context.getPackageName(), Telephony.Sms.getDefaultSmsPackage(context),
                        stats, count, onDone, null));
    }

    /** After a stopped restore: the restore is idle again and the app's store syncs what went in. */
    public final void registerSyncCallbacks() {
        restoreProgressLiveData.postValue(new IdleState());
        EventBus.getDefault().post(new SyncEvent());
    }

    /** True when the SMS store already holds a message with this address, date and body. */
    public static boolean messageExists(BackupRestoreManager manager, BackupMessage message) {
        try (Cursor cursor = manager.contentResolver.query(Telephony.Sms.CONTENT_URI, new String[]{Telephony.Sms._ID},
                Telephony.Sms.ADDRESS + " = ? AND " + Telephony.Sms.DATE + " = ? AND " + Telephony.Sms.BODY + " = ?",
                new String[]{message.getAddress(), String.valueOf(message.getDate()), message.getBody()}, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }

    /** A restored message becomes its conversation's last message when it is the newer one. */
    public static void handleConversationMessage(Conversation conversation, BackupRestoreManager manager, Message message,
                                                 boolean readReceipt, Pair result) {
        Message last = conversation.getLastMessage();
        if (last == null || message.getDate() >= last.getDate()) {
            manager.conversationRepository.updateLastMessage(conversation.getId(), message);
        }
    }

    /** The newest of a conversation's restored messages becomes its last message. */
    public static void updateConversationWithMessages(Conversation conversation, BackupRestoreManager manager, String address,
                                                      ArrayList messages, boolean readReceipt, Pair result) {
        Message newest = null;
        for (Object item : messages) {
            Message message = (Message) item;
            if (newest == null || message.getDate() > newest.getDate()) {
                newest = message;
            }
        }
        if (newest != null) {
            handleConversationMessage(conversation, manager, newest, readReceipt, result);
        }
    }
}
