package com.selvevik.sms.messages.text.messaging.chat.callend

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CustomViewReceiver
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The caller receiver's step after a call-state broadcast, launched on the background scope: it
 * refreshes the receiver's caller list on the main thread (TaskDispatcher opcode 3 notifies the
 * list's adapter, when one is attached). completion is the coroutine the step was created for;
 * CustomViewReceiver passes none.
 */
class CallerListLauncher(
    val receiver: CustomViewReceiver,
    val context: Context,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { TaskDispatcher(receiver, 3).invoke() }
    }
}
