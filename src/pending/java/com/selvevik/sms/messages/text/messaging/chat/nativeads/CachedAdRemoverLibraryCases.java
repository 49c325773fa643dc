package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.jvm.functions.Function0;

/**
 * Type 1 of the R8 group nativeads/CachedAdRemover: the app-open cache's removal, through a static
 * of AppOpenAdManager that the tree holds under no name. Nothing creates it; showAdIfAvailable's
 * own cachedAdRemove lambda does that job. It stays out (README, "Classes that stay out").
 */
public final class CachedAdRemoverLibraryCases implements Function0 {
    public final int type;
    public final AdDataModel adModel;
    public final String keyFrom;

    public CachedAdRemoverLibraryCases(AdDataModel adDataModel, String keyFrom, int type) {
        this.type = type;
        this.adModel = adDataModel;
        this.keyFrom = keyFrom;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 1:
                // Only this branch returns AppOpenAdManager's own result instead of Unit.
                return AppOpenAdManager.Wja3o2vx62(this.adModel, this.keyFrom);
            default:
                return null;
        }
    }
}
