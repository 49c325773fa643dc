/*
 * Carries the paused state of ConfigProvider.renderFunction: the spilled fields keep its text,
 * provider and content values. invokeSuspend stores the resumed result, then calls renderFunction
 * again with null arguments and itself as the continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ConfigProvider.renderFunction; the sign bit of label marks a resumed call.
public final class DecContinuation extends ContinuationImpl {
   public String spilledFirstText;
   public ConfigProvider spilledProvider;
   public DecContent spilledContent;
   public String spilledSecondText;
   public Object result;
   public int label;
   public final ConfigProvider configProvider;

   public DecContinuation(ConfigProvider configProvider, ContinuationImpl completion) {
      super(completion);
      this.configProvider = configProvider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR sets only the top bit and leaves the lower 31 bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.configProvider.renderFunction(null, null, this);
   }
}
