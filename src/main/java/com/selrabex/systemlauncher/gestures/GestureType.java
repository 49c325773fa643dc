/*
 * Lists the inputs that can trigger a gesture action: two kinds of tap, the home and back buttons,
 * and vertical swipes.
 */
package com.selrabex.systemlauncher.gestures;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum GestureType {
  DOUBLE_TAP,
  TAP_AND_HOLD,
  HOME_BUTTON,
  BACK_BUTTON,
  SWIPE_UP,
  SWIPE_DOWN
  ;

  /**
   * Cached once in declaration order, so getEntries returns the same list on every call.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries getEntries() {
    return entries;
  }
}
