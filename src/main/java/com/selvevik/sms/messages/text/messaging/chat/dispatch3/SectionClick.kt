package com.selvevik.sms.messages.text.messaging.chat.dispatch3

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.binding2.PreferenceSectionBinding
import com.selvevik.sms.messages.text.messaging.chat.conversationinfo.ConversationInfoAdapter

/**
 * Click on a preference section's header (DispatchingFunction case 3): opens or closes the
 * section's rows and turns the header icon to match.
 */
fun ConversationInfoAdapter.Companion.onSectionClicked(
    adapter: ConversationInfoAdapter,
    binding: PreferenceSectionBinding,
    view: View
) {
    val open = binding.section.visibility != View.VISIBLE
    binding.section.visibility = if (open) View.VISIBLE else View.GONE
    binding.icon.rotation = if (open) 180f else 0f
}
