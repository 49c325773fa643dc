/*
 * A Function0 that pairs one target with an opcode and on invoke runs the operation that opcode
 * selects on that target. Among the operations are reading a system property into a logging flag,
 * enqueuing a work continuation inside a database transaction and returning the target unchanged.
 * Others unwrap or resolve a value, build a serial descriptor, or call a library method. Any
 * opcode outside 22 to 28 falls through to the final line, which casts target to R7N8DF4OVS.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks4

import android.text.TextUtils
import androidx.work.impl.WorkDatabase
import com.selvevik.sms.messages.text.messaging.chat.enqueue.WorkEnqueueHelper
import com.selvevik.sms.messages.text.messaging.chat.flow2.SwitchLambda
import com.selvevik.sms.messages.text.messaging.chat.logging.InternalLoggingFlag
import com.selvevik.sms.messages.text.messaging.chat.resolvers.ValueResolver
import com.selvevik.sms.messages.text.messaging.chat.serialdescriptors.ObjectKind
import com.selvevik.sms.messages.text.messaging.chat.serialdescriptors.ValueUnwrapper
import com.selvevik.sms.messages.text.messaging.chat.serializers.ObjectSerializer
import com.selvevik.sms.messages.text.messaging.chat.utils.GameListConverter
import com.selvevik.sms.messages.text.messaging.chat.work.ImageLoadTarget
import com.selvevik.sms.messages.text.messaging.chat.work.InlineClassDescriptor
import com.selvevik.sms.messages.text.messaging.chat.work.WorkContinuation
import com.selvevik.sms.messages.text.messaging.chat.work.WorkEnqueuer
import com.moloco.sdk.internal.R7N8DF4OVS
import com.moloco.sdk.internal.publisher.OooOoO0
import java.util.HashSet
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The opcodes of the R8 group TaskDispatcher that are library lambdas, not the app's: the Moloco
 * SDK's internal-logging flag and internals, WorkManager's continuation enqueue, kotlinx
 * .serialization's Unit descriptor and value unwrapping, and a value resolver. Only library code
 * creates them; they stay out of the build (README, "Classes that stay out"). TaskDispatcher keeps
 * the app's opcodes 0 to 21.
 */
class TaskDispatcherLibraryCases(
    val target: Any?,
    val opcode: Int,
) : Function0<Any?> {

    /**
     * Each branch casts target to the type its opcode expects, so a wrong pairing fails with
     * ClassCastException at call time.
     */
    override fun invoke(): Any? {
        when (opcode) {
            28 -> {
                // Reads the internal logging flag from the system properties.
                val ooo = target as InternalLoggingFlag
                // s starts null, and parseBoolean(null) is false. So when the property read
                // throws, the flag ends up false.
                var s: String? = null
                val s1: String = try {
                    // SystemProperties is not public API, so it is reached by reflection. Any
                    // failure there lands in the catch below.
                    val o1 = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java)
                        .invoke(null, "debug.moloco.internal_logging")
                    o1 as String
                } catch (e: Exception) {
                    ooo.loggingEnabled = java.lang.Boolean.parseBoolean(s)
                    return Unit
                }
                try {
                    // An empty property keeps s null, giving false. A value of "true" in any
                    // letter case gives true.
                    if (!TextUtils.isEmpty(s1)) {
                        s = s1
                    }
                } catch (e: Exception) {
                    s = s1
                }
                ooo.loggingEnabled = java.lang.Boolean.parseBoolean(s)
                return Unit
            }
            27 -> {
                val o1 = target as WorkContinuation
                val i = WorkEnqueueHelper.DEFAULT_SENTINEL
                // A cyclic continuation is rejected before any database work starts.
                if (WorkContinuation.hasCycles(o1, HashSet())) {
                    val s1 = "WorkContinuation has cycles (" + o1 + ")"
                    throw IllegalStateException(s1)
                }
                val oo: ImageLoadTarget = o1.getWorkManager()
                val database: WorkDatabase = oo.getWorkDatabase()
                // Validation and insertion commit together. If either throws before
                // setTransactionSuccessful, endTransaction in the finally block rolls both back.
                database.beginTransaction()
                val z = try {
                    GameListConverter.validate(database, oo.getConfiguration(), o1)
                    val result = WorkEnqueueHelper.addToDatabase(o1)
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                // Scheduling happens only when addToDatabase reports true. It runs after the
                // transaction has ended, so the schedulers read committed rows.
                if (z) {
                    val oo1: ImageLoadTarget = o1.getWorkManager()
                    WorkEnqueuer.schedule(oo1.getConfiguration(), oo1.getWorkDatabase(), oo1.getSchedulers())
                }
                return Unit
            }
            26 -> {
                return target
            }
            25 -> {
                return ValueUnwrapper.unwrap(target as ValueUnwrapper)
            }
            24 -> {
                val oo = ObjectKind
                val descriptors: Array<SerialDescriptor> = emptyArray()
                val ooooo = target as ObjectSerializer
                // The descriptor is named "kotlin.Unit" and has no element descriptors.
                return InlineClassDescriptor.buildSerialDescriptor("kotlin.Unit", oo, descriptors, SwitchLambda(ooooo, 12))
            }
            23 -> {
                return ValueResolver.resolve(target as ValueResolver)
            }
            22 -> {
                // The target must be an array, and the cast to Array<Any?> is unchecked.
                return OooOoO0.Oooooo0(target as Array<Any?>)
            }
        }
        // This is the default path for every opcode that no branch above returned from.
        return (target as R7N8DF4OVS).HISPj7KHQ7.OooO00o()
    }
}
