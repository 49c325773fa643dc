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
import com.selvevik.sms.messages.text.messaging.chat.binding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

import sms.app.messages.app.message.box.message.me.appcomman.shimmerMsg.LocalShimmerFrameLayoutMsg;

/**
 * Keeps only the media container and the CTA placeholder. The other views are looked up in inflate
 * to confirm the layout has them, then dropped.
 */
public final class NativeAdMediumBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  public final FrameLayout mediaContainer;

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
   * Inflates without a parent, so the caller attaches getRoot() to a container. The root's layout_
   * attributes from the XML are dropped, since no parent exists to build layout params.
   */
  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.gnt_medium_native_ad_view3, null, false);
    // Updated before each lookup so the error after the block names the view that caused the
    // break. Keep each assignment ahead of its lookup.
    int id;
    // Lookups run in this order and stop at the first null. If several views are missing, only the
    // first is reported.
    missingId: {
      id = R.id.ad_icon;
      MaterialTextView adIcon = (MaterialTextView) ViewFinder.findChildViewById(R.id.ad_icon,root);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_cl_mediaview;
      ConstraintLayout adLibClMediaview = (ConstraintLayout) ViewFinder.findChildViewById(R.id.adLib_cl_mediaview,root);
      if (adLibClMediaview == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_fl_media;
      FrameLayout adLibGntIdFlMedia = (FrameLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_fl_media,root);
      if (adLibGntIdFlMedia == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_cta;
      MaterialButton adLibGntIdTxtCta = (MaterialButton) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_cta,root);
      if (adLibGntIdTxtCta == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_description;
      MaterialTextView adLibGntIdTxtDescription = (MaterialTextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_description,root);
      if (adLibGntIdTxtDescription == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_primary;
      MaterialTextView adLibGntIdTxtPrimary = (MaterialTextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_primary,root);
      if (adLibGntIdTxtPrimary == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_adView_main;
      ConstraintLayout adLibGntIdVgAdViewMain = (ConstraintLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_adView_main,root);
      if (adLibGntIdVgAdViewMain == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_shimmer_main;
      LocalShimmerFrameLayoutMsg adLibGntIdVgShimmerMain = (LocalShimmerFrameLayoutMsg) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main,root);
      if (adLibGntIdVgShimmerMain == null) {
        break missingId;
      }

      // This cast runs midway, after the shimmer container check. A root that is not a
      // MaterialCardView throws ClassCastException before the later IDs are checked.
      MaterialCardView gntCard3 = (MaterialCardView) root;

      id = R.id.cl_all_ad_data;
      ConstraintLayout clAllAdData = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_all_ad_data,root);
      if (clAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_icon;
      // A view that exists with another class fails this cast with ClassCastException, bypassing
      // the missing-view message.
      MaterialTextView shimmerAdIcon = (MaterialTextView) ViewFinder.findChildViewById(R.id.shimmer_ad_icon,root);
      if (shimmerAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = (ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_adView_main,root);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_cl_all_ad_data;
      ConstraintLayout shimmerClAllAdData = (ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_cl_all_ad_data,root);
      if (shimmerClAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_cl_main;
      ConstraintLayout shimmerClMain = (ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_cl_main,root);
      if (shimmerClMain == null) {
        break missingId;
      }

      id = R.id.shimmer_mediaview;
      ConstraintLayout shimmerMediaview = (ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_mediaview,root);
      if (shimmerMediaview == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_cta;
      View shimmerTxtCta = ViewFinder.findChildViewById(R.id.shimmer_txt_cta,root);
      if (shimmerTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_description;
      MaterialTextView shimmerTxtDescription = (MaterialTextView) ViewFinder.findChildViewById(R.id.shimmer_txt_description,root);
      if (shimmerTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_primary;
      MaterialTextView shimmerTxtPrimary = (MaterialTextView) ViewFinder.findChildViewById(R.id.shimmer_txt_primary,root);
      if (shimmerTxtPrimary == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed and the root cast holds.
      return new NativeAdMediumBinding(gntCard3, adLibGntIdFlMedia, shimmerTxtCta);
    }
    // getResourceName gives the package:id/entry form, so the message names the exact ID absent
    // from the layout XML.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
