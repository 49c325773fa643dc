package com.moloco.sdk.internal.services;

import kotlin.jvm.internal.Intrinsics;

/**
 * This contains immutable data about an app.
 *
 * @property packageName The package name of the application.
 * @property versionName The version name of the application.
 */
public final class AppInfo {
  public final String packageName;
  public final String versionName;

  /**
   * applicationName must be non-null but is not kept; packageName and versionName are stored as
   * given, with no null check.
   */
  public AppInfo(String applicationName, String packageName, String versionName) {
    Intrinsics.checkNotNullParameter(applicationName, "applicationName");
    this.packageName = packageName;
    this.versionName = versionName;
  }
}
