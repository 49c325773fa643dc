/*
 * Frame for a suspended checkTokenRefresh call on a NativeAdAdapter, holding the step and the last
 * resumed value.
 */
package com.moloco.sdk.internal.services.bidtoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter;

public final class TokenStepContinuation extends ContinuationImpl {
  public Object result;
  public NativeAdAdapter step;
  public int label;
  public final NativeAdAdapter owner;

  public TokenStepContinuation(NativeAdAdapter nativeAdAdapter, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = nativeAdAdapter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // result must be set before re-entry, because checkTokenRefresh receives only this frame and
    // reads the value from it.
    result = obj;
    label |= Integer.MIN_VALUE;
    // Marks a resumption, then re-enters checkTokenRefresh with only this frame.
    return owner.checkTokenRefresh(this);
  }
}
