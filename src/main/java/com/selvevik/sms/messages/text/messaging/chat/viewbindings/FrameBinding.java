/*
 * Holds a FrameLayout root, a text input edit text and a second FrameLayout. The root is exposed
 * as a plain View through getRoot and with its own type through getRootView.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewbindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
public final FrameLayout frameLayout;
public final TextInputEditText editText;
@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout getRootView() {
return this.rootView;
}

@Override
public final View getRoot() {
return this.rootView;
}

/**
 * The first argument becomes the root and the last becomes the inner frame. Both are FrameLayout,
 * so swapping them compiles without complaint.
 */
public FrameBinding(@NonNull FrameLayout frameLayout, @NonNull TextInputEditText textInputEditText, @NonNull FrameLayout frameLayout2) {
this.rootView = frameLayout;
this.editText = textInputEditText;
this.frameLayout = frameLayout2;
}
}
