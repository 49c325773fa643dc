package com.selvevik.sms.messages.text.messaging.chat.bridge;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function1;

/**
 * Each instance pairs one target with a kind tag. The app creates kind 1, the rewarded ad's
 * reward listener; the library cases stand in the companion "LibraryCases" file.
 */
public final class ViewBridge implements OnUserEarnedRewardListener {

    public final int kind;
    public final Object target;

    public ViewBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The callback runs before the log line, so an exception in it skips the log.
     */
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        ((Function1) target).invoke(reward);
        Log.d("RewardedAd",
                "Reward earned: " + reward.getAmount() + " " + reward.getType());
    }
}
