/*
 * Builds and finds message backups in the UserEncBackups folder under the app's files directory,
 * and derives keys from a password and salt. checkBackupFeedback drives the flow: unless the
 * is_feedback_given preference is set, it either posts an existing .enc file found by
 * findBackupFile on the default EventBus or launches BackupCheckJob. That job reads the private
 * fields through the static accessors and calls writeBackup. writeBackup serializes the selected
 * messages and the device's android_id to JSON and passes the written file to its callback.
 * Outcomes reach listeners only as BackupEvent posts.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup2;

import android.content.Context;
import android.provider.Settings;

import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRestoreManager;
import com.selvevik.sms.messages.text.messaging.chat.backup.RestoreCallback;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.collections.CollectionsKt;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.BackupEvent;
import kotlin.Pair;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.model.Backup;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import kotlin.text.Charsets;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BackupManager {
    /**
     * Read once from Settings.Secure and may be null; in that case writeBackup stores an empty
     * string in the JSON.
     */
    private final String androidId;
    @NotNull
    private final AppPreferences appPreference;
    @NotNull
    private final RestoreCallback backupRepository;
    @NotNull
    private final Context context;
    @NotNull
    private final SmsRepository conversationRepository;

    public BackupManager(Context context, SmsRepository smsRepository, RestoreCallback restoreCallback, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(smsRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(restoreCallback, "backupRepository");
        this.context = context;
        this.conversationRepository = smsRepository;
        this.backupRepository = restoreCallback;
        this.appPreference = appPreferences;
        this.androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public static final SmsRepository getConversationRepository(BackupManager backupManager) {
        return backupManager.conversationRepository;
    }

    public static final Context getContext(BackupManager backupManager) {
        return backupManager.context;
    }

    public static final void writeBackup(BackupManager backupManager, ActionDispatcher onBackupWritten) {
        // Only messages whose isFailedMessage() returns true are kept; when there are none, a
        // backup with count 0 and an empty list is still written.
        List<Message> failedMessages = new ArrayList<>();
        for (Object item : backupManager.conversationRepository.getAllMessages()) {
            if (((Message) item).isFailedMessage()) {
                failedMessages.add((Message) item);
            }
        }
        // The folder is not created here, so opening the file fails if it is absent.
        // checkBackupFeedback runs findBackupFile, which creates it, before launching the job that
        // ends up here.
        String joinPath = StringFormatter.concat(backupManager.context.getFilesDir().getPath(), "/UserEncBackups");
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(failedMessages, 10));
        for (Message message : failedMessages) {
            arrayList.add(((BackupRestoreManager) backupManager.backupRepository).toBackupMessage(message));
        }
        String str3 = backupManager.androidId;
        if (str3 == null) {
            str3 = "";
        }
        String json = GsonExtensionsKt.getGson().toJson(new Backup(failedMessages.size(), str3, arrayList));
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        File file;
        FileOutputStream fileOutputStream;
        try {
            // If the stream cannot be opened, the message is printed and the callback is never
            // called.
            file = new File(joinPath, "backup-" + backupManager.androidId + ".json");
            // Opened in overwrite mode, so a second backup replaces the existing content.
            fileOutputStream = new FileOutputStream(file, false);
        } catch (Exception e) {
            String message = e.getMessage();
            System.out.print(message);
            return;
        }
        try {
            fileOutputStream.write(bytes);
        } catch (Throwable th) {
            // A write failure closes the stream, with any close error attached to that failure,
            // and is then rethrown. If it is an Exception, its message is printed and the callback
            // is skipped.
            try {
                throw th;
            } catch (Throwable th2) {
                try {
                    ExtensionsKt.closeWithSuppressed(fileOutputStream, th);
                    throw th2;
                } catch (Exception e) {
                    String message = e.getMessage();
                    System.out.print(message);
                    return;
                }
            }
        }
        // Closing comes before the callback so the file is complete when onBackupWritten gets it;
        // an exception from either step is printed, not passed on.
        try {
            ExtensionsKt.closeWithSuppressed(fileOutputStream, null);
            onBackupWritten.invoke(file);
        } catch (Exception e) {
            String message = e.getMessage();
            System.out.print(message);
        }
    }

    public static final String getAndroidId(BackupManager backupManager) {
        return backupManager.androidId;
    }

    public static final AppPreferences getAppPreference(BackupManager backupManager) {
        return backupManager.appPreference;
    }

    // Returns the first file with an "enc" extension in the backup folder, creating the folder when it is missing or empty
    public final File findBackupFile() {
        String joinPath = StringFormatter.concat(this.context.getFilesDir().getPath(), "/UserEncBackups");
        File file = new File(joinPath);
        if (file.exists() && file.isDirectory()) {
            File[] fileArr = file.listFiles();
            if (fileArr != null && fileArr.length != 0) {
                for (File file2 : fileArr) {
                    String name = file2.getName();
                    Intrinsics.checkNotNull(name);
                    // The extension is the text after the last dot, so "x.enc" and "a.tar.enc"
                    // match, while a name with no dot gives "" and does not. listFiles has no set
                    // order, so with several matches the one returned is not fixed.
                    int lastIndexOfChar = name.lastIndexOf('.');
                    String strSubstring = "";
                    if (lastIndexOfChar != -1) {
                        String strSubstring2 = name.substring(lastIndexOfChar + 1);
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                        strSubstring = strSubstring2;
                    }
                    if (strSubstring.equals("enc")) {
                        return file2;
                    }
                }
                return null;
            }
            // Reached when the folder is empty or cannot be listed; a folder that has files but no
            // .enc file returns null above without reaching this step.
            new File(joinPath).mkdirs();
            return null;
        }
        new File(joinPath).mkdirs();
        return null;
    }

    /**
     * Each path either posts a BackupEvent now or hands off to BackupCheckJob; an exception here
     * is printed and becomes a BackupEvent with no file. The flag is set only when an existing
     * file is posted, so after the job path it stays false and the next call checks again.
     */
    public final void checkBackupFeedback(Pair adResult) {
        try {
            if (!this.appPreference.getBooleanWithDefault("is_feedback_given", false)) {
                File fileFindBackupFile = findBackupFile();
                if (fileFindBackupFile != null) {
                    EventBus.getDefault().post(new BackupEvent(fileFindBackupFile));
                    this.appPreference.putBoolean3("is_feedback_given", true);
                } else {
                    // The Pair is not read here; it is carried into BackupCheckJob for the write
                    // callback.
                    BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupCheckJob(this, adResult, null));
                }
            } else {
                EventBus.getDefault().post(new BackupEvent(null));
            }
        } catch (Exception e) {
            String message = e.getMessage();
            System.out.print(message);
            EventBus.getDefault().post(new BackupEvent(null));
        }
    }

    /**
     * The password is str and the salt is the UTF-8 bytes of str2. The factory algorithm and the
     * key's algorithm both come from ApiHeaders, with 65536 iterations and a 128-bit (16-byte)
     * key. Any failure, checked or not, leaves unchanged through rethrow.
     */
    public static SecretKeySpec deriveKey(String str, String str2) {
        try {
            char[] charArray = str.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            byte[] bytes = str2.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return new SecretKeySpec(SecretKeyFactory.getInstance(ApiHeaders.getKeyAlgorithm()).generateSecret(new PBEKeySpec(charArray, bytes, 65536, 128)).getEncoded(), ApiHeaders.getSecretKeyAlgorithm());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without a
        // ClassCastException; the return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
