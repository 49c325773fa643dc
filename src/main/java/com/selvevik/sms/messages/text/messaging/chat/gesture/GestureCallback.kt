package com.selvevik.sms.messages.text.messaging.chat.gesture

import com.selvevik.sms.messages.text.messaging.chat.models.GestureModel

/** What a gesture dialog hands its chosen action to. */
class GestureCallback(private val onChosen: (GestureModel) -> Unit) : (GestureModel) -> Unit {
    override fun invoke(model: GestureModel) = onChosen(model)
}
