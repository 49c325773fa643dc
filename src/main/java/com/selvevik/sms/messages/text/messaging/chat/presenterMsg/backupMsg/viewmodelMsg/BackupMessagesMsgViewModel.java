/*
 * Gives the backup screen the message threads and the restore manager's progress streams, and
 * turns screen actions into manager calls. Backup and restore work is launched as coroutines on an
 * app-wide background scope, while the cancel methods call the manager directly. One manager
 * instance supplies both progress LiveData objects, so the screen observes the state of the work
 * started here.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.viewmodelMsg;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.selvevik.sms.messages.text.messaging.chat.backup.DeleteDownloadedFileCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.backup.MessageExporter;
import com.selvevik.sms.messages.text.messaging.chat.backup.BackupRestoreManager;
import com.selvevik.sms.messages.text.messaging.chat.backup.RestoreCallback;
import com.selvevik.sms.messages.text.messaging.chat.backup.LoadState;
import com.selvevik.sms.messages.text.messaging.chat.backup.LaunchActionCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.SearchEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@HiltViewModel
public final class BackupMessagesMsgViewModel extends ViewModel {
    private final SmsRepository conversationRepository;
    private final RestoreCallback backupRepository;
    @NotNull
    private final LiveData<LoadState> backupProgressLiveData;
    @NotNull
    private final LiveData<LoadState> restoreProgressLiveData;

    @Inject
    public BackupMessagesMsgViewModel(SmsRepository conversationRepository, RestoreCallback backupRepository) {
        this.conversationRepository = conversationRepository;
        this.backupRepository = backupRepository;
        // Both progress streams are read once here and stored, so the getters return the same
        // objects for the life of this ViewModel.
        this.backupProgressLiveData = ((BackupRestoreManager) backupRepository).getBackupProgressLiveData();
        this.restoreProgressLiveData = ((BackupRestoreManager) backupRepository).getRestoreProgressLiveData();
    }

    /**
     * Returns the repository's thread list unchanged, as a raw List.
     */
    public final List getAllThreads() {
        return this.conversationRepository.getAllThreads();
    }

    @NotNull
    public final LiveData<LoadState> getBackupProgress() {
        return this.backupProgressLiveData;
    }

    @NotNull
    public final LiveData<LoadState> getRestoreProgress() {
        return this.restoreProgressLiveData;
    }

    public final void startBackup() {
        BackupRestoreManager backupRestoreManager = (BackupRestoreManager) this.backupRepository;
        // Throws NullPointerException if the repository is null, before the event is posted or any
        // work is launched.
        backupRestoreManager.getClass();
        // Posts a SearchEvent on the default EventBus before the backup coroutine is launched.
        EventBus.getDefault().post(new SearchEvent());
        // The background scope is not tied to this ViewModel, so the backup keeps running after
        // the screen is cleared; cancelBackup is the way to stop it.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageExporter(backupRestoreManager, null));
    }

    public final void cancelBackup() {
        ((BackupRestoreManager) this.backupRepository).stopBackup();
    }

    public final void restoreBackup(@NotNull ActionDispatcher action) {
        BackupRestoreManager backupRestoreManager = (BackupRestoreManager) this.backupRepository;
        backupRestoreManager.getClass();
        // The given action is handed to the coroutine along with the manager; the call returns at
        // once, before the coroutine runs.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchActionCoroutine(backupRestoreManager, action, null));
    }

    public final void startRestore(@NotNull String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        BackupRestoreManager backupRestoreManager = (BackupRestoreManager) this.backupRepository;
        backupRestoreManager.getClass();
        // filePath is checked non-null above and passed into the coroutine, which runs on the
        // background scope rather than on the caller's thread.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteDownloadedFileCoroutine(backupRestoreManager, filePath, null));
    }

    /**
     * Uses the manager's stop method, the same call the restore service makes when its task is
     * removed.
     */
    public final void cancelRestore() {
        ((BackupRestoreManager) this.backupRepository).stop();
    }
}
