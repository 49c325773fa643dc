/*
 * Extends RegistryBase with one method that registers a RecreateListener.
 */
package com.selvevik.sms.messages.text.messaging.chat.state;

import com.selvevik.sms.messages.text.messaging.chat.base.RegistryBase;
import com.selvevik.sms.messages.text.messaging.chat.functions2.RecreateListener;

public interface RecreateRegistry extends RegistryBase {
  void registerRecreateListener(RecreateListener listener);
}
