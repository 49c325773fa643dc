/*
 * Inflates the small native-ad card layout, confirms that every expected view exists, and keeps
 * the card root, the icon image, the call-to-action button, the primary text view and four shimmer
 * placeholder views. Lookups run in a fixed order inside a labeled block, and the first id not
 * found breaks out and becomes a NullPointerException naming that id. Several views, such as the
 * description text and the ad-data groups, are checked but not stored.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Taken from adLib_gnt_id_img_icon, not from the ad_icon text view, which is only checked for
   * presence.
   */
  public final ShapeableImageView icon;

  public final MaterialButton ctaButton;

  public final MaterialTextView primaryText;

  /**
   * The four shimmer fields come from shimmer_ad_icon, shimmer_txt_cta, shimmer_txt_description
   * and shimmer_txt_primary. They are held as plain View because their lookups carry no cast.
   */
  public final View shimmerIcon;

  public final View shimmerCta;

  public final View shimmerDescription;

  public final View shimmerPrimary;

  public NativeAdSmallBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView icon, @NonNull MaterialButton ctaButton,
      @NonNull MaterialTextView primaryText, @NonNull View shimmerIcon, @NonNull View shimmerCta,
      @NonNull View shimmerDescription, @NonNull View shimmerPrimary) {
    this.rootView = rootView;
    this.icon = icon;
    this.ctaButton = ctaButton;
    this.primaryText = primaryText;
    this.shimmerIcon = shimmerIcon;
    this.shimmerCta = shimmerCta;
    this.shimmerDescription = shimmerDescription;
    this.shimmerPrimary = shimmerPrimary;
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
   * The failure rule matches the medium binding: id is set before each lookup, so if
   * shimmer_txt_cta is absent the message names shimmer_txt_cta even though every earlier view was
   * found. A null parent with attachToRoot false leaves the root unattached for the caller to add.
   */
  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.gnt_small_native_ad_view, null, false);
    int id;
    missingId: {
      id = R.id.ad_icon;
      // A found view of the wrong class throws ClassCastException from the cast rather than taking
      // the missing-id path.
      MaterialTextView adIcon = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.ad_icon);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adLib_gnt_id_img_icon;
      ShapeableImageView adLibGntIdImgIcon = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.adLib_gnt_id_img_icon);
      if (adLibGntIdImgIcon == null) {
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

      id = R.id.cl_all_ad_data;
      ConstraintLayout clAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_all_ad_data);
      if (clAllAdData == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_icon;
      // Unlike in the medium layout, shimmer_ad_icon is accepted here as any View.
      View shimmerAdIcon = ViewBindings.findChildViewById(root, R.id.shimmer_ad_icon);
      if (shimmerAdIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_adView_main;
      ConstraintLayout shimmerAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.shimmer_adView_main);
      if (shimmerAdViewMain == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_cta;
      View shimmerTxtCta = ViewBindings.findChildViewById(root, R.id.shimmer_txt_cta);
      if (shimmerTxtCta == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_description;
      View shimmerTxtDescription = ViewBindings.findChildViewById(root, R.id.shimmer_txt_description);
      if (shimmerTxtDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_txt_primary;
      View shimmerTxtPrimary = ViewBindings.findChildViewById(root, R.id.shimmer_txt_primary);
      if (shimmerTxtPrimary == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a wrong root class surfaces
      // as ClassCastException only once all ids exist.
      return new NativeAdSmallBinding((MaterialCardView) root, adLibGntIdImgIcon,
          adLibGntIdTxtCta, adLibGntIdTxtPrimary, shimmerAdIcon, shimmerTxtCta, shimmerTxtDescription, shimmerTxtPrimary);
    }
    // Reached only by a break; the resolved name gives the full resource form of the missing id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
