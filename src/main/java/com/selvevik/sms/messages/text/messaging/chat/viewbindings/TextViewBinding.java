/*
 * Wraps a single MyTextView that is itself the root, returned as a View by getRoot and with its
 * own type by getRootView.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewbindings;

import android.view.View;

import androidx.annotation.NonNull;

import com.selrabex.systemlauncher.views.MyTextView;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
@NonNull
private final MyTextView rootView;

/**
 * Callers needing MyTextView methods can use this instead of casting the result of getRoot.
 */
@NonNull
public final MyTextView getRootView() {
return this.rootView;
}

@Override
public final View getRoot() {
return this.rootView;
}

public TextViewBinding(@NonNull MyTextView myTextView, @NonNull MyTextView myTextView2) {
this.rootView = myTextView;
}
}
