/*
 * Holds one usage record for a launchable activity: a nullable id, its package and activity names,
 * a launch count and a last-opened value. Every field can be read and written through final
 * getters and setters. The constructor and the name setters both reject null names, so the two
 * name fields keep their non-null contract.
 */
package com.selrabex.systemlauncher.databases.entity;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class RecentApps {
  @Nullable
  private Long id;
  @NotNull
  private String packageName;
  @NotNull
  private String activityName;
  private long launchCount;
  private long lastOpened;


  public RecentApps(@Nullable Long id, @NotNull String packageName, @NotNull String activityName, long launchCount, long lastOpened) {
    // Throws before any field is set if either name is null.
    Intrinsics.checkNotNullParameter(packageName, "packageName");
    Intrinsics.checkNotNullParameter(activityName, "activityName");

    this.id = id;
    this.packageName = packageName;
    this.activityName = activityName;
    this.launchCount = launchCount;
    this.lastOpened = lastOpened;
  }

  /**
   * Builds an empty record with a null id, empty names and both counters at zero.
   */
  public RecentApps() {
    this(null, "", "", 0, 0);
  }

  @NotNull
  public final String getActivityName() {
    return activityName;
  }

  @Nullable
  public final Long getId() {
    return id;
  }

  public final long getLastOpened() {
    return lastOpened;
  }

  public final long getLaunchCount() {
    return launchCount;
  }

  @NotNull
  public final String getPackageName() {
    return packageName;
  }

  public final void setActivityName(@NotNull String activityName) {
    // Rejects null in the same way as the constructor.
    Intrinsics.checkNotNullParameter(activityName, "<set-?>");
    this.activityName = activityName;
  }

  public final void setId(@Nullable Long id) {
    this.id = id;
  }

  public final void setLastOpened(long lastOpened) {
    this.lastOpened = lastOpened;
  }

  public final void setLaunchCount(long launchCount) {
    this.launchCount = launchCount;
  }

  public final void setPackageName(@NotNull String packageName) {
    Intrinsics.checkNotNullParameter(packageName, "<set-?>");
    this.packageName = packageName;
  }
}
