/*
 * Coroutine continuation that carries state for AppLog.runSuspending across suspensions. Its
 * public fields hold the values that call keeps between steps, and resuming re-enters the call
 * with this object.
 */
package com.selvevik.sms.messages.text.messaging.chat.continuation;

import androidx.room.RoomDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.util.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.function.Block;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl {
  public boolean started;
  public RoomDatabase owner;
  public Block dispatcher;
  public boolean cancelled;
  public int label;
  public Object result;

  @Override
  public final Object invokeSuspend(final Object o) {
    // Stores the resumed value so the re-entered call can read it from result. Then it passes
    // itself as the continuation, with null and false for the other arguments.
    this.result = o;
    // Flags the continuation as resumed before re-entering the suspending call.
    this.label |= Integer.MIN_VALUE;
    return AppLog.runSuspending(null, null, this, false, false);
  }

  public SuspendWrapper(final Continuation completion) {
    super(completion);
  }
  
}
