package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Ooooooo;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;

// Pushes each received display state into the controller's isAdDisplayingFlow.
public final class DecToggleContinuation extends OooO00o implements R7N8DF4OVS {
   public boolean isAdDisplaying;
   public final AdRendererController controller;

   public DecToggleContinuation(AdRendererController controller, DxDJysLV5r completion) {
      // Arity 2: the Boolean display state plus the completion.
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final DxDJysLV5r create(Object value, DxDJysLV5r completion) {
      DecToggleContinuation continuation = new DecToggleContinuation(this.controller, completion);
      // Unboxing means a null value throws NullPointerException here instead of storing a state.
      continuation.isAdDisplaying = (Boolean) value;
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Boolean isAdDisplaying = (Boolean) value;
      // A fresh continuation per call holds each received state, leaving this instance's field
      // untouched.
      DecToggleContinuation continuation = (DecToggleContinuation) this.create(isAdDisplaying, (DxDJysLV5r) completion);
      OooOo0o unit = OooOo0o.HISPj7KHQ7;
      // Runs the body directly and returns the unit value, so the call finishes without
      // suspending.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      HISPj7KHQ7 suspended = HISPj7KHQ7.COROUTINE_SUSPENDED;
      com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
      boolean displaying = this.isAdDisplaying;
      AdRendererController controller = this.controller;
      Boolean boxedDisplaying = displaying;
      Ooooooo flow = controller.isAdDisplayingFlow;
      flow.OooO0o0(null, boxedDisplaying);
      return OooOo0o.HISPj7KHQ7;
   }
}
