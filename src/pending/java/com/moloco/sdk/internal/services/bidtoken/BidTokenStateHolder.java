package com.moloco.sdk.internal.services.bidtoken;

import com.selvevik.sms.messages.text.messaging.chat.core.Lazy;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;

/**
 * Holds default state of Bid Token
 *
 * @property defaultState Represents a Bid Token default state.
 */
public abstract class BidTokenStateHolder {
  /**
   * The value is built on first read rather than at class load.
   */
  public static final Lazy defaultState = NotificationChannelUtils.createUnsafeLazy(new ServiceInitializer(0));
}
