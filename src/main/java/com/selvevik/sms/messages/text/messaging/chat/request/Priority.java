/*
 * Three priority levels whose ordinals follow declared order: DEFAULT 0, HIGHEST 2.
 */
package com.selvevik.sms.messages.text.messaging.chat.request;

public enum Priority {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
