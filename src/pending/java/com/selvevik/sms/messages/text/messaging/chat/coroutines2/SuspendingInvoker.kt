/*
 * Wraps a call to InvocationOwner.invokeWith as a parameterless suspend function, fixing the
 * owner, dispatch mode and function when it is constructed.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutines2

import com.selvevik.sms.messages.text.messaging.chat.adapter.DispatchMode

class SuspendingInvoker(
  @JvmField val invocable: InvocationOwner,
  @JvmField val invocationInfo: DispatchMode,
  @JvmField val suspendingFunction: Function2<Any?, Any?, Any?>
) : suspend () -> Any? {
  override suspend operator fun invoke(): Any? {
    return invocable.invokeWith(invocationInfo, suspendingFunction)
  }
}
