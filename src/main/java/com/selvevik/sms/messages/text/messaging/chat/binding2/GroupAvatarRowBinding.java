/*
 * Holds a LinearLayoutCompat root with a GroupAvatarViewMsg, an AppCompatImageView, several
 * MessagesTextViewMsg views and a RecyclerView. The caller finds these views and passes them to
 * the constructor. getRoot and getRootView both return that same root, one typed as View and the
 * other as LinearLayoutCompat.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class GroupAvatarRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final GroupAvatarViewMsg groupAvatar;

    @NonNull
    public final AppCompatImageView icon;

    /** The row's name line (mt_index). */
    @NonNull
    public final MessagesTextViewMsg index;

    /** The letter header above the row (mt_title). */
    @NonNull
    public final MessagesTextViewMsg title;

    /**
     * This is assigned from the constructor's subtitle parameter, which comes before title in the
     * argument list.
     */
    @NonNull
    public final MessagesTextViewMsg subtitle;

    @NonNull
    public final MessagesTextViewMsg description;

    @NonNull
    public final RecyclerView list;

    /**
     * The parameter order is index, subtitle, title. The field declarations list title before
     * subtitle, so callers must follow this constructor's order and not the field order. Mixing
     * them up still compiles, because both are MessagesTextViewMsg.
     */
    public GroupAvatarRowBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull GroupAvatarViewMsg groupAvatar,
            @NonNull AppCompatImageView icon,
            @NonNull MessagesTextViewMsg index,
            @NonNull MessagesTextViewMsg subtitle,
            @NonNull MessagesTextViewMsg title,
            @NonNull RecyclerView list
    ) {
        this.rootView = rootView;
        this.groupAvatar = groupAvatar;
        this.icon = icon;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.description = title;
        this.list = list;
    }

    /**
     * This returns the same root as getRoot and keeps its LinearLayoutCompat type.
     */
    @NonNull
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
