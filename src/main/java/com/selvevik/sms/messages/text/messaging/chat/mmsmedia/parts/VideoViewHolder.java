/*
 * Row holder for video parts whose item view is the binding's root player view;
 * MediaPreviewCoroutine attaches a newly built ExoPlayer to its playerView through getBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia.parts;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.VideoPlayerBinding;

import org.jetbrains.annotations.NotNull;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final VideoPlayerBinding binding;

    public VideoViewHolder(VideoPlayerBinding videoPlayerBinding) {
        super(videoPlayerBinding.getRootPlayerView());
        this.binding = videoPlayerBinding;
    }

    public final VideoPlayerBinding getBinding() {
        return this.binding;
    }
}
