/*
 * Callback interface that receives a SavedStateOwner in onRecreated.
 */
package com.selvevik.sms.messages.text.messaging.chat.savedstate;

public interface RecreateCallback {
  void onRecreated(SavedStateOwner owner);
}
