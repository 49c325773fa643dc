/*
 * Turns one of two CrashlyticsReportPersistence static predicates into a FilenameFilter, passing
 * the directory and name through unchanged and returning the predicate's answer. Mode 0 uses
 * HISPj7KHQ7 and any other value uses Wja3o2vx62.
 */
package com.selvevik.sms.messages.text.messaging.chat.persistence;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter
implements FilenameFilter {
    public final int mode;

    public ReportFileFilter(int n) {
        this.mode = n;
    }

    @Override
    public final boolean accept(File file, String string2) {
        switch (this.mode) {
            default: {
                return CrashlyticsReportPersistence.Wja3o2vx62(file, string2);
            }
            // mode 0 leaves the switch and runs the call below
            case 0: 
        }
        return CrashlyticsReportPersistence.HISPj7KHQ7(file, string2);
    }
}
