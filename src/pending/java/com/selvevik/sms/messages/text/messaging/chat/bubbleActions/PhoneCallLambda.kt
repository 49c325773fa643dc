package com.selvevik.sms.messages.text.messaging.chat.bubbleActions

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.makePhoneCall
import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda
import kotlin.jvm.functions.Function2
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity
import kotlinx.coroutines.CoroutineScope

// Coroutine block that dials the given number from the bubble screen.
class PhoneCallLambda(
    completion: Continuation<Any?>?,
    val activity: MessagesBubbleMsgActivity,
    val phoneNumber: String
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Returns a fresh instance bound to the new completion, carrying over the same activity and
     * number; value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>
    {
        return PhoneCallLambda(completion,activity, phoneNumber)
    }

    /**
     * Runs the copy's body straight away. Dialing never suspends, so Unit is returned directly.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        val lambda: PhoneCallLambda =
            create(p1, p2) as PhoneCallLambda
        lambda.invokeSuspend(
            Unit
        )
        return Unit
    }

    /**
     * result is ignored.
     */
    override fun invokeSuspend(result: Any?): Any? {
        activity.makePhoneCall(phoneNumber)
        return Unit
    }
}
