// Stand-in for Google Play services module install (not served on Maven Central): install progress listener.
package com.google.android.gms.common.moduleinstall;

public interface InstallStatusListener {
    void onInstallStatusUpdated(ModuleInstallStatusUpdate update);
}
