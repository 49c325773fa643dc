/*
 * Keeps the suspended state of BidTokenSession.generate, saving the public key, config, session,
 * metric recorder and result consumer, and adapts the outcome of generate on resume. A suspended
 * outcome is handed back unchanged; any other outcome is wrapped before it is returned.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.selvevik.sms.messages.text.messaging.chat.core.ResultUnwrapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.session.ResultConsumer;
import com.moloco.sdk.acm.recorder.MetricRecorder;
import java.io.Serializable;

public final class BidTokenGenerateContinuation extends ContinuationImpl {
  public String publicKey;
  public BidTokenConfig config;
  public BidTokenSession generator;
  public MetricRecorder recorder;
  public ResultConsumer session;
  public Object result;
  public int label;
  public final BidTokenSession owner;

  public BidTokenGenerateContinuation(BidTokenSession bidTokenSession, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = bidTokenSession;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    Serializable generate = owner.generate(null, null, null, this);
    // COROUTINE_SUSPENDED must pass through unwrapped so the caller also suspends; wrapping it
    // would make it look like a finished value.
    if (generate == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return generate;
    }
    // A completed value from generate is wrapped in a ResultUnwrapper before it is returned.
    return new ResultUnwrapper(generate);
  }
}
