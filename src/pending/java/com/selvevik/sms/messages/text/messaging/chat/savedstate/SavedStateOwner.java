/*
 * LifecycleOwner that also exposes a StateRegistry for saved state.
 */
package com.selvevik.sms.messages.text.messaging.chat.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
  public abstract StateRegistry getSavedStateRegistry();
}
