/*
 * Drives the backup screen. onCreate binds the views by hand into a MessageBubbleBinding, puts a
 * RecyclerView over backupList into the container, and sends the view model's backup and restore
 * progress to one state handler. fetchBackup asks the view model for the backups, and
 * onBackupListLoaded copies them into backupList, refreshes the adapter and shows the empty label
 * when none are found. onBackupStateChanged hides the progress row and enables the buttons for
 * idle or completed states; a completed state starts a new fetch, so a fresh backup shows up in
 * the list. Restoring, deleting and stopping each wait for a confirm dialog.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.backup.CompletedState;
import com.selvevik.sms.messages.text.messaging.chat.backup.IdleState;
import com.selvevik.sms.messages.text.messaging.chat.backup.LoadState;
import com.selvevik.sms.messages.text.messaging.chat.backup.ProgressState;
import com.selvevik.sms.messages.text.messaging.chat.backup4.ActivityActionRunnable;
import com.selvevik.sms.messages.text.messaging.chat.backup4.BackupClickListener;
import com.selvevik.sms.messages.text.messaging.chat.backup4.BackupFileAction;
import com.selvevik.sms.messages.text.messaging.chat.backuplist.BackupListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageBubbleBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ToolbarBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.model.BackupFile;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.viewmodelMsg.BackupMessagesMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Backup and restore (J33): backs the messages up to a JSON file, lists the backups found (the
 * local folder, or on Android 11+ the folder the user picks) and restores one through
 * RestoreBackupMsgService.
 */
public final class BackupMsgActivity extends Hilt_BackupMsgActivity {
    public static final int INIT_FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Public so the injector can assign them; onCreate and getViewModel use them without null
     * checks, so they must be set before onCreate runs.
     */
    public AppPreferences appPrefs;
    public PermissionChecker permissionChecker;
    public DateFormatter accountSession;
    public BackupMessagesMsgViewModel backupMessagesViewModel;

