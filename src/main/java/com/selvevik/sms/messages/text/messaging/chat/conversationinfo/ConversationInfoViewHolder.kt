package com.selvevik.sms.messages.text.messaging.chat.conversationinfo

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of the conversation info list; the adapter casts the binding by the row's view type. */
class ConversationInfoViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
