package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the search results included in the home screen; only its root is held.
 */
public final class SearchResultsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public SearchResultsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
