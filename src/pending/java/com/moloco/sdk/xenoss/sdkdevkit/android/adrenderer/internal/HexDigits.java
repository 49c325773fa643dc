/*
 * Holds the uppercase hexadecimal digits, indexed by value, so index 10 gives 'A'.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public abstract class HexDigits {
   public static final char[] hexDigits;

   static {
      char[] charArray = "0123456789ABCDEF".toCharArray();
      hexDigits = charArray;
   }
}
