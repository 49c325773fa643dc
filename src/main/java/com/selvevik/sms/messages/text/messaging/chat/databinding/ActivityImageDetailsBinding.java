/*
 * Wraps the image-details layout: inflate builds the view tree, bind finds the image, the text and
 * the close button under the FrameLayout root and stores them, and getRoot returns that root. bind
 * checks the three in that order and stops at the first one it can't find, so a binding it returns
 * has every field set.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvevik.sms.messages.text.messaging.chat.R;

/** Binding for activity_image_details: the full-size news image, its text and a close button. */
public final class ActivityImageDetailsBinding implements ViewBinding {
    /** The root; the palette is taken from what it draws. */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatImageView closeButton;

    private ActivityImageDetailsBinding(@NonNull FrameLayout container, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView contentText, @NonNull AppCompatImageView closeButton) {
        this.container = container;
        this.imageView = imageView;
        this.contentText = contentText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return container;
    }

    @NonNull
    public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout_ attributes get no LayoutParams and nothing is
        // attached; the caller must add the root to a window or parent itself.
        return bind(inflater.inflate(R.layout.activity_image_details, null, false));
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ActivityImageDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the block and skips the return, landing on the throw below; id still
        // holds the id that was being looked up.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.contentText;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.closeButton;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The cast runs only after all three children are found, so a root that is not a
            // FrameLayout fails here with ClassCastException.
            return new ActivityImageDetailsBinding((FrameLayout) rootView, imageView, contentText, closeButton);
        }
        // Turns the id into its full resource name, in package:type/entry form, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
