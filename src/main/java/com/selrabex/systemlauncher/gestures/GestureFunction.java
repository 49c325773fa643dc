/*
 * Lists the actions a gesture can be bound to, with NONE as the unbound choice. The constants are
 * exposed as a cached Kotlin EnumEntries list in declaration order.
 */
package com.selrabex.systemlauncher.gestures;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum GestureFunction {
  NONE,
  OPEN_SEARCH_SCREEN,
  OPEN_APP_DRAWER,
  OPEN_LAUNCHER_SETTING,
  OPEN_HOME_SCREEN_POPUP,
  OPEN_GLOBAL_SEARCH,
  OPEN_APP_SEARCH,
  OPEN_NOTIFICATION_PANEL,
  OPEN_GOOGLE_FEED
  ;

  /**
   * Built once from values(), so getEntries does not copy the array on each call.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries getEntries() {
    return entries;
  }
}
