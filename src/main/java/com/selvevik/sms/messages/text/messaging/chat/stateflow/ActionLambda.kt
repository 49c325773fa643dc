package com.selvevik.sms.messages.text.messaging.chat.stateflow

import kotlin.jvm.internal.Lambda

/**
 * Runs one of 29 actions chosen by kind. Each action casts target to the type it needs, so a
 * target that doesn't match its kind throws ClassCastException. The app creates kind 22 (the
 * redirect dialog's exit action); the library kinds stand in the companion "LibraryCases" file and do
 * nothing here.
 */
class ActionLambda(val target: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            22 -> {
                (target as Function0<*>).invoke()
                // This action never returns normally. It ends either in the action's own exception
                // or in this NullPointerException.
                throw NullPointerException()
            }
        }
        return Unit
    }
}
