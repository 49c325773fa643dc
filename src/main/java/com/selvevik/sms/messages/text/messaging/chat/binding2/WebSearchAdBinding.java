/*
 * Inflates the medium web-search ad template and binds it to a ConstraintLayout root, exposing the
 * media frame and the call-to-action and primary text views. The static inflate method looks up
 * nineteen child ids in a fixed order, each nested inside the success of the one before. It
 * constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found. The fields
 * are final, so a binding keeps referring to the same view tree.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding, so getRoot hands the ConstraintLayout root to generic code that accepts
 * any binding.
 */
public final class WebSearchAdBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under adLib_gnt_id_fl_media; the field name does not match that id.
     */
    @NonNull
    public final FrameLayout layout;

    /**
     * ctaText and primaryText are filled from adLib_gnt_id_txt_cta and adLib_gnt_id_txt_primary.
     * They are stored with their project-specific type, so callers need no cast.
     */
    @NonNull
    public final MessagesTextViewMsg ctaText;

    @NonNull
    public final MessagesTextViewMsg primaryText;

    /**
     * Stores the arguments without checks. When built by inflate, rootView is the inflated tree
     * and the other three views are its descendants.
     */
    public WebSearchAdBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout layout,
            @NonNull MessagesTextViewMsg ctaText,
            @NonNull MessagesTextViewMsg primaryText
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.ctaText = ctaText;
        this.primaryText = primaryText;
    }

    // Inflates the layout and fails with the name of the first required child view that is missing.
    @NonNull
    public static WebSearchAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the caller must attach getRoot() to a
        // container, and no parent supplies layout params for the root.
        View view = inflater.inflate(R.layout.gnt_medium_template_view_web_search, null, false);
        // id is updated before each lookup, so at the throw it names the lookup that returned
        // null. Example: if the first six views are found but adLib_gnt_id_txt_primary is not, id
        // is R.id.adLib_gnt_id_txt_primary when control reaches the throw.
        int id = R.id.ad_icon;
        // Lookups search below the root only. A null result passes the cast and is caught by the
        // check, but a view of another class under this id throws ClassCastException rather than
        // the missing-view error.
        MessagesTextViewMsg adIcon = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.ad_icon);
        if (adIcon != null) {
            // The order matters for which id is reported: checking stops at the first null, so a
            // layout missing several views reports only the earliest of them in this sequence.
            id = R.id.adLib_gnt_id_fl_media;
            FrameLayout flMedia = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_fl_media);
            if (flMedia != null) {
                id = R.id.adLib_gnt_id_img_blur_media;
                AppCompatImageView imgBlurMedia = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_img_blur_media);
                if (imgBlurMedia != null) {
                    id = R.id.adLib_gnt_id_img_icon;
                    ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_img_icon);
                    if (imgIcon != null) {
                        id = R.id.adLib_gnt_id_txt_cta;
                        MessagesTextViewMsg txtCta = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_txt_cta);
                        if (txtCta != null) {
                            id = R.id.adLib_gnt_id_txt_description;
                            MessagesTextViewMsg txtDescription = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_txt_description);
                            if (txtDescription != null) {
                                id = R.id.adLib_gnt_id_txt_primary;
                                MessagesTextViewMsg txtPrimary = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.adLib_gnt_id_txt_primary);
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
                                                id = R.id.cl_media;
                                                ConstraintLayout clMedia = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_media);
                                                if (clMedia != null) {
                                                    id = R.id.shimmer_adView_ad_icon;
                                                    // The shimmer_adView_ group follows the content ids
                                                    // and is held to the same rule: any one of these
                                                    // views missing aborts inflation with its own id in
                                                    // the message.
                                                    MessagesTextViewMsg shimmerAdViewAdIcon = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.shimmer_adView_ad_icon);
                                                    if (shimmerAdViewAdIcon != null) {
                                                        id = R.id.shimmer_adView_cl_all_ad_data;
                                                        ConstraintLayout shimmerAdViewClAllAdData = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shimmer_adView_cl_all_ad_data);
                                                        if (shimmerAdViewClAllAdData != null) {
                                                            id = R.id.shimmer_adView_cl_media;
                                                            ConstraintLayout shimmerAdViewClMedia = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shimmer_adView_cl_media);
                                                            if (shimmerAdViewClMedia != null) {
                                                                id = R.id.shimmer_adView_img_icon;
                                                                ShapeableImageView shimmerAdViewImgIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shimmer_adView_img_icon);
                                                                if (shimmerAdViewImgIcon != null) {
                                                                    id = R.id.shimmer_adView_main;
                                                                    ConstraintLayout shimmerAdViewMain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shimmer_adView_main);
                                                                    if (shimmerAdViewMain != null) {
                                                                        id = R.id.shimmer_adView_txt_cta;
                                                                        MessagesTextViewMsg shimmerAdViewTxtCta = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.shimmer_adView_txt_cta);
                                                                        if (shimmerAdViewTxtCta != null) {
                                                                            id = R.id.shimmer_adView_txt_description;
                                                                            MessagesTextViewMsg shimmerAdViewTxtDescription = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.shimmer_adView_txt_description);
                                                                            if (shimmerAdViewTxtDescription != null) {
                                                                                id = R.id.shimmer_adView_txt_primary;
                                                                                MessagesTextViewMsg shimmerAdViewTxtPrimary = (MessagesTextViewMsg) ViewBindings.findChildViewById(view, R.id.shimmer_adView_txt_primary);
                                                                                if (shimmerAdViewTxtPrimary != null) {
                                                                                    // Reached only after all nineteen lookups succeed.
                                                                                    // The root cast requires the template's top element
                                                                                    // to be a ConstraintLayout, or it throws
                                                                                    // ClassCastException.
                                                                                    return new WebSearchAdBinding((ConstraintLayout) view, flMedia, txtCta, txtPrimary);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup, because the single success path returns earlier.
        // getResourceName gives the package:type/entry form, so the message names the id in full.
        String missingId = view.getResources().getResourceName(id);
        // The missing view surfaces as a failure at inflation time rather than as a null field
        // found later during binding use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
