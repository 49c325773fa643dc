/*
 * Inflates the medium native-ad card layout and checks that every view it needs is present. It
 * keeps typed handles on the card root, the media FrameLayout and the shimmer call-to-action
 * placeholder. inflate looks up each id in a fixed order inside a labeled block, and the first id
 * not found ends the block and becomes a NullPointerException naming that id. The caller owns the
 * returned root and must add it to a parent itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdMediumBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Set from the view with id adLib_gnt_id_fl_media; the ad-data and shimmer groups are checked
   * for presence but not kept.
   */
  public final FrameLayout mediaContainer;

  /**
   * Typed only as View because its lookup has no cast, so the layout may use any view class for
   * shimmer_txt_cta.
   */
  public final View shimmerCta;

  public NativeAdMediumBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout mediaContainer, @NonNull View shimmerCta) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.shimmerCta = shimmerCta;
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each id is assigned before its lookup, so a break leaves id holding the view that was missing.
   * For example, if ad_icon is found but adLib_cl_mediaview is not, the block exits at the second
   * check and the message names adLib_cl_mediaview. Apart from the root and the two views passed
   * to the constructor, views are only checked, not kept.
   */
  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns an unattached root, and the inflater builds no
    // layout params from the root's layout_ attributes, so the caller's addView decides the root's
    // size.
    View root = inflater.inflate(R.layout.gnt_medium_native_ad_view3, null, false);
    int id;
    missingId: {
      id = R.id.ad_icon;
      // findChildViewById returns null when no descendant has the id; a found view of the wrong
      // class fails the cast with ClassCastException instead of taking the missing-id path.
      MaterialTextView adIcon = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.ad_icon);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_cl_mediaview;
      ConstraintLayout adLibClMediaview = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.adLib_cl_mediaview);
      if (adLibClMediaview == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_fl_media;
      FrameLayout adLibGntIdFlMedia = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adLib_gnt_id_fl_media);
      if (adLibGntIdFlMedia == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_cta;
      MaterialButton adLibGntIdTxtCta = (MaterialButton) ViewBindings.findChildViewById(root, R.id.adLib_gnt_id_txt_cta);
      if (adLibGntIdTxtCta == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_description;
      MaterialTextView adLibGntIdTxtDescription = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.adLib_gnt_id_txt_description);
      if (adLibGntIdTxtDescription == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_primary;
      MaterialTextView adLibGntIdTxtPrimary = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.adLib_gnt_id_txt_primary);
      if (adLibGntIdTxtPrimary == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_adView_main;
      ConstraintLayout adLibGntIdVgAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.adLib_gnt_id_vg_adView_main);
      if (adLibGntIdVgAdViewMain == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_shimmer_main;
      ShimmerFrameLayout adLibGntIdVgShimmerMain = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.adLib_gnt_id_vg_shimmer_main);
      if (adLibGntIdVgShimmerMain == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a layout whose root is not a MaterialCardView
      // throws ClassCastException before the later ids are checked.
      MaterialCardView gntCard3 = (MaterialCardView) root;

      id = R.id.cl_all_ad_data;
      ConstraintLayout clAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_all_ad_data);
      if (clAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_icon;
      MaterialTextView shimmerAdIcon = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.shimmer_ad_icon);
      if (shimmerAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.shimmer_adView_main);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_cl_all_ad_data;
      ConstraintLayout shimmerClAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.shimmer_cl_all_ad_data);
      if (shimmerClAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_cl_main;
      ConstraintLayout shimmerClMain = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.shimmer_cl_main);
      if (shimmerClMain == null) {
        break missingId;
      }

      id = R.id.shimmer_mediaview;
      ConstraintLayout shimmerMediaview = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.shimmer_mediaview);
      if (shimmerMediaview == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_cta;
      View shimmerTxtCta = ViewBindings.findChildViewById(root, R.id.shimmer_txt_cta);
      if (shimmerTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_description;
      MaterialTextView shimmerTxtDescription = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.shimmer_txt_description);
      if (shimmerTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_primary;
      MaterialTextView shimmerTxtPrimary = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.shimmer_txt_primary);
      if (shimmerTxtPrimary == null) {
        break missingId;
      }

      return new NativeAdMediumBinding(gntCard3, adLibGntIdFlMedia, shimmerTxtCta);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
