package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment

/**
 * The right drawer's native-ad slot callbacks: code 0 and 1 are the small slot's load and failure,
 * 2 and 3 the big slot's. A loaded ad shows its slot, a failed one hides it.
 */
class ExtraFeatureAdCallback(private val fragment: ExtraFeatureFragment, private val code: Int) : () -> Any? {

    override fun invoke(): Any? {
        val binding = fragment.binding as ExtraFeatureBinding
        val slot = if (code < 2) binding.smallNativeContainer else binding.bigNativeContainer
        slot.visibility = if (code % 2 == 0) View.VISIBLE else View.GONE
        return Unit
    }
}
