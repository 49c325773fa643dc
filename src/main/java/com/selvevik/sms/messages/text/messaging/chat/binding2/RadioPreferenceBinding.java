/*
 * Wraps a FrameLayout root holding one RadioPreferenceViewMsg, and both are stored once by the
 * constructor. getRoot returns the root as a View for ViewBinding, and getRootView returns the
 * same FrameLayout with its concrete type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.dialogMsg.RadioPreferenceViewMsg;

public final class RadioPreferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed with its custom type, so callers use RadioPreferenceViewMsg members directly.
   */
  @NonNull
  public final RadioPreferenceViewMsg radioPreference;

  public RadioPreferenceBinding(@NonNull FrameLayout rootView,
      @NonNull RadioPreferenceViewMsg radioPreference) {
    this.rootView = rootView;
    this.radioPreference = radioPreference;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
