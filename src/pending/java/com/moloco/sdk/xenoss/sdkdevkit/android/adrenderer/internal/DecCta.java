/*
 * Value type for a call-to-action button: spacing, label text, width, font size, an optional
 * border and two color strings. Equality checks the seven fields in declaration order and stops at
 * the first mismatch. hashCode folds the same seven fields in the same order, so a field added to
 * one must be added to the other to keep equal buttons hashing alike.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable button settings with colors kept as strings; no field is checked, so any may be null.
 */
public final class DecCta {
   public final Integer verticalSpacing;
   public final String ctaText;
   public final Integer buttonWidth;
   public final Integer fontSize;
   public final DecBorder border;
   public final String foregroundColor;
   public final String backgroundColor;

   /**
    * Stores the arguments as given; no value, such as a negative width or an empty color string,
    * is checked or converted.
    */
   public DecCta(Integer verticalSpacing, String ctaText, Integer buttonWidth, Integer fontSize, DecBorder border, String foregroundColor, String backgroundColor) {
      super();
      this.verticalSpacing = verticalSpacing;
      this.ctaText = ctaText;
      this.buttonWidth = buttonWidth;
      this.fontSize = fontSize;
      this.border = border;
      this.foregroundColor = foregroundColor;
      this.backgroundColor = backgroundColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DecCta)) {
         return false;
      } else {
         // All seven fields must match, including the nested border. Two buttons differing only in
         // border width are therefore unequal.
         DecCta that = (DecCta) other;
         // Intrinsics.areEqual is null-safe: two null spacings match, and a null against a set
         // value does not.
         if (!Intrinsics.areEqual(this.verticalSpacing, that.verticalSpacing)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ctaText, that.ctaText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.buttonWidth, that.buttonWidth)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontSize, that.fontSize)) {
            return false;
         } else if (!Intrinsics.areEqual(this.border, that.border)) {
            // Delegates to DecBorder.equals, so a border is equal only when its width and gradient
            // both match.
            return false;
         } else if (!Intrinsics.areEqual(this.foregroundColor, that.foregroundColor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.backgroundColor, that.backgroundColor);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Nulls add 0 to the base-31 fold. With only fontSize 14 set, the hash is 14*31*31*31 =
      // 417074, because three later fields each multiply by 31.
      int result = (this.verticalSpacing == null ? 0 : this.verticalSpacing.hashCode()) * 31;
      result = (result + (this.ctaText == null ? 0 : this.ctaText.hashCode())) * 31;
      result = (result + (this.buttonWidth == null ? 0 : this.buttonWidth.hashCode())) * 31;
      result = (result + (this.fontSize == null ? 0 : this.fontSize.hashCode())) * 31;
      // The border's hash comes from DecBorder.hashCode, which reads the gradient's hash; a null
      // border adds 0 instead.
      result = (result + (this.border == null ? 0 : this.border.hashCode())) * 31;
      result = (result + (this.foregroundColor == null ? 0 : this.foregroundColor.hashCode())) * 31;
      return result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode());
   }

   @Override
   public final String toString() {
      // Colors are printed as the raw stored strings, and the prefix reads DECCta rather than the
      // class name.
      return "DECCta(verticalSpacing="
         + this.verticalSpacing
         + ", ctaText="
         + this.ctaText
         + ", buttonWidth="
         + this.buttonWidth
         + ", fontSize="
         + this.fontSize
         + ", border="
         + this.border
         + ", foregroundColor="
         + this.foregroundColor
         + ", backgroundColor="
         + this.backgroundColor
         + ")";
   }
}
