// Stand-in for Google Play services module install (not served on Maven Central; a device service). There is no
// Play services on this machine: see ModuleInstallClient.
package com.google.android.gms.common.moduleinstall;

import android.content.Context;

public final class ModuleInstall {
    private ModuleInstall() {
    }

    public static ModuleInstallClient getClient(Context context) {
        return new ModuleInstallClient();
    }
}
