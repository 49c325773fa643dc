/*
 * Holds typed references to a small native-ad card layout: the card root, the call-to-action
 * button and four shimmer placeholder views. The static inflate method builds the view tree from a
 * layout resource and checks thirteen child ids in a fixed order. Each check is nested inside the
 * success of the one before, and a binding is returned only when every check passes. Callers reach
 * the tree through getRoot or the typed getRootView, and read the public final fields directly;
 * none of them changes after construction.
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

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing the
 * concrete layout type.
 */
public final class AdCardBinding implements ViewBinding {

    /**
     * Kept private and exposed twice: typed as MaterialCardView through getRootView, and as a
     * plain View through getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Holds the view found under adLib_gnt_id_txt_cta in inflate; the field name does not match
     * that id.
     */
    @NonNull
    public final MaterialButton button;

    /**
     * The four shimmer fields are typed as plain View, so inflate does no cast on them and accepts
     * any view class the layout puts under those ids.
     */
    @NonNull
    public final View shimmerAdIcon;

    @NonNull
    public final View shimmerTxtCta;

    @NonNull
    public final View shimmerTxtDescription;

    @NonNull
    public final View shimmerTxtPrimary;

    public AdCardBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton button,
            @NonNull View shimmerAdIcon,
            @NonNull View shimmerTxtCta,
            @NonNull View shimmerTxtDescription,
            @NonNull View shimmerTxtPrimary
    ) {
        this.rootView = rootView;
        this.button = button;
        this.shimmerAdIcon = shimmerAdIcon;
        this.shimmerTxtCta = shimmerTxtCta;
        this.shimmerTxtDescription = shimmerTxtDescription;
        this.shimmerTxtPrimary = shimmerTxtPrimary;
    }

    // Inflates the layout and fails with the name of the first required child view that is missing.
    @NonNull
    public static AdCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root is attached nowhere and gets
        // no layout params from a container; the caller must add getRoot() to its own parent.
        View view = inflater.inflate(R.layout.gnt_small_native_ad_view_wallpaper, null, false);
        // id is set just before each lookup, so when a lookup returns null and control falls out
        // of the nesting, id names exactly that view. Example: if ad_icon and
        // adLib_gnt_id_img_icon are found but adLib_gnt_id_txt_cta is not, id is still
        // R.id.adLib_gnt_id_txt_cta at the throw.
        int id = R.id.ad_icon;
        // findChildViewById searches below the root, not the root itself. The cast runs before the
        // null check: a null result passes the cast, but a view of another class under this id
        // throws ClassCastException instead of the missing-view error.
        MaterialTextView adIcon = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.ad_icon);
        if (adIcon != null) {
            id = R.id.adLib_gnt_id_img_icon;
            ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_img_icon);
            if (imgIcon != null) {
                id = R.id.adLib_gnt_id_txt_cta;
                MaterialButton txtCta = (MaterialButton) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_txt_cta);
                if (txtCta != null) {
                    id = R.id.adLib_gnt_id_txt_description;
                    MaterialTextView txtDescription = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_txt_description);
                    if (txtDescription != null) {
                        id = R.id.adLib_gnt_id_txt_primary;
                        MaterialTextView txtPrimary = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_txt_primary);
                        if (txtPrimary != null) {
                            id = R.id.adLib_gnt_id_vg_adView_main;
                            ConstraintLayout vgAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_vg_adView_main);
                            if (vgAdViewMain != null) {
                                id = R.id.adLib_gnt_id_vg_shimmer_main;
                                ShimmerFrameLayout vgShimmerMain = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_vg_shimmer_main);
                                if (vgShimmerMain != null) {
                                    id = R.id.cl_all_ad_data;
                                    ConstraintLayout clAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_all_ad_data);
                                    if (clAllAdData != null) {
                                        id = R.id.shimmer_ad_icon;
                                        View shimmerAdIcon = ViewBindings.findChildViewById(view, R.id.shimmer_ad_icon);
                                        if (shimmerAdIcon != null) {
                                            id = R.id.shimmer_adView_main;
                                            ConstraintLayout shimmerAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shimmer_adView_main);
                                            if (shimmerAdViewMain != null) {
                                                id = R.id.shimmer_txt_cta;
                                                View shimmerTxtCta = ViewBindings.findChildViewById(view, R.id.shimmer_txt_cta);
                                                if (shimmerTxtCta != null) {
                                                    id = R.id.shimmer_txt_description;
                                                    View shimmerTxtDescription = ViewBindings.findChildViewById(view, R.id.shimmer_txt_description);
                                                    if (shimmerTxtDescription != null) {
                                                        id = R.id.shimmer_txt_primary;
                                                        View shimmerTxtPrimary = ViewBindings.findChildViewById(view, R.id.shimmer_txt_primary);
                                                        if (shimmerTxtPrimary != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // The root cast requires the layout's top element to
                                                            // be a MaterialCardView, or it throws
                                                            // ClassCastException.
                                                            return new AdCardBinding((MaterialCardView) view, txtCta, shimmerAdIcon, shimmerTxtCta, shimmerTxtDescription, shimmerTxtPrimary);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup, because the single success path returns earlier.
        // getResourceName gives the package:type/entry form, so the message names the id in full.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
