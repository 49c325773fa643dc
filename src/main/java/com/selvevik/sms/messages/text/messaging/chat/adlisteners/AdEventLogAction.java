/*
 * Defers a request to load every interstitial ad for the held activity with the stored event,
 * suffix and proceed flag. The request runs only if the enable flag passed at construction was
 * true, and invoke always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdEventLogAction implements Function0 {
    public final String $event;
    public final int $type;
    public final Activity $context;
    public final boolean $logEnabled;
    public final String $suffix;
    public final boolean $showProceed;

    @Override
    public final Object invoke() {
        // All three branches are identical, so $type never changes the outcome. With $logEnabled
        // false, invoke returns Unit without touching the loader.
        switch ($type) {
            case 0: {
                if ($logEnabled)
                    AdLoaderKt.loadAllInterstitialAds($context, $event, $suffix, $showProceed);
                return Unit.INSTANCE;
            }
            case 1: {
                if ($logEnabled)
                    AdLoaderKt.loadAllInterstitialAds($context, $event, $suffix, $showProceed);
                return Unit.INSTANCE;
            }
            default: {
                if ($logEnabled)
                    AdLoaderKt.loadAllInterstitialAds($context, $event, $suffix, $showProceed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The arguments run flag, activity, event, suffix, proceed flag, type code. This is not the
     * field declaration order, so callers must follow the parameter list.
     */
    public AdEventLogAction(boolean z, Activity activity, String str, String str2, boolean z2, int i) {
        this.$type = i;
        this.$logEnabled = z;
        this.$context = activity;
        this.$event = str;
        this.$suffix = str2;
        this.$showProceed = z2;
    }
}
