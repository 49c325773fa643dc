/*
 * Inflates the item_home_notification layout under a given parent and wraps it, looking up the
 * icon and title children by ID and passing them with the root to the constructor. Lookups run in
 * order, icon before title. The first one not found stops the method with a NullPointerException
 * naming that ID, so a returned binding always has both children set.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public HomeNotificationBinding(ConstraintLayout rootView,
                                   AppCompatImageView icon,
                                   AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HomeNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent supplies layout params only; the returned root is not
        // added to it, so the caller must attach it.
        View root = inflater.inflate(R.layout.item_home_notification, parent, false);
        int id_icon = R.id.iv_icon;
        AppCompatImageView iv_icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id_icon);
        int id_title = R.id.tv_title;
        AppCompatTextView tv_title;
        if (iv_icon == null) {
            String missingId = root.getResources().getResourceName(id_icon);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        } else {
            // Reached only once the icon was found; if the icon is missing, the title is never
            // looked up and only the icon's ID is reported.
            tv_title = (AppCompatTextView) ViewBindings.findChildViewById(root, id_title);
            if (tv_title == null) {
                String missingId = root.getResources().getResourceName(id_title);
                throw new NullPointerException("Missing required view with ID: " + missingId);
            } else {
                // The cast requires the layout's root to be a ConstraintLayout.
                return new HomeNotificationBinding((ConstraintLayout) root, iv_icon, tv_title);
            }
        }
    }
}
