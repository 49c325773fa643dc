/*
 * Keeps the locals of a suspended compose call (cached and retry flags, response components, step
 * and logger) between resumptions. invokeSuspend calls compose again with placeholder arguments,
 * so compose must read its state from this frame.
 */
package com.moloco.sdk.internal.services.bidtoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.analytics.EventLogger;

public final class BidTokenComposeContinuation extends ContinuationImpl {
  public Object result;
  public Object result2;
  public boolean isCached;
  public boolean isRetry;
  public BidTokenResponseComponents responseComponents;
  public BidTokenStep step;
  public EventLogger recorder;
  public int label;
  public final BidTokenStep owner;

  public BidTokenComposeContinuation(BidTokenStep bidTokenStep, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = bidTokenStep;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The resumed value goes into result2, not result, before compose is re-entered.
    result2 = obj;
    // Setting the sign bit of label flags that this frame is being resumed.
    label |= Integer.MIN_VALUE;
    return owner.compose(null, null, false, false, this);
  }
}
