/*
 * View binding for a rate-us feedback screen whose root is a NestedScrollView. It holds direct
 * references to a button, a linear layout, a rating bar, two images, a constraint layout and a
 * custom text view, so callers avoid repeated view lookups. Every reference is fixed at
 * construction, and both root getters return the same scroll view.
 */
package com.selvevik.sms.messages.text.messaging.chat.ratebinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;

public final class RateUsFeedbackBinding implements ViewBinding {
   /**
    * Kept private. Callers reach it through getRoot, which satisfies ViewBinding, or through the
    * typed getRootView.
    */
   @NonNull
   private final NestedScrollView rootView;

   @NonNull
   public final AppCompatButton button;

   @NonNull
   public final LinearLayout layout;

   @NonNull
   public final RatingBar ratingBar;

   @NonNull
   public final ShapeableImageView imageView;

   @NonNull
   public final ShapeableImageView imageView2;

   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final CustomTextView customTextView;

   /**
    * Each argument is annotated as non-null, but the constructor stores them without checks, so a
    * null shows up only when that field is later used.
    */
   public RateUsFeedbackBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton button, @NonNull LinearLayout layout, @NonNull RatingBar ratingBar, @NonNull ShapeableImageView imageView, @NonNull ShapeableImageView imageView2, @NonNull ConstraintLayout constraintLayout, @NonNull CustomTextView customTextView) {
      this.rootView = rootView;
      this.button = button;
      this.layout = layout;
      this.ratingBar = ratingBar;
      this.imageView = imageView;
      this.imageView2 = imageView2;
      this.constraintLayout = constraintLayout;
      this.customTextView = customTextView;
   }

   /**
    * Returns the same root instance as getRoot().
    */
   @NonNull
   public NestedScrollView getRootView() {
      return this.rootView;
   }

   @Override
   @NonNull
   public View getRoot() {
      // Returns the scroll view typed as View to meet the ViewBinding contract.
      return this.rootView;
   }
}
