/*
 * Wraps a FirebaseInstallations instance and a boolean so that a static FirebaseInstallations
 * helper can be run later as a plain Runnable.
 */
package com.selvevik.sms.messages.text.messaging.chat.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int mode;
    public final FirebaseInstallations installations;
    public final boolean flag;

    public InstallationsRunnable(FirebaseInstallations instances, boolean isFirebaseAuthToken, int mode) {
        this.mode = mode;
        this.installations = instances;
        this.flag = isFirebaseAuthToken;
    }

    @Override
    public final void run() {
        // Mode 0 calls eyd3OXAZgV and any other mode calls Wja3o2vx62; both get the same instance
        // and the unchanged boolean.
        switch (this.mode) {
            case 0:
                FirebaseInstallations.eyd3OXAZgV(this.installations, this.flag);
                return;
            default:
                FirebaseInstallations.Wja3o2vx62(this.installations, this.flag);
                return;
        }
    }
}
