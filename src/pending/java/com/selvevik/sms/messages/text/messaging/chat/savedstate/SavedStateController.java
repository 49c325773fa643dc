/*
 * Thin controller that forwards attach, restore and save calls to one SavedStateImpl. It also
 * builds a StateRegistry over that same impl and exposes it, so registry and controller act on
 * shared state. Only performSave checks its argument, so restore passes its bundle on unchecked.
 */
package com.selvevik.sms.messages.text.messaging.chat.savedstate;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.placeholder.SavedStateImpl;

import org.jetbrains.annotations.NotNull;

public final class SavedStateController {
  @NotNull
  private final SavedStateImpl impl;
  @NotNull
  private final StateRegistry savedStateRegistry;
  
  public SavedStateController(final SavedStateImpl impl) {
    super();
    this.impl = impl;
    // The registry is built once, over the same impl the perform methods use.
    this.savedStateRegistry = new StateRegistry(impl);
  }
  
  public final StateRegistry getSavedStateRegistry() {
    return this.savedStateRegistry;
  }
  
  public final void performAttach() {
    this.impl.performAttach();
  }
  
  public final void performRestore(final Bundle bundle) {
    this.impl.performRestore(bundle);
  }
  
  public final void performSave(final Bundle outBundle) {
    // A null outBundle throws here, before the impl is reached.
    Intrinsics.checkNotNullParameter(outBundle, "outBundle");
    this.impl.performSave(outBundle);
  }
  
}
