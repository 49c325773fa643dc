/*
 * Binds a media list item: under a ConstraintLayout root it finds a thumbnail image and a second
 * image, video, and keeps both. There is only bind, so the item view must already be inflated, and
 * bind throws if either image is missing.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;

/** Binding for conversation_media_list_item_msg: the views its callers use, found by id. */
public final class ConversationMediaListItemMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatImageView video;

    private ConversationMediaListItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView video) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.video = video;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ConversationMediaListItemMsgBinding bind(@NonNull View rootView) {
        int id;
        // Thumbnail is checked first, so if both images are missing the exception names thumbnail.
        missingId: {
            id = R.id.thumbnail;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.video;
            AppCompatImageView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with ClassCastException, after both
            // children were found.
            return new ConversationMediaListItemMsgBinding((ConstraintLayout) rootView, thumbnail, video);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown in place of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
