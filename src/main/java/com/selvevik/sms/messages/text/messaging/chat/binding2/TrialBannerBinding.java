/*
 * Binds a banner layout whose FrameLayout root holds seven required child views, each kept as a
 * public final field. The inflate overloads inflate R.layout.mms_part_item_msg and pass the new
 * view to bind. bind looks the children up in a fixed order and either builds the binding or
 * throws for the first one missing. Callers that already have an inflated view call bind directly.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class TrialBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayoutCompat actionButton;
    @NonNull
    public final MessagesTextViewMsg titleText;

    @NonNull
    public final MessagesTextViewMsg subtitleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * Stores the views as given without checking them; only bind verifies that each one exists.
     */
    public TrialBannerBinding(@NonNull FrameLayout rootView,
                               @NonNull AppCompatImageView iconImage,
                               @NonNull LinearLayoutCompat actionButton,
                               @NonNull MessagesTextViewMsg titleText,
                               @NonNull MessagesTextViewMsg subtitleText,
                               @NonNull RelativeLayout headerLayout,
                               @NonNull ShapeableImageView avatarImage,
                               @NonNull AppCompatImageView badgeImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static TrialBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrialBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so a non-null parent only supplies layout parameters.
        // When attachToParent is true, the view is added afterwards with addView, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.mms_part_item_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static TrialBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. When a lookup returns null and breaks out, id therefore
        // names the view that was missing.
        missingId: {
            id = R.id.iconImage;
            // The generic findChildViewById lets each result be assigned to its declared type
            // without a cast. It searches the descendants of rootView, not rootView itself.
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.actionButton;
            LinearLayoutCompat actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            MessagesTextViewMsg titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            MessagesTextViewMsg subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.avatarImage;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.badgeImage;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            // The root is cast only after all seven lookups succeed. A root that is not a
            // FrameLayout throws ClassCastException rather than the missing-view error.
            return new TrialBannerBinding((FrameLayout) rootView, iconImage, actionButton, titleText, subtitleText, headerLayout, avatarImage, badgeImage);
        }
        // For example, if the layout lacks badgeImage, the first six lookups succeed, id holds
        // R.id.badgeImage, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
