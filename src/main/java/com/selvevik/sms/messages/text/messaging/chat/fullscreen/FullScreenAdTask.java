/*
 * Deferred action that, when invoked, asks AdCacheManager to load app-open ads for the stored
 * activity, placement, ad unit id, type and listener, passing false as the flag and returning
 * Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.fullscreen;

import android.app.Activity;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenAdTask implements Function0 {
    public final Activity activity;
    public final String placement;
    public final String adUnitId;
    public final int adType;
    /**
     * Passed through unchanged to AdCacheManager.loadAppOpenAds.
     */
    public final FullScreenLoadListener loadListener;

    public FullScreenAdTask(Activity activity, String placement, String adUnitId, int adType, FullScreenLoadListener loadListener) {
        this.activity = activity;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.loadListener = loadListener;
    }

    @Override
    public final Object invoke() {
        int index = AdCacheManager.ZERO_INDEX;
        AdCacheManager.loadAppOpenAds(activity, placement, adUnitId, adType, false, loadListener);
        return Unit.INSTANCE;
    }
}
