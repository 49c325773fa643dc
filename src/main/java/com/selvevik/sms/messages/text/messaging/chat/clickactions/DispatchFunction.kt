package com.selvevik.sms.messages.text.messaging.chat.clickactions

import kotlin.jvm.internal.FunctionReferenceImpl
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid

/**
 * One function object stands for one target call. functionId picks the branch, and the receiver
 * must have the type that branch casts to, or a ClassCastException is thrown. The app's ids are
 * here (4 and 5, the home grid's page count and redraw); the ids that are library function
 * references (the Moloco ad renderer's, Room's cache and transaction steps) are in
 * the DispatchFunction LibraryCases file, which stays out of the build (README).
 */
class DispatchFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val functionId: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    // Runs the receiver's function selected by functionId.
    override fun invoke(): Any? {
        when (this.functionId) {
            // This is the only branch that returns the callee's result. Every other id returns
            // Unit.
            4 -> return HomeScreenGrid.measureGrid(this.receiver as HomeScreenGrid)

            5 -> {
                val receiver = this.receiver as HomeScreenGrid

                HomeScreenGrid.columnCount

                receiver.refresh()
            }

        }
        return Unit
    }

}
