package com.selvevik.sms.messages.text.messaging.chat.adinit;

import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdShownListener;

/**
 * Joins the shown and base ad callbacks so one object can receive both.
 */
public interface FullScreenAdListener extends AdShownListener, AdBaseListener {
    /** A rewarded ad was watched far enough to earn its reward; called before onAdDismissed. */
    default void onUserEarnedReward() {
    }
}
