/*
 * Defers one ad load as a Kotlin Function0. Kind 0, from the first constructor, loads a native ad
 * with backups for any Context; kind 1, from the second, loads all interstitials for a
 * MessageBaseActivity. Both kinds return Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdShowTask implements Function0<Unit> {
    public final int kind;

    public final boolean showAd;
    public final boolean forceShow;

    public final Context host;

    public final String adId;
    public final String placement;

    public AdShowTask(Context host, String adId, String placement,
                      boolean showAd, boolean forceShow) {

        this.kind = 0;

        this.host = host;
        this.adId = adId;
        this.placement = placement;

        this.showAd = showAd;
        this.forceShow = forceShow;
    }

    public AdShowTask(boolean showAd, MessageBaseActivity activity,
                      String adId, String placement, boolean forceShow) {

        this.kind = 1;

        this.showAd = showAd;
        this.host = activity;

        this.adId = adId;
        this.placement = placement;

        this.forceShow = forceShow;
    }

    @Override
    public Unit invoke() {
        // The cast below holds because only the kind-1 constructor takes a MessageBaseActivity;
        // kind 0 accepts any Context.
        if (this.kind == 1) {

            // Here showAd decides whether anything loads at all, whereas kind 0 only passes showAd
            // on as an argument and calls its loader either way.
            if (showAd) {
                AdLoaderKt.loadAllInterstitialAds(
                        (MessageBaseActivity) host,
                        adId,
                        placement,
                        forceShow
                );
            }

            return Unit.INSTANCE;
        }

        // The trailing null and fixed number go to the loader as they stand; only host, ids and
        // the two flags vary per task.
        AdLoaderKt.loadNativeAdWithBackups(
                host,
                adId,
                placement,
                showAd,
                forceShow,
                null,
                96
        );

        return Unit.INSTANCE;
    }
}
