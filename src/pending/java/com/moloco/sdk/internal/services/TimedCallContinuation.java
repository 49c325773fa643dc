/*
 * Keeps the suspended state of ConditionChecker.checkAfterDelay, storing the value it resumes with
 * and its step label.
 */
package com.moloco.sdk.internal.services;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedCallContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ConditionChecker owner;

  public TimedCallContinuation(ConditionChecker conditionChecker, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = conditionChecker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    // Re-enters checkAfterDelay with a zero delay and this object, after label is flagged as a
    // resume.
    return owner.checkAfterDelay(0L, this);
  }
}
