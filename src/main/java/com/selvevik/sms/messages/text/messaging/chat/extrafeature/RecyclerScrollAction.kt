/*
 * Smoothly scrolls the home screen's conversation list back to the top.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment

suspend fun recyclerScrollAction(fragment: MessengerFragment) {
    // The recycler view is reached by casting the fragment's binding to HomeBinding, which throws
    // if the binding is another type.
    val binding = (fragment.binding as HomeBinding).contentBinding
    ActivityUtils.scrollFromTopSmooth(binding.listBinding.recyclerView, 30, 1f)
}
