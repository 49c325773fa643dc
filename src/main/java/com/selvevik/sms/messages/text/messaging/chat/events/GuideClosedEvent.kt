package com.selvevik.sms.messages.text.messaging.chat.events

/**
 * Posted on the EventBus when the permission guide screen closes (tasks4.TaskDispatcher, opcode 9).
 */
class GuideClosedEvent
