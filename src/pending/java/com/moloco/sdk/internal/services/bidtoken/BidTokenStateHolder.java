package com.moloco.sdk.internal.services.bidtoken;

import kotlin.Lazy;

/**
 * Holds default state of Bid Token
 *
 * @property defaultState Represents a Bid Token default state.
 */
public abstract class BidTokenStateHolder {
  /**
   * The value is built on first read rather than at class load.
   */
  public static final Lazy defaultState = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ServiceInitializer(0));
}
