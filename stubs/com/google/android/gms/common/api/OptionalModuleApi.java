// Stand-in for Google Play services' optional-module API type (the module-install part of play-services-base is not
// served on Maven Central): an API whose code the device installs on demand.
package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

public interface OptionalModuleApi {
    Feature[] getOptionalFeatures();
}
