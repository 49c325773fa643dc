package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for the restore progress of the backup screen: the views its callers use. */
public final class RestoreProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View progressLayout;

    public RestoreProgressBinding(@NonNull View rootView, @NonNull View progressLayout) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
