/*
 * Places a phone call only when the app is the default SMS app; otherwise it requests that role
 * and makes no call.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.makePhoneCall
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.requestDefaultSmsApp
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker

fun phoneCallAction(fragment: MessengerFragment, phoneNumber: String) {
    if (!(fragment.permissionManager as ContextPermissionChecker).isDefaultSmsApp()) {
        requestDefaultSmsApp(fragment.activity!!)
    } else {
        // The call is skipped when the fragment has no activity.
        fragment.activity?.let { makePhoneCall(it, phoneNumber) }
    }
}
