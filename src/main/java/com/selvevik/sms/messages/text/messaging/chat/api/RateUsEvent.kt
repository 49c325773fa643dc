package com.selvevik.sms.messages.text.messaging.chat.api

/**
 * Tells the home conversation list that a session ended where the rating request may be counted
 * (MessengerFragment.handleRateUsEvent); it carries nothing.
 */
class RateUsEvent
