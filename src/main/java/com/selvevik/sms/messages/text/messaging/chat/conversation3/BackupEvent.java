package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Represents an event related to the backup process.
 *
 * @property file The file associated with the backup (can be null).
 * @property isBackupCompleted Indicates whether the backup process is completed (default is true).
 */
public final class BackupEvent extends BaseEvent {

    @Nullable
    private final File file;
    private final boolean isBackupCompleted;

    @Nullable
    public final File getFile() {
        return this.file;
    }

    public final boolean isBackupCompleted() {
        return this.isBackupCompleted;
    }

    /**
     * This is the only constructor, so isBackupCompleted is always true. A null file is accepted,
     * so receivers must check getFile.
     */
    public BackupEvent(@Nullable File file) {
        this.file = file;
        this.isBackupCompleted = true;
    }


}
