package com.selvevik.sms.messages.text.messaging.chat.composeTasks

/**
 * The capture-free actions of the compose screen, chosen by kind. Kind 0 is the completion of a
 * failed message's retry (ads4/TaskRunnable case 23), which has nothing left to do: the screen's
 * follow-up is posted on its own.
 */
class ServiceIdAction(val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
