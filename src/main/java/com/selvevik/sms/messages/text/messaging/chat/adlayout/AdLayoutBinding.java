package com.selvevik.sms.messages.text.messaging.chat.adlayout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.R;

/**
 * Binding for ad_layout: the native ad template the news reels hand to loadAdByType (the ad views
 * carry the template's adLib_gnt_id_* ids that the ad loader fills).
 */
public final class AdLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /** The call-to-action button. */
    @NonNull
    public final MaterialButton adButton;

    /** The same call-to-action button as adButton (the news topic reel tints it by this name). */
    @NonNull
    public final MaterialButton adBackground;

    /** The same call-to-action button as adButton (the topic screen's banner tints it by this name). */
    @NonNull
    public final MaterialButton banner;

    private AdLayoutBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton adButton) {
        this.rootView = rootView;
        this.adButton = adButton;
        this.adBackground = adButton;
        this.banner = adButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** The root, which the ad loader fills; the topic screen reads it under this name. */
    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ad_layout, null, false));
    }

    /** Throws NullPointerException when the layout lacks its call-to-action button. */
    @NonNull
    public static AdLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.adLib_gnt_id_txt_cta;
        MaterialButton adButton = ViewBindings.findChildViewById(rootView, id);
        if (adButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AdLayoutBinding((MaterialCardView) rootView, adButton);
    }
}
