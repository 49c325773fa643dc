/*
 * Keeps the suspended state of BidTokenResponder.fetchResponse: the resumed value, the step label
 * and saved locals such as the session handle, HTTP event logger, public key and metric recorder.
 */
package com.moloco.sdk.internal.services.bidtoken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.session.SessionHandle;
import com.moloco.sdk.analytics.EventLogger;
import com.moloco.sdk.acm.recorder.MetricRecorder;

public final class BidTokenResponseContinuation extends ContinuationImpl {
  public Object result;
  public BidTokenResponder step;
  public SessionHandle session;
  public EventLogger httpAcm;
  public String publicKey;
  public MetricRecorder recorder;
  public int label;
  public final BidTokenResponder owner;

  public BidTokenResponseContinuation(BidTokenResponder bidTokenResponder, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = bidTokenResponder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    // Flags label as a resume and re-enters fetchResponse with a null argument and this
    // continuation, which holds the saved locals.
    return owner.fetchResponse(null, this);
  }
}
