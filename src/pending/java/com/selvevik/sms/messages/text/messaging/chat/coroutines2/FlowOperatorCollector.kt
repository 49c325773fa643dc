/*
 * Adapts upstream values for a downstream collector, with one class serving four different
 * operators. Each public constructor fixes a label and a pair of state and argument types, and
 * emit() casts state and argument back to those types for that label. State objects such as the
 * ObjectRef key holder, the BackupControl flag and the CountingState counter carry over from one
 * emit call to the next.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutines2

import androidx.room.RoomDatabase
import com.selvevik.sms.messages.text.messaging.chat.db.AppLog
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder
import kotlinx.coroutines.flow.FlowCollector
import com.selvevik.sms.messages.text.messaging.chat.flow.SuspendTransform
import com.selvevik.sms.messages.text.messaging.chat.ref.BackupControl
import com.selvevik.sms.messages.text.messaging.chat.ref.CountingState
import kotlin.jvm.internal.Ref.ObjectRef
import com.selvevik.sms.messages.text.messaging.chat.scope.ScopeHandler
import com.selvevik.sms.messages.text.messaging.chat.sentinel.SentinelHolder

/** Collector whose handling of each value is chosen by [_label]. */
public class FlowOperatorCollector private constructor(
  @JvmField public val _label: Int,
  @JvmField public val state: Any?,
  @JvmField public val downstream: FlowCollector<Any?>,
  @JvmField public val argument: Any?,
) : FlowCollector<Any?> {
  /**
   * Label 0: every upstream set becomes a fresh AppLog.awaitValue result built from the database
   * and the ScopeHandler, so the set's contents never reach downstream.
   */
  public constructor(
    downstream: FlowCollector<Any?>,
    state: RoomDatabase,
    argument: ScopeHandler,
  ) : this(0, state, downstream, argument)

  /**
   * Label 1: the ObjectRef holds the key of the last value that was passed on; while it holds
   * SentinelHolder.UNDEFINED, the next value passes without the predicate being consulted.
   */
  public constructor(
    state: SuspendTransform,
    argument: ObjectRef<Any?>,
    downstream: FlowCollector<Any?>,
  ) : this(1, state, downstream, argument)

  /**
   * Label 2: once the BackupControl flag is true, this collector emits every value unchanged.
   */
  public constructor(
    state: BackupControl,
    downstream: FlowCollector<Any?>,
    argument: suspend (Any?) -> Boolean,
  ) : this(2, state, downstream, argument)

  public constructor(
    state: CountingState,
    downstream: FlowCollector<Any?>,
    argument: Any?,
  ) : this(3, state, downstream, argument)

  override suspend fun emit(value: Any?) {
    when (this._label) {
      // Replaces each emitted set by the result of the database call.
      0 -> {
        val values = value as Set<*>
        val newValue = AppLog.awaitValue(
          this.state as RoomDatabase, this.argument as ScopeHandler, true, false)
        this.downstream.emit(newValue)
      }
      // Passes a value on only when its key differs from the previous one.
      1 -> {
        val newValue = (this.state as SuspendTransform).transform(value)
        val oldValue = (this.argument as ObjectRef<Any?>).element
        // Example: with an equality predicate, keys A, A, B let the first and third values
        // through; the stored key changes only when a value passes, and downstream gets the
        // original value, not its key.
        if (oldValue != SentinelHolder.UNDEFINED &&
            (this.state as SuspendTransform).predicate(oldValue, newValue)) return
        (this.argument as ObjectRef<Any?>).element = newValue
        this.downstream.emit(value)
      }
      // Skips values while the predicate holds, then passes everything on.
      2 -> {
        if ((this.state as BackupControl).flag) {
          this.downstream.emit(value)
        } else {
          val it = (this.argument as suspend (Any?) -> Boolean).invoke(value)
          if (it) return
          (this.state as BackupControl).flag = true
          this.downstream.emit(value)
        }
      }
      // Counts values and hands the first one to FlowBuilder.emitAll.
      else -> {
        val count = ++(this.state as CountingState).count
        if (count >= 1) {
          FlowBuilder.emitAll(this.downstream, value, this.argument)
        } else {
          this.downstream.emit(value)
        }
      }
    }
  }
}
