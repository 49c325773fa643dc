/*
 * Keeps the suspended state of ClickthroughService.handleClick across a resume: the value it
 * resumes with, the step label and saved locals such as delegate and result, tied to the service
 * that owns the call.
 */
package com.moloco.sdk.internal.services;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.settings.NestedSettings;

public final class ServiceCallContinuation extends ContinuationImpl {
  public NestedSettings delegate;
  public ClickthroughService result;
  public int label;
  public Object resultValue;
  public final ClickthroughService owner;

  public ServiceCallContinuation(ClickthroughService clickthroughService, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = clickthroughService;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    resultValue = obj;
    // Setting the sign bit of label marks this frame as already in use, so handleClick can tell a
    // resume from a fresh call while the low bits keep the step.
    label |= Integer.MIN_VALUE;
    return owner.handleClick(null, null, null, null, this);
  }
}
