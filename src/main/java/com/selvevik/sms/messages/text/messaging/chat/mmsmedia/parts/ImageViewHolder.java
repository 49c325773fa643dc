/*
 * Row holder for image parts whose item view is the binding's root layout; MediaPreviewCoroutine
 * reaches the binding's gestureImage through getBinding and loads a GIF or a bitmap into it.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia.parts;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.GestureImageBinding;

import org.jetbrains.annotations.NotNull;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final GestureImageBinding binding;

    public ImageViewHolder(GestureImageBinding gestureImageBinding) {
        super(gestureImageBinding.getRootLayout());
        this.binding = gestureImageBinding;
    }

    public final GestureImageBinding getBinding() {
        return this.binding;
    }
}
