/*
 * Keeps the suspended state of BidTokenRequest.fetch: the request, event recorder, bid token
 * listener and timeout saved across a suspension, plus the resumed value and step label.
 */
package com.moloco.sdk.internal.services.bidtoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.publisher.MolocoBidTokenListener;

public final class BidTokenFetchContinuation extends ContinuationImpl {
  public BidTokenRequest request;
  public EventRecorder recorder;
  public MolocoBidTokenListener listener;
  public long timeoutMillis;
  public Object result;
  public int label;
  public final BidTokenRequest owner;

  public BidTokenFetchContinuation(BidTokenRequest bidTokenRequest, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = bidTokenRequest;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Flags label as a resume before re-entering fetch with null arguments and this continuation,
    // whose fields carry the saved request, recorder, listener and timeout.
    label |= Integer.MIN_VALUE;
    return owner.fetch(null, null, null, this);
  }
}
