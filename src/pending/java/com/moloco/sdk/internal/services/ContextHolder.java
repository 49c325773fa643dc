/*
 * Wraps an Android Context in one final field for passing it around.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
