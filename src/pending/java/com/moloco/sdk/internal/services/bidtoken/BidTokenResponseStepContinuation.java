/*
 * Stores the session, step and bid token response of a suspended resolveBidTokenResponse call so
 * that it can continue where it stopped. owner is the NativeAdAdapter whose method is re-entered.
 */
package com.moloco.sdk.internal.services.bidtoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter;
import com.moloco.sdk.internal.bidtoken.BidTokenSessionImpl;

public final class BidTokenResponseStepContinuation extends ContinuationImpl {
  public Object result;
  public BidTokenSessionImpl session;
  public NativeAdAdapter step;
  public BidTokenResponseComponents bidTokenResponse;
  public int label;
  public final NativeAdAdapter owner;

  public BidTokenResponseStepContinuation(NativeAdAdapter nativeAdAdapter, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = nativeAdAdapter;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The resumed value is kept in result for the re-entered call to read.
    result = obj;
    label |= Integer.MIN_VALUE;
    // Marks a resumption, then re-enters resolveBidTokenResponse with this frame.
    return owner.resolveBidTokenResponse(null, this);
  }
}
