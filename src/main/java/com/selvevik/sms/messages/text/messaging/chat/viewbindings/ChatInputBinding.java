/*
 * Holds direct references to the views of a chat input layout whose root is a ConstraintLayout.
 * Alongside the root it keeps a nested container, an edit text, three image views and a text view.
 * getRoot returns the root. The constructor only stores the views it is given and looks nothing
 * up.
 */
package com.selvevik.sms.messages.text.messaging.chat.viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ChatInputBinding implements ViewBinding {
public final AppCompatImageView primaryImage;
public final AppCompatTextView textView;
public final ConstraintLayout container;
@NonNull
private final ConstraintLayout rootView;
public final AppCompatEditText editText;
public final AppCompatImageView secondaryImage;
public final AppCompatImageView tertiaryImage;

@Override
public final View getRoot() {
return this.rootView;
}

/**
 * The arguments run root, container, edit text, then the primary, secondary and tertiary images,
 * and the text view last. The three image parameters share one type, so swapping two of them still
 * compiles but binds the wrong views.
 */
public ChatInputBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView appCompatTextView) {
this.rootView = constraintLayout;
this.container = constraintLayout2;
this.editText = appCompatEditText;
this.primaryImage = appCompatImageView;
this.secondaryImage = appCompatImageView2;
this.tertiaryImage = appCompatImageView3;
this.textView = appCompatTextView;
}
}
