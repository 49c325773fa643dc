// Stand-in for Google Play services module install (not served on Maven Central): one progress update of an install.
package com.google.android.gms.common.moduleinstall;

/**
 * Holds an install's state code and byte progress exactly as given; unlike Play services, it
 * carries no session id or error code.
 */
public final class ModuleInstallStatusUpdate {
    private final int installState;
    private final ProgressInfo progressInfo;

    public ModuleInstallStatusUpdate(int installState, ProgressInfo progressInfo) {
        this.installState = installState;
        this.progressInfo = progressInfo;
    }

    public int getInstallState() {
        return installState;
    }

    public ProgressInfo getProgressInfo() {
        return progressInfo;
    }

    public static final class ProgressInfo {
        private final long bytesDownloaded;
        private final long totalBytesToDownload;

        public ProgressInfo(long bytesDownloaded, long totalBytesToDownload) {
            this.bytesDownloaded = bytesDownloaded;
            this.totalBytesToDownload = totalBytesToDownload;
        }

        public long getBytesDownloaded() {
            return bytesDownloaded;
        }

        public long getTotalBytesToDownload() {
            return totalBytesToDownload;
        }
    }
}
