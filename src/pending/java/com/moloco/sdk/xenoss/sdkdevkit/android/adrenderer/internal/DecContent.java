/*
 * Groups an app name and its font size, a call-to-action URL, three tracking URLs, and nested
 * DecCta, DecAppIcon and DecRating values into one immutable record. Equality, hashing and the
 * text form each cover all nine fields in declaration order. Every field is handled as possibly
 * null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;

public final class DecContent {
   public final String appName;
   public final String ctaUrl;
   public final String ctaTrackingUrl;
   public final String impressionTrackingUrl;
   public final String skipToDecTrackingUrl;
   public final Integer appNameFontSize;
   public final DecCta decCta;
   public final DecAppIcon decAppIcon;
   public final DecRating decRating;

   public DecContent(String appName, String ctaUrl, String ctaTrackingUrl, String impressionTrackingUrl, String skipToDecTrackingUrl, Integer appNameFontSize, DecCta decCta, DecAppIcon decAppIcon, DecRating decRating) {
      super();
      this.appName = appName;
      this.ctaUrl = ctaUrl;
      this.ctaTrackingUrl = ctaTrackingUrl;
      this.impressionTrackingUrl = impressionTrackingUrl;
      this.skipToDecTrackingUrl = skipToDecTrackingUrl;
      this.appNameFontSize = appNameFontSize;
      this.decCta = decCta;
      this.decAppIcon = decAppIcon;
      this.decRating = decRating;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecContent)) {
         return false;
      } else {
         DecContent that = (DecContent) other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
         // value, so the nested Dec values are compared by their own equals.
         if (!Intrinsics.areEqual(this.appName, that.appName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ctaUrl, that.ctaUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ctaTrackingUrl, that.ctaTrackingUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.impressionTrackingUrl, that.impressionTrackingUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.skipToDecTrackingUrl, that.skipToDecTrackingUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appNameFontSize, that.appNameFontSize)) {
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
      // Each step adds one field's hash, using 0 for null, and multiplies by 31; the last field is
      // added without a multiply. With only appName set to a string whose hash is 5, the result is
      // 5 multiplied by 31 eight times, and int overflow wraps silently along the way. Two records
      // with the same field values therefore always hash alike, which equals above requires.
      int result = (this.appName == null ? 0 : this.appName.hashCode()) * 31;
      result = (result + (this.ctaUrl == null ? 0 : this.ctaUrl.hashCode())) * 31;
      result = (result + (this.ctaTrackingUrl == null ? 0 : this.ctaTrackingUrl.hashCode())) * 31;
      result = (result + (this.impressionTrackingUrl == null ? 0 : this.impressionTrackingUrl.hashCode())) * 31;
      result = (result + (this.skipToDecTrackingUrl == null ? 0 : this.skipToDecTrackingUrl.hashCode())) * 31;
      result = (result + (this.appNameFontSize == null ? 0 : this.appNameFontSize.hashCode())) * 31;
      result = (result + (this.decCta == null ? 0 : this.decCta.hashCode())) * 31;
      result = (result + (this.decAppIcon == null ? 0 : this.decAppIcon.hashCode())) * 31;
      return result + (this.decRating == null ? 0 : this.decRating.hashCode());
   }

   @Override
   public final String toString() {
      // The text uses the labels DEC and skipToDECTrackingUrl, not the class and field names, so
      // log searches must match these spellings.
      return "DEC(appName="
         + this.appName
         + ", ctaUrl="
         + this.ctaUrl
         + ", ctaTrackingUrl="
         + this.ctaTrackingUrl
         + ", impressionTrackingUrl="
         + this.impressionTrackingUrl
         + ", skipToDECTrackingUrl="
         + this.skipToDecTrackingUrl
         + ", appNameFontSize="
         + this.appNameFontSize
         + ", decCta="
         + this.decCta
         + ", decAppIcon="
         + this.decAppIcon
         + ", decRating="
         + this.decRating
         + ")";
   }
}
