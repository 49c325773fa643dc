/*
 * Value type describing an app icon: an optional size, image URI and nested border. Fields are
 * compared one by one with null-safe equality and hashed with a base-31 fold, so equal instances
 * hash alike.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable icon description; size, URI and border may each be null.
 */
public final class DecAppIcon {
   public final Integer size;
   public final String appIconUri;
   public final DecBorder border;

   public DecAppIcon(Integer size, String appIconUri, DecBorder border) {
      super();
      this.size = size;
      this.appIconUri = appIconUri;
      this.border = border;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecAppIcon)) {
         return false;
      } else {
         DecAppIcon that = (DecAppIcon) other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
         // size matches only another null size.
         if (!Intrinsics.areEqual(this.size, that.size)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appIconUri, that.appIconUri)) {
            return false;
         } else {
            // Border equality delegates to DecBorder.equals, which compares both width and
            // gradient.
            return Intrinsics.areEqual(this.border, that.border);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds in the same order equals compares. With size 1 and a null URI and border, the hash
      // is (1*31+0)*31+0 = 961.
      int result = (this.size == null ? 0 : this.size.hashCode()) * 31;
      result = (result + (this.appIconUri == null ? 0 : this.appIconUri.hashCode())) * 31;
      return result + (this.border == null ? 0 : this.border.hashCode());
   }

   @Override
   public final String toString() {
      // The prefix reads DECAppIcon, not the class's spelling.
      return "DECAppIcon(size=" + this.size + ", appIconUri=" + this.appIconUri + ", border=" + this.border + ")";
   }
}
