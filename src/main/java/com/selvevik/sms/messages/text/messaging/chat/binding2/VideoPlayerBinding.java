/*
 * Wraps a layout whose root is a PlayerView; rootView and playerView keep the references passed
 * in, and getRoot and getRootPlayerView both return the root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Nothing ties the two arguments together, so they may be the same object or different views.
   */
  public VideoPlayerBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as PlayerView.
   */
  @NonNull
  public final PlayerView getRootPlayerView() {
    return rootView;
  }
}
