/*
 * Value type bundling an app-name font size with the button, icon and rating settings. equals and
 * hashCode each delegate to the nested types' own methods, so two instances match only when every
 * nested field matches too.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the same four rendering parts as DecContent, without the app name or URLs. Equality and
 * hash cover only these four.
 */
public final class DecRenderingData {
   public final Integer appNameFontSize;
   public final DecCta decCta;
   public final DecAppIcon decAppIcon;
   public final DecRating decRating;

   /**
    * Each argument is stored as given; nothing is copied or validated.
    */
   public DecRenderingData(Integer appNameFontSize, DecCta decCta, DecAppIcon decAppIcon, DecRating decRating) {
      super();
      this.appNameFontSize = appNameFontSize;
      this.decCta = decCta;
      this.decAppIcon = decAppIcon;
      this.decRating = decRating;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecRenderingData)) {
         return false;
      } else {
         DecRenderingData that = (DecRenderingData) other;
         // Null-safe comparison in declaration order; the first differing part returns false
         // without checking the rest.
         if (!Intrinsics.areEqual(this.appNameFontSize, that.appNameFontSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.decCta, that.decCta)) {
            return false;
         } else if (!Intrinsics.areEqual(this.decAppIcon, that.decAppIcon)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.decRating, that.decRating);
         }
      }
   }

   @Override
   public final int hashCode() {
      // With appNameFontSize 16 and the rest null, the hash is 16*31*31*31 = 476656. All four null
      // gives 0.
      int result = (this.appNameFontSize == null ? 0 : this.appNameFontSize.hashCode()) * 31;
      result = (result + (this.decCta == null ? 0 : this.decCta.hashCode())) * 31;
      result = (result + (this.decAppIcon == null ? 0 : this.decAppIcon.hashCode())) * 31;
      // A non-null decRating contributes DecRating.hashCode, which throws when either of its
      // colors is null, so this hash throws in that case too.
      return result + (this.decRating == null ? 0 : this.decRating.hashCode());
   }

   @Override
   public final String toString() {
      // The label for decCta is printed as decCTA, unlike the field name.
      return "DECRenderingData(appNameFontSize="
         + this.appNameFontSize
         + ", decCTA="
         + this.decCta
         + ", decAppIcon="
         + this.decAppIcon
         + ", decRating="
         + this.decRating
         + ")";
   }
}
