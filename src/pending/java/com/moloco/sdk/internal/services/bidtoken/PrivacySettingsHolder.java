package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;

/**
 * Contains relevant privacy settings. Used for Bid Token.
 *
 * @property privacySettings contains high level MolocoPrivacy parameters relevant to Bid Token
 */
public final class PrivacySettingsHolder {
  /**
   * Holds the reference it is given, with no copy and no null check.
   */
  public final InternalMolocoPrivacySettingsImpl privacySettings;

  public PrivacySettingsHolder(InternalMolocoPrivacySettingsImpl internalMolocoPrivacySettingsImpl) {
    this.privacySettings = internalMolocoPrivacySettingsImpl;
  }
}
