package com.selvevik.sms.messages.text.messaging.chat.composeTasks

import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid

/**
 * Provider whose [serviceId] selects the value that [invoke] builds. The app creates only id 5
 * (grid.GridPostRunnable); the library's ids are in ServiceFactoryLibraryCases.
 */
class ServiceFactory(val serviceId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val unit = Unit
        return when (serviceId) {
            5 -> {
                HomeScreenGrid.stableFlag
                unit
            }
            else -> unit
        }
    }
}
