package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Puts a native ad that is already in the cache into a list slot, as AdCacheManager.loadNativeAdInList
 * does with a cached ad: the ad is marked in use for the screen, copied into the slot's model and
 * reported with the slot's position, then taken out of the cache under its key and the cache is
 * refilled.
 */
public final class CachedAdLoadCallbackWithModel implements Function2 {
    public final String $actName;
    public final AdInListDataModel $model;
    public final Function0 $refresh;
    public final Function2 $onLoaded;
    public final int $position;
    public final int $type;

    public CachedAdLoadCallbackWithModel(String actName, AdInListDataModel model, Function0 refresh,
            Function2 onLoaded, int position, int type) {
        this.$actName = actName;
        this.$model = model;
        this.$refresh = refresh;
        this.$onLoaded = onLoaded;
        this.$position = position;
        this.$type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AdDataModel cached = (AdDataModel) p1;
        String key = (String) p2;
        cached.setBannerAndNativeInUse(true);
        cached.setCurrentActName($actName);
        AdDataModel slot = $model != null ? $model.getAdDataModel() : null;
        AdModuleController.Companion.with().setDataInListItem(slot, cached);
        $onLoaded.invoke(new AdInListDataModel(slot != null ? slot : cached), $position);
        if (key != null) {
            AdModuleController.Companion.with().removeNativeAdItem(cached, key);
        }
        $refresh.invoke();
        return Unit.INSTANCE;
    }
}