    private MessageBubbleBinding binding;
    private BackupListAdapter backupListAdapter;
    /**
     * The adapter holds this same list, so it is only changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private final ArrayList<BackupFile> backupList = new ArrayList<>();
    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the activity reaches STARTED; the picked folder's result goes to an
     * ActivityCallbackDispatcher.
     */
    private final ActivityResultLauncher<Intent> folderPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> new ActivityCallbackDispatcher(this, 14).onActivityResult(result));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_msg);
        // The views are looked up one by one; an id missing from the layout leaves a null field
        // that only fails when it is first used.
        binding = new MessageBubbleBinding(findViewById(R.id.root), (FrameLayout) findViewById(R.id.container),
                (MessagesTextViewMsg) findViewById(R.id.message), (AppCompatImageView) findViewById(R.id.icon),
                (LinearLayoutCompat) findViewById(R.id.actions), (AppCompatButton) findViewById(R.id.primaryButton),
                (AppCompatImageView) findViewById(R.id.thumbnail), (LinearLayout) findViewById(R.id.progressContainer),
                (RelativeLayout) findViewById(R.id.bubble), (ProgressBar) findViewById(R.id.progress),
                (AppCompatImageView) findViewById(R.id.statusIcon), (AppCompatImageView) findViewById(R.id.retryIcon),
                (MessagesTextViewMsg) findViewById(R.id.timestamp), (MessagesTextViewMsg) findViewById(R.id.caption),
                (AppCompatButton) findViewById(R.id.secondaryButton), ToolbarBinding.bind(findViewById(R.id.toolbar)),
                (MessagesTextViewMsg) findViewById(R.id.label));
        binding.includedBinding.title.setText(R.string.backup_title);
        binding.includedBinding.toolbar.setNavigationOnClickListener(new BackupClickListener(this, 0));
        binding.icon.setOnClickListener(new BackupClickListener(this, 1));
        binding.secondaryButton.setOnClickListener(new BackupClickListener(this, 2));
        binding.primaryButton.setOnClickListener(new BackupClickListener(this, 3));
        // A tap on the running progress row opens a stop/cancel dialog; the two
        // ActivityActionRunnable objects are the actions for its buttons.
        binding.progressContainer.setOnClickListener(v -> CommonDialog.showDialog$default(new CommonDialog(this), this,
                getString(R.string.backup_restore_stop_title), getString(R.string.backup_restore_stop_message),
                getString(R.string.button_stop), getString(R.string.button_cancel), new ActivityActionRunnable(this, 0),
                new ActivityActionRunnable(this, 1), null, 1536));

        backupListAdapter = new BackupListAdapter(this, backupList, accountSession, new BackupFileAction(this, 1),
                new BackupFileAction(this, 0));
        // The list is built in code and placed inside the container view rather than inflated from
        // the layout.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(backupListAdapter);
        binding.container.addView(recyclerView);

        // One handler serves both streams, so the views show whichever backup or restore state was
        // emitted last.
        ActionDispatcher onState = new ActionDispatcher(10, binding, this);
        getViewModel().getBackupProgress().observe(this, state -> onState.invoke(state));
        getViewModel().getRestoreProgress().observe(this, state -> onState.invoke(state));
        // The first load has no follow-up action, so it passes null.
        fetchBackup(null);
    }

    public final BackupMessagesMsgViewModel getViewModel() {
        return backupMessagesViewModel;
    }

    /** Reads the list of backups; onLoaded runs once it is shown. */
    public final void fetchBackup(Function0 onLoaded) {
        // onLoaded may be null; onBackupListLoaded checks it before calling it.
        getViewModel().restoreBackup(new ActionDispatcher(9, this, onLoaded));
    }

    /** Shows the backups that can be restored; on Android 11+ the backup folder is picked first. */
    public final void startRestore() {
        // On Android 11 and later, an empty stored "downloadUri" means no backup folder has been
        // chosen, so the picker opens first; on older versions, or once a folder is stored, the
        // list is read directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && appPrefs.getStringOrEmpty("downloadUri").isEmpty()) {
            showOptions();
        } else {
            fetchBackup(null);
        }
    }

    /** Lets the user pick the folder that holds the backups ("messages/Backups"). */
    public final void showOptions() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // The persistable flag lets the result handler keep the folder grant beyond this session
        // instead of losing it when the process ends.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        folderPicker.launch(intent);
    }

    public static void onBackupListLoaded(BackupMsgActivity activity, Function0 onLoaded, List list) {
        // Clear, then addAll, keeps the adapter's list object the same while its content is
        // replaced.
        activity.backupList.clear();
        activity.backupList.addAll(list);
        activity.backupListAdapter.notifyDataSetChanged();
        // The empty-state label shows only when no backups were found.
        activity.binding.label.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        if (onLoaded != null) {
            onLoaded.invoke();
        }
    }

    /** Progress of a backup or a restore: the bar while it runs, the buttons when it is idle. */
    public static void onBackupStateChanged(MessageBubbleBinding binding, BackupMsgActivity activity, LoadState state) {
        // Completed counts as idle, so the progress row hides and the buttons come back at the end
        // of a run and not only before it.
        boolean idle = state instanceof IdleState || state instanceof CompletedState;
        binding.progressContainer.setVisibility(idle ? View.GONE : View.VISIBLE);
        binding.progress.setIndeterminate(state.isIndeterminate());
        // The bar's range is set only for a ProgressState with a positive max: with max 250 and
        // count 100 it shows 100 of 250, while max 0 leaves the earlier range untouched and only
        // the indeterminate flag changes.
        if (state instanceof ProgressState && ((ProgressState) state).getMax() > 0) {
            binding.progress.setMax(((ProgressState) state).getMax());
            binding.progress.setProgress(((ProgressState) state).getCount());
        }
        binding.primaryButton.setEnabled(idle);
        binding.secondaryButton.setEnabled(idle);
        // A finished run reloads the list, so a new backup file appears without leaving the
        // screen.
        if (state instanceof CompletedState) {
            activity.fetchBackup(null);
        }
    }

    public static boolean isBackupRunning(BackupMsgActivity activity) {
        // Before either LiveData has emitted, its value is null, which counts as not running.
        LoadState backup = activity.getViewModel().getBackupProgress().getValue();
        LoadState restore = activity.getViewModel().getRestoreProgress().getValue();
        return (backup != null && backup.isRunning()) || (restore != null && restore.isRunning());
    }

    public static void onBackClick(BackupMsgActivity activity) {
        // Goes through the dispatcher, so any registered back callback handles it just as it would
        // the system back.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void onInfoClick(BackupMsgActivity activity) {
        CommonDialog.showMessageDialog$default(new CommonDialog(activity), activity, activity.getString(R.string.backup_title),
                activity.getString(R.string.backup_info_message), activity.getString(R.string.ok));
    }

    /** A tap on a backup asks before restoring it. */
    public static void onBackupFileClick(BackupMsgActivity activity, BackupFile file) {
        // Confirming hands the chosen file to a TaskDispatcher; cancelling does nothing.
        CommonDialog.showDialog$default(new CommonDialog(activity), activity, activity.getString(R.string.backup_restore_title),
                activity.getString(R.string.backup_restore_message), activity.getString(R.string.backup_restore_button),
                activity.getString(R.string.button_cancel), new TaskDispatcher(12, activity, file), null, null, 1664);
    }

    /** The delete icon of a backup asks before deleting its file. */
    public static void onBackupFileOptions(BackupMsgActivity activity, BackupFile file) {
        CommonDialog.showDialog$default(new CommonDialog(activity), activity, activity.getString(R.string.backup_delete_title),
                activity.getString(R.string.backup_delete_message), activity.getString(R.string.backup_delete_button),
                activity.getString(R.string.button_cancel), () -> {
                    activity.getViewModel().startRestore(file.getPath());
                    // The row is dropped from the shown list right away rather than through a new
                    // fetch; ArrayList.remove drops the first entry equal to file.
                    activity.backupList.remove(file);
                    activity.backupListAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }, null, null, 1664);
    }

    /** Confirms stopping a running backup or restore. */
    public static void onDialogConfirm(BackupMsgActivity activity) {
        // One dialog serves both kinds of run, so both are cancelled whichever one is active.
        activity.getViewModel().cancelBackup();
        activity.getViewModel().cancelRestore();
    }

    /** The work goes on; the dialog closes by itself. */
    public static void onDialogCancel(BackupMsgActivity activity) {
    }

    public static Collection<String> getRequiredPermissions(BackupMsgActivity activity) {
        // Arrays.asList gives a fixed-size list, so callers cannot add to or remove from it.
        return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts a backup only for request code 500 with the first permission granted (0 is
        // PERMISSION_GRANTED); an empty result, which a cancelled request gives, starts nothing.
        if (requestCode == 500 && grantResults.length > 0 && grantResults[0] == 0) {
            getViewModel().startBackup();
        }
    }
}
