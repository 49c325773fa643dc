/*
 * Gathers the views of a card layout with a LinearLayout root: an avatar, four CardViews, two
 * icons, a divider, a spacer and four text views beside a content column. Construction is plain
 * assignment with no lookup and no null check. The @NonNull marks are not enforced at run time, so
 * a null passed in surfaces only when that field is used. Callers read and change the views
 * through the public final fields, which are fixed after construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

public final class ContactCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarViewMsg avatar;

    @NonNull
    public final CardView cardFirst;

    @NonNull
    public final CardView cardSecond;

    @NonNull
    public final CardView cardThird;

    @NonNull
    public final CardView cardFourth;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final View spacer;

    @NonNull
    public final MessagesTextViewMsg subtitleText;

    @NonNull
    public final MessagesTextViewMsg titleText;

    @NonNull
    public final MessagesTextViewMsg bodyText;

    @NonNull
    public final MessagesTextViewMsg footerText;

    /**
     * Parameter order differs from field order, and most types repeat: four CardViews in a row,
     * two Views, two image views and four text views. A caller that passes titleText and
     * subtitleText swapped, for example, still compiles and binds them backwards.
     */
    public ContactCardBinding(@NonNull LinearLayout rootView, @NonNull AvatarViewMsg avatar,
                              @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull CardView cardThird,
                              @NonNull CardView cardFourth, @NonNull View divider, @NonNull View spacer,
                              @NonNull AppCompatImageView iconStart, @NonNull AppCompatImageView iconEnd,
                              @NonNull LinearLayout contentLayout, @NonNull MessagesTextViewMsg titleText,
                              @NonNull MessagesTextViewMsg subtitleText, @NonNull MessagesTextViewMsg bodyText,
                              @NonNull MessagesTextViewMsg footerText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.divider = divider;
        this.spacer = spacer;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Returns the root as a plain View for ViewBinding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
