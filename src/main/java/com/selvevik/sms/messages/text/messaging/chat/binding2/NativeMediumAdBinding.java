/*
 * Inflates the medium native-ad layout and gives callers four views: the card root, the media
 * frame, the call-to-action button and the shimmer view for that button. inflate checks a fixed
 * list of children in order, storing each id in a shared local just before its lookup so a failure
 * can name it. The first null lookup breaks out of the labelled block into the throw; only when
 * every lookup succeeds is the binding built. Most found views are discarded once their presence
 * is confirmed.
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

/**
 * Binding for the medium native ad card. getRoot() and adCard return the same card object.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class NativeMediumAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView adCard;

  @NonNull
  public final MaterialButton callToActionButton;

  @NonNull
  public final FrameLayout mediaFrame;

  // Declared as View because shimmer_txt_cta is fetched without a cast, so any view class
  // satisfies that id.
  @NonNull
  public final View shimmerCallToAction;

  // Parameters run root, mediaFrame, callToActionButton, adCard, shimmer view, which differs from
  // the field order; positional calls must match this signature.
  public NativeMediumAdBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout mediaFrame, @NonNull MaterialButton callToActionButton,
      @NonNull MaterialCardView adCard, @NonNull View shimmerCallToAction) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.callToActionButton = callToActionButton;
    this.mediaFrame = mediaFrame;
    this.shimmerCallToAction = shimmerCallToAction;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediumAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the inflated tree is detached, so the caller must
    // add getRoot() to a container; the root's layout attributes are not turned into LayoutParams
    // here.
    View rootView = inflater.inflate(R.layout.gnt_medium_native_ad_view_2, null, false);
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // A complete run returns from inside the block; any break skips straight to the code after it.
    missingId: {
      id = R.id.ad_icon;
      // Each cast throws ClassCastException, not the null error, if the view found under the id
      // has a different class.
      MaterialTextView adIcon = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.ad_icon);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_cl_mediaview;
      ConstraintLayout adLibClMediaview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.adLib_cl_mediaview);
      if (adLibClMediaview == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_fl_media;
      FrameLayout mediaFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adLib_gnt_id_fl_media);
      if (mediaFrame == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_cta;
      MaterialButton callToActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.adLib_gnt_id_txt_cta);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_description;
      MaterialTextView adLibGntIdTxtDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.adLib_gnt_id_txt_description);
      if (adLibGntIdTxtDescription == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_txt_primary;
      MaterialTextView adLibGntIdTxtPrimary = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.adLib_gnt_id_txt_primary);
      if (adLibGntIdTxtPrimary == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_adView_main;
      // This container must exist but is not stored, so callers cannot reach it through the
      // binding.
      ConstraintLayout adLibGntIdVgAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.adLib_gnt_id_vg_adView_main);
      if (adLibGntIdVgAdViewMain == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_vg_shimmer_main;
      ShimmerFrameLayout adLibGntIdVgShimmerMain = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.adLib_gnt_id_vg_shimmer_main);
      if (adLibGntIdVgShimmerMain == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a MaterialCardView throws
      // ClassCastException, and only once the preceding lookups have passed.
      MaterialCardView adCard = (MaterialCardView) rootView;

      id = R.id.cl_all_ad_data;
      ConstraintLayout clAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_all_ad_data);
      if (clAllAdData == null) {
        break missingId;
      }

      id = R.id.mcv_cl_mediaview;
      MaterialCardView mcvClMediaview = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcv_cl_mediaview);
      if (mcvClMediaview == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_icon;
      MaterialTextView shimmerAdIcon = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.shimmer_ad_icon);
      if (shimmerAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_adView_main);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_cl_all_ad_data;
      ConstraintLayout shimmerClAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_cl_all_ad_data);
      if (shimmerClAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_cl_main;
      ConstraintLayout shimmerClMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_cl_main);
      if (shimmerClMain == null) {
        break missingId;
      }

      id = R.id.shimmer_mediaview;
      ConstraintLayout shimmerMediaview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_mediaview);
      if (shimmerMediaview == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_cta;
      View shimmerTxtCta = ViewBindings.findChildViewById(rootView, R.id.shimmer_txt_cta);
      if (shimmerTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_description;
      MaterialTextView shimmerTxtDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.shimmer_txt_description);
      if (shimmerTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_primary;
      MaterialTextView shimmerTxtPrimary = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.shimmer_txt_primary);
      if (shimmerTxtPrimary == null) {
        break missingId;
      }

      // Only mediaFrame, callToActionButton and shimmerTxtCta from the lookups are passed on; the
      // rest were needed only to prove the layout is complete.
      return new NativeMediumAdBinding(adCard, mediaFrame, callToActionButton,
          adCard, shimmerTxtCta);
    }
    // id is the last one assigned before the break; if shimmer_mediaview is missing, every earlier
    // check passes, id equals R.id.shimmer_mediaview, and getResourceName gives it in
    // package:id/shimmer_mediaview form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
