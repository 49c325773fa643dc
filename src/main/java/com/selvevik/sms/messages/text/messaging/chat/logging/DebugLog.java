/*
 * Gates Android Log output behind a static flag that the static initializer sets to false, so each
 * of the three methods returns without output. logError still null-checks its message first, so a
 * null message throws even while logging is off. When the flag is on, log writes at the caller's
 * priority through Log.println.
 */
package com.selvevik.sms.messages.text.messaging.chat.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebugLog
{
  // Debug logging is switched off in this build.
  private static final boolean buildFlavor;

  static
  {
    buildFlavor = false;
  }

  public static void logError(String errorTag, String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    if ( buildFlavor )
      Log.e( errorTag, message );
  }


  public static void log(int priority, String tag, String message) {
    if ( buildFlavor )
      Log.println( priority, tag, message );
  }

  public static void logFirebaseConfigActivated()
  {
    if ( buildFlavor )
    {
      Log.w("FIREBASE_CONFIG", "initialiseFirebaseConfig: FireBaseConfig Activated" );
    }
  }
}
