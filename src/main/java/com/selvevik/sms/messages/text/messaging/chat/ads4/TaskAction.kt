package com.selvevik.sms.messages.text.messaging.chat.ads4

import kotlin.system.exitProcess

/**
 * The capture-free actions that ads4/TaskRunnable hands on, chosen by kind: 13 is the redirect
 * dialog's exit action (run through stateflow/ActionLambda kind 22, which expects it never to
 * return); 22 and 29 are the completions of a failed message's retry on the bubble and reply
 * screens, which have nothing left to do (the screens' follow-up is posted on its own).
 */
class TaskAction(val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            13 -> exitProcess(0)
            else -> {}
        }
    }
}
