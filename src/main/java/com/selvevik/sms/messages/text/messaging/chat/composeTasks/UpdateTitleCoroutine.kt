package com.selvevik.sms.messages.text.messaging.chat.composeTasks

import kotlinx.coroutines.Dispatchers
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the title and date display in the ComposeMsgActivity based on the conversation details.
 *
 * This function loads the conversation associated with the `ComposeMsgActivity` on the
 * background dispatcher and then updates the UI elements accordingly.
 *
 * @param activity The activity that displays the compose message interface.
 */
suspend fun updateTitleCoroutine(activity: ComposeMsgActivity) {
    // Load the conversation data on the background dispatcher
    val conversation = withContext(Dispatchers.IO, LoadConversationTask(activity, null) as suspend CoroutineScope.() -> Any?) as Conversation?

    // Check if the conversation is not null and if it is not in the process of being saved
    if (conversation != null && !ComposeMsgActivity.isSaving(activity)) {
        // Determine the title to display
        val title = when {
            // Title order is the activity's custom title first, then the conversation's own title,
            // then the last message's address, which is null when there is no last message.
            ComposeMsgActivity.getCustomTitle(activity).isNotEmpty() && ComposeMsgActivity.getCustomTitle(
                activity
            ) != "" -> {
                ComposeMsgActivity.getCustomTitle(activity)
            }

            conversation.title.isNotEmpty() -> {
                conversation.title
            }

            else -> {
                conversation.lastMessage?.address
            }
        }

        // Update the title and date text
        ComposeMsgActivity.updateTitleWithBinding(activity, title)
        // A missing binding throws here, after the title has already been updated.
        val binding = ComposeMsgActivity.getBinding(activity)
            ?: throw UninitializedPropertyAccessException("binding")
        binding.dateText.text = ComposeMsgActivity.getFormattedDate(activity)

    } else if (conversation != null) {

        // If conversation is not null but it is being saved, update the title
        activity.setLoading(true)
        // While saving, the same title order applies, but loading is shown, updateTitle is used
        // instead of updateTitleWithBinding, and the date text is untouched.
        val title = when {
            ComposeMsgActivity.getCustomTitle(activity).isNotEmpty() && ComposeMsgActivity.getCustomTitle(
                activity
            ) != "" -> {
                ComposeMsgActivity.getCustomTitle(activity)
            }

            conversation.title.isNotEmpty() -> {
                conversation.title
            }

            else -> {
                conversation.lastMessage?.address
            }
        }

        // Update the title
        ComposeMsgActivity.updateTitle(activity, title)

    }
}
