package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder;

import sms.app.messages.app.message.box.message.me.appcomman.shimmerMsg.LocalShimmerFrameLayoutMsg;

/**
 * Binding for gnt_medium_template_view_web_search. It keeps only the root, the media frame, and
 * the CTA and primary texts, but inflation still requires every child checked below.
 */
public final class WebSearchAdBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Receives the view with id adLib_gnt_id_fl_media, not the root.
     */
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final MessagesTextViewMsg ctaText;

    @NonNull
    public final MessagesTextViewMsg primaryText;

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
        // With a null parent and attachToRoot false, the returned root is not attached. The caller
        // must add it to a hierarchy, and the root's layout_* attributes get no parent
        // LayoutParams here.
        View view = inflater.inflate(R.layout.gnt_medium_template_view_web_search, null, false);
        // id always names the view being looked up. When the chain stops, it names the first
        // missing view, so each step must set id before its lookup.
        int id = R.id.ad_icon;
        // Each cast assumes the layout declares that id on a view of this type. A mismatch throws
        // ClassCastException here instead of the missing-view exception below.
        MessagesTextViewMsg adIcon = (MessagesTextViewMsg) ViewFinder.findChildViewById(R.id.ad_icon, view);
        // The order of these checks decides which id is reported when several views are absent.
        if (adIcon != null) {
            id = R.id.adLib_gnt_id_fl_media;
            FrameLayout flMedia = (FrameLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_fl_media, view);
            if (flMedia != null) {
                id = R.id.adLib_gnt_id_img_blur_media;
                AppCompatImageView imgBlurMedia = (AppCompatImageView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_img_blur_media, view);
                if (imgBlurMedia != null) {
                    id = R.id.adLib_gnt_id_img_icon;
                    ShapeableImageView imgIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_img_icon, view);
                    if (imgIcon != null) {
                        id = R.id.adLib_gnt_id_txt_cta;
                        MessagesTextViewMsg txtCta = (MessagesTextViewMsg) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_cta, view);
                        if (txtCta != null) {
                            id = R.id.adLib_gnt_id_txt_description;
                            MessagesTextViewMsg txtDescription = (MessagesTextViewMsg) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_description, view);
                            if (txtDescription != null) {
                                id = R.id.adLib_gnt_id_txt_primary;
                                MessagesTextViewMsg txtPrimary = (MessagesTextViewMsg) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_primary, view);
                                if (txtPrimary != null) {
                                    id = R.id.adLib_gnt_id_vg_adView_main;
                                    // Views found from here to the end of the chain are only
                                    // tested for presence and then dropped. Removing any of them
                                    // from the layout makes inflate throw even though no field
                                    // uses it.
                                    ConstraintLayout vgAdViewMain = (ConstraintLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_adView_main, view);
                                    if (vgAdViewMain != null) {
                                        id = R.id.adLib_gnt_id_vg_shimmer_main;
                                        LocalShimmerFrameLayoutMsg vgShimmerMain = (LocalShimmerFrameLayoutMsg) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main, view);
                                        if (vgShimmerMain != null) {
                                            id = R.id.cl_all_ad_data;
                                            ConstraintLayout clAllAdData = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_all_ad_data, view);
                                            if (clAllAdData != null) {
                                                id = R.id.cl_media;
                                                ConstraintLayout clMedia = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_media, view);
                                                if (clMedia != null) {
                                                    id = R.id.shimmer_adView_ad_icon;
                                                    MessagesTextViewMsg shimmerAdViewAdIcon = (MessagesTextViewMsg) ViewFinder.findChildViewById(R.id.shimmer_adView_ad_icon, view);
                                                    if (shimmerAdViewAdIcon != null) {
                                                        id = R.id.shimmer_adView_cl_all_ad_data;
                                                        ConstraintLayout shimmerAdViewClAllAdData = (ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_adView_cl_all_ad_data, view);
                                                        if (shimmerAdViewClAllAdData != null) {
                                                            id = R.id.shimmer_adView_cl_media;
                                                            ConstraintLayout shimmerAdViewClMedia = (ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_adView_cl_media, view);
                                                            if (shimmerAdViewClMedia != null) {
                                                                id = R.id.shimmer_adView_img_icon;
                                                                ShapeableImageView shimmerAdViewImgIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_adView_img_icon, view);
                                                                if (shimmerAdViewImgIcon != null) {
                                                                    id = R.id.shimmer_adView_main;
                                                                    ConstraintLayout shimmerAdViewMain = (ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_adView_main, view);
                                                                    if (shimmerAdViewMain != null) {
                                                                        id = R.id.shimmer_adView_txt_cta;
                                                                        MessagesTextViewMsg shimmerAdViewTxtCta = (MessagesTextViewMsg) ViewFinder.findChildViewById(R.id.shimmer_adView_txt_cta, view);
                                                                        if (shimmerAdViewTxtCta != null) {
                                                                            id = R.id.shimmer_adView_txt_description;
                                                                            MessagesTextViewMsg shimmerAdViewTxtDescription = (MessagesTextViewMsg) ViewFinder.findChildViewById(R.id.shimmer_adView_txt_description, view);
                                                                            if (shimmerAdViewTxtDescription != null) {
                                                                                id = R.id.shimmer_adView_txt_primary;
                                                                                MessagesTextViewMsg shimmerAdViewTxtPrimary = (MessagesTextViewMsg) ViewFinder.findChildViewById(R.id.shimmer_adView_txt_primary, view);
                                                                                if (shimmerAdViewTxtPrimary != null) {
                                                                                    // The root cast requires the layout's top element to
                                                                                    // be a ConstraintLayout. The media frame becomes the
                                                                                    // layout field.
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
        // getResourceName gives the full package:type/entry form, so a missing cl_media yields a
        // name ending in id/cl_media.
        String missingId = view.getResources().getResourceName(id);
        // Reached only when some lookup returned null. Inflate never returns a partly filled
        // binding.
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
