package com.selvevik.sms.messages.text.messaging.chat.bubbleActions

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.makePhoneCall
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope

// Coroutine block that dials the given number from the bubble screen.
class PhoneCallLambda(
    completion: Continuation2<Any?>?,
    val activity: MessagesBubbleMsgActivity,
    val phoneNumber: String
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<Any?>, Any?> {
    /**
     * Returns a fresh instance bound to the new completion, carrying over the same activity and
     * number; value is ignored.
     */
    override fun create(value: Any?, completion: Continuation2<Any?>): Continuation2<Any?>
    {
        return PhoneCallLambda(completion,activity, phoneNumber)
    }

    /**
     * Runs the copy's body straight away. Dialing never suspends, so Unit is returned directly.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation2<Any?>): Any? {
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
