/*
 * Handles the ad SDK's callback when a native ad finishes loading. It first records the ad in the
 * shared AdDataModel and then tells the two listeners. Because the model is updated first, the
 * listeners already see the loaded state.
 */
package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.Date;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdDataModel adModel;

    public final String actName;

    public final CommonAdModelListener modelListener;

    /**
     * Passed back unchanged to onLoadData, so the listener can tell which slot finished.
     */
    public final int position;

    public final NativeAdListener listener;

    public NativeAdLoadedHandler(AdDataModel adDataModel, String str, CommonAdModelListener commonAdModelListener, int i, NativeAdListener nativeAdListener) {
        this.adModel = adDataModel;
        this.actName = str;
        this.modelListener = commonAdModelListener;
        this.position = i;
        this.listener = nativeAdListener;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd mNativeAd) {
        // Each step is guarded, so a null model skips every update, but the listeners are still
        // notified.
        AdDataModel adDataModel1 = this.adModel;
        if (adDataModel1 != null)
            adDataModel1.setAdLoading(false);
        if (adDataModel1 != null)
            adDataModel1.setMNativeAd(mNativeAd);
        // The act name the load was made for becomes the old name, and currentActName is cleared.
        if (adDataModel1 != null)
            adDataModel1.setOldActName(this.actName);
        if (adDataModel1 != null)
            adDataModel1.setCurrentActName((String)null);
        if (adDataModel1 != null)
            adDataModel1.setCallback(null);
        // Stamps the load time in epoch milliseconds.
        if (adDataModel1 != null)
            adDataModel1.setLoadedTime((new Date()).getTime());
        CommonAdModelListener commonAdModelListener = this.modelListener;
        if (commonAdModelListener != null) {
            AdDataModel adDataModel = this.adModel;
            int i = this.position;
            // Receives this.adModel even when it is null.
            commonAdModelListener.onLoadData(adDataModel, i);
        }
        // The assignment compiles only because NativeAdListener is a subtype of AdLoadListener.
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null)
            adLoadListener.onAdLoad();
    }

}
