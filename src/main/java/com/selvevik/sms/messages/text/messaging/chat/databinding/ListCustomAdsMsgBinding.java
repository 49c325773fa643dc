/*
 * Holds the custom ad list item's root and three of its views. The binding does no lookup of its
 * own: its public constructor takes views the caller has already found, so the non-null guarantee
 * rests entirely on that caller.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for list_custom_ads_msg: the views its callers use; the caller finds them and builds it. */
public final class ListCustomAdsMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnUnlockNow;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final View viewDivider;

    /**
     * Stores the four views exactly as passed, without a null check or a check that they belong to
     * rootView.
     */
    public ListCustomAdsMsgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnUnlockNow, @NonNull ConstraintLayout mainLayout, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnUnlockNow = btnUnlockNow;
        this.mainLayout = mainLayout;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
