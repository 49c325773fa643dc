/*
 * Routes a tap on a backup row to the adapter's delete or select callback for that row's file. The
 * callback is chosen by the kind number given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.backuplist;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.model.BackupFile;

public final class BackupItemClickListener implements View.OnClickListener {
    public final BackupListAdapter adapter;
    public final BackupFile file;
    public final int kind;

    public BackupItemClickListener(BackupListAdapter backupListAdapter, BackupFile backupFile, int i) {
        this.kind = i;
        this.adapter = backupListAdapter;
        this.file = backupFile;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 deletes, so any other value, not just 1, selects the backup.
        switch (this.kind) {
            case 0:
                BackupListAdapter.deleteBackup(this.adapter, this.file);
                return;
            default:
                BackupListAdapter.selectBackup(this.adapter, this.file);
                return;
        }
    }
}
