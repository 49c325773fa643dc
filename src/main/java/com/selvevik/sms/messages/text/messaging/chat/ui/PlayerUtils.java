/*
 * Static helpers for a media player UI: turning a playback position into a clamped percentage,
 * formatting milliseconds as minutes and seconds, and switching system UI flags for fullscreen.
 * The SDK level is read once, when the class loads.
 */
package com.selvevik.sms.messages.text.messaging.chat.ui;

import android.os.Build;
import android.view.View;

public abstract class PlayerUtils {
   private static final int sdkInt;

   static {
      sdkInt = Build.VERSION.SDK_INT;
   }

   /**
    * For example, 30000 of 120000 gives 25. A total of zero or less gives 0, and the result is
    * always clamped to 0 through 100.
    */
   public static int calculatePercent(long current, long total) {
      int percent = 0;
      if (total > 0L) {
         percent = (int)((double)current * 1.0 / (double)total * 100.0);
      }

      return Math.min(Math.max(0, percent), 100);
   }

   /**
    * Minutes are not capped at an hour. For example, 125000 ms gives "02:05" and 3900000 ms gives
    * "65:00".
    */
   public static String formatDuration(long millis) {
      StringBuilder builder = new StringBuilder();
      long minutes = millis / 1000L / 60L;
      long seconds = millis % 3600000L % 60000L / 1000L;
      StringBuilder result;
      if (minutes >= 10L) {
         result = builder.append(minutes);
      } else if (minutes > 0L) {
         builder.append(0);
         result = builder.append(minutes);
      } else {
         result = builder.append("00");
      }

      result.append(":");
      if (seconds >= 10L) {
         result = builder.append(seconds);
      } else if (seconds > 0L) {
         builder.append(0);
         result = builder.append(seconds);
      } else {
         result = builder.append("00");
      }

      return result.toString();
   }

   /**
    * A null view is ignored. Showing the system UI clears every flag by setting 0, and hiding it
    * picks flags by the cached SDK level.
    */
   public static void setFullscreen(View view, boolean showSystemUi) {
      if (view == null) {
      }
      else if (showSystemUi) {
         view.setSystemUiVisibility(0);
      } else {
         int sdk = sdkInt;
         if (sdk >= 19) {
            // immersive layout with hidden status and navigation bars
            view.setSystemUiVisibility(3846);
         } else if (sdk >= 16) {
            // low profile with hidden status bar
            view.setSystemUiVisibility(5);
         } else {
            view.setSystemUiVisibility(1);
         }
      }

   }
}
