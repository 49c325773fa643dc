/*
 * Read-only screen context: density as an Argument, layout direction, and a long frame time.
 */
package com.selvevik.sms.messages.text.messaging.chat.state;

import com.selvevik.sms.messages.text.messaging.chat.layout.Argument;
import com.selvevik.sms.messages.text.messaging.chat.layout.LayoutDirection;

public interface ScreenInfo {
  Argument getDensity();
  LayoutDirection getLayoutDirection();
  long getFrameTime();
}
