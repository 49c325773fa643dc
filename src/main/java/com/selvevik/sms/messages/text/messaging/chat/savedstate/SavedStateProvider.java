/*
 * Declares one method that returns saved state as a Bundle.
 */
package com.selvevik.sms.messages.text.messaging.chat.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
  Bundle saveState();
}
