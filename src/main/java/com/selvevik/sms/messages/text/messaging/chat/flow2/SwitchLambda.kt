package com.selvevik.sms.messages.text.messaging.chat.flow2

import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.viewmodelMsg.ContactMsgViewModel

/**
 * One-argument function whose behaviour is selected by [index]; [receiver] is the captured object.
 * The app creates index 17 (the contact list's load callback); the library indices stand in
 * the companion "LibraryCases" file and do nothing here.
 */
class SwitchLambda(@JvmField val receiver: Any?, @JvmField val index: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts receiver and arg to the types it expects, so a wrong pairing of index and
     * receiver throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (index) {
            17 -> {
                ContactMsgViewModel.postContacts(this.receiver as ContactMsgViewModel, arg as List<Contact>)
                return Unit
            }
        }
        return Unit
    }
}
