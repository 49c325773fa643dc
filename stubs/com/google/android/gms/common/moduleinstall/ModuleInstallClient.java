// Stand-in for Google Play services module install (a device service, not served on Maven Central). No module can be
// installed here: availability answers false and an install request fails.
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ModuleInstallClient {
    ModuleInstallClient() {
    }

    public Task<ModuleAvailabilityResponse> areModulesAvailable(OptionalModuleApi... apis) {
        return Tasks.forResult(new ModuleAvailabilityResponse(false));
    }

    public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        return Tasks.forException(new UnsupportedOperationException("No Google Play services module install on this machine"));
    }

    public Task<Boolean> unregisterListener(InstallStatusListener listener) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
