/*
 * Describes fixed bid token HTTP request settings with no fields: a 2800 ms request timeout, up to
 * 3 fetch retries and a 200 ms retry delay, as its toString reports.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

public final class BidTokenRequestInfo {
  public BidTokenRequestInfo() {
  }

  @Override
  public final boolean equals(Object other) {
    // With no state, every BidTokenRequestInfo equals every other one, which matches the constant
    // hashCode.
    if (this == other) {
      return true;
    }
    if (!(other instanceof BidTokenRequestInfo)) {
      return false;
    }
    ((BidTokenRequestInfo) other).getClass();
    return true;
  }

  @Override
  public final int hashCode() {
    // Long.hashCode(2800L) is 2800, so the middle argument is 86800, and Long.hashCode(200L) adds
    // 200 to the combined value; every instance gets the same result.
    return Long.hashCode(200L) + TextUtils2.combineIntHash(
            3, Long.hashCode(2800L) * 31, 31);
  }

  @Override
  public final String toString() {
    return "BidTokenHttpRequestInfo(requestTimeoutMillis=2800, fetchRetryMax=3, fetchRetryDelayMillis=200)";
  }
}
