/*
 * Holds a bid token response split into its token string, public key and bid token config, with
 * value equality. equals compares all three fields null-safely, hashCode mixes the token, the key
 * and the config's enabled flag, and toString lists all three.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * This contains information of the bid token response.
 *
 * @property bidToken The bid token string
 */
public final class BidTokenResponseComponents {
  public final String bidToken;
  public final String publicKey;
  public final BidTokenConfig bidTokenConfig;

  public BidTokenResponseComponents(String bidToken, String publicKey, BidTokenConfig bidTokenConfig) {
    this.bidToken = bidToken;
    this.publicKey = publicKey;
    this.bidTokenConfig = bidTokenConfig;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BidTokenResponseComponents)) {
      return false;
    }
    BidTokenResponseComponents data = (BidTokenResponseComponents)other;
    // Intrinsics.areEqual is null-safe, so two instances with null in the same field still compare
    // equal.
    return Intrinsics.areEqual(this.bidToken, data.bidToken) && Intrinsics.areEqual(this.publicKey, data.publicKey) && Intrinsics.areEqual(this.bidTokenConfig, data.bidTokenConfig);
  }

  @Override
  public final int hashCode() {
    // hashCode dereferences bidToken and bidTokenConfig directly, so it needs both to be non-null
    // even though equals accepts nulls.
    int hash = this.bidToken.hashCode() * 31;
    String key = this.publicKey;
    // Only the config's enabled flag enters the hash, adding 1231 for true or 1237 for false;
    // instances that differ only in other config fields share a hash, and equals still tells them
    // apart.
    return StringFormatter.combineStringHash(hash, 31, key) + Boolean.hashCode(this.bidTokenConfig.enabled);
  }

  @Override
  public final String toString() {
    String token = this.bidToken;
    String key = this.publicKey;
    BidTokenConfig config = this.bidTokenConfig;
    return "BidTokenResponseComponents(bidToken=" + token + ", publicKey=" + key + ", bidTokenConfig=" + config + ")";
  }
}
