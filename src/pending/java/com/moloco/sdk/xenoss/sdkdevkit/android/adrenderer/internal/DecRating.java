/*
 * Holds a nullable rating value, foreground and background color strings, and two int sizes, with
 * field-by-field equality, hashing and text form.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;

public final class DecRating {
   public final Float value;
   public final String foregroundColor;
   public final String backgroundColor;
   public final int size;
   public final int fontSize;

   public DecRating(Float value, String foregroundColor, String backgroundColor, int size, int fontSize) {
      super();
      this.value = value;
      this.foregroundColor = foregroundColor;
      this.backgroundColor = backgroundColor;
      this.size = size;
      this.fontSize = fontSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecRating)) {
         return false;
      } else {
         DecRating that = (DecRating) other;
         // The value is compared with Float.equals, so two NaN ratings count as equal, and 0.0f
         // and -0.0f count as different.
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (!Intrinsics.areEqual(this.foregroundColor, that.foregroundColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
         } else if (this.size != that.size) {
            return false;
         } else {
            return this.fontSize == that.fontSize;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The null value hashes as 0, but the two color strings are hashed directly, so both must be
      // non-null. Worked example: a null value, colors hashing to 1 and 2, size 3 and fontSize 12
      // give ((((0 + 1) * 31 + 2) * 31 + 3) * 31) + 12 = 31,837.
      int result = (this.value == null ? 0 : this.value.hashCode()) * 31;
      result = (result + this.foregroundColor.hashCode()) * 31;
      result = (result + this.backgroundColor.hashCode()) * 31;
      result = (result + Integer.hashCode(this.size)) * 31;
      return Integer.hashCode(this.fontSize) + result;
   }

   @Override
   public final String toString() {
      return "DECRating(value="
         + this.value
         + ", foregroundColor="
         + this.foregroundColor
         + ", backgroundColor="
         + this.backgroundColor
         + ", size="
         + this.size
         + ", fontSize="
         + this.fontSize
         + ")";
   }
}
