package com.selvevik.sms.messages.text.messaging.chat.mms.part

/** One part of an outgoing MMS (text or image) as MessageSender builds it: its name, MIME type and bytes. */
class MmsPart2(val name: String, val mimeType: String, val data: ByteArray)
