/*
 * Holds an optional border width and a gradient value, with equality, hashing and text form built
 * from both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DecBorder {
   public final Integer borderWidth;
   public final Object gradient;

   public DecBorder(Integer borderWidth, List gradient) {
      super();
      this.borderWidth = borderWidth;
      this.gradient = gradient;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecBorder)) {
         return false;
      } else {
         DecBorder that = (DecBorder) other;
         if (!Intrinsics.areEqual(this.borderWidth, that.borderWidth)) {
            return false;
         } else {
            // Unlike borderWidth, gradient is compared by calling its own equals, so it has to be
            // non-null when two borders are compared.
            return this.gradient.equals(that.gradient);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Width hash (0 when null) times 31, plus the gradient hash; with width 2 and an empty list,
      // which hashes to 1, the result is 62 + 1 = 63.
      int result = (this.borderWidth == null ? 0 : this.borderWidth.hashCode()) * 31;
      return this.gradient.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "DECBorder(borderWidth=" + this.borderWidth + ", gradient=" + this.gradient + ")";
   }
}
