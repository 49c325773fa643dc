package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for popup_app_actions, the long-press menu of a launcher item: app info (top), hide (middle), remove
 * (left), rename (right) and uninstall (bottom) rows, the shortcut list and the app's name. The caller finds the
 * views and builds it.
 */
public final class PopupAppActionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    public PopupAppActionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout topLayout, @NonNull LinearLayout middleLayout, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull LinearLayout bottomLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
