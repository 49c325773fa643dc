// Stand-in for Google Play services module install (not served on Maven Central): a request to install APIs, with a
// progress listener. The stand-in client installs nothing, so the request keeps nothing.
package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.OptionalModuleApi;

public final class ModuleInstallRequest {
    private ModuleInstallRequest() {
    }

    public static final class Builder {
        public Builder addApi(OptionalModuleApi api) {
            return this;
        }

        public Builder setListener(InstallStatusListener listener) {
            return this;
        }

        public ModuleInstallRequest build() {
            return new ModuleInstallRequest();
        }
    }
}
