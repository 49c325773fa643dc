/*
 * Groups a ConstraintLayout root with one AvatarViewMsg, one ImageView and two MessagesTextViewMsg
 * views, so callers reach these views through final fields rather than looking them up by id
 * again. An instance can only be made through the public constructor, which takes views that have
 * already been found.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class AvatarRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarViewMsg avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final MessagesTextViewMsg name;

    @NonNull
    public final MessagesTextViewMsg status;

    public AvatarRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AvatarViewMsg avatar,
            @NonNull ImageView badge,
            @NonNull MessagesTextViewMsg name,
            @NonNull MessagesTextViewMsg status
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badge = badge;
        this.name = name;
        this.status = status;
    }

    /**
     * The return type is plain View, so code that needs ConstraintLayout methods must cast it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
