/*
 * Holds the arguments for a recycler native-ad load. When invoked with an ad data model and a key,
 * it first removes that native ad item through the AdModuleController companion and then starts a
 * fresh load with AdLoaderKt.loadNativeAdForRecycler. The removal always runs before the reload.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.content.Context;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AdRemovalFunction implements Function2 {
    public final Context $context;
    public final String $adPlacement;
    public final boolean $fromCache;
    public final AdInListDataModel $model;
    public final int $position;
    public final String $adKey;
    public final Function2 $onLoaded;
    public final Function2 $onFailed;

    public AdRemovalFunction(Context context, String str, boolean z, AdInListDataModel adInListDataModel, int i, String str2, Function2 function2, Function2 function22) {
        this.$context = context;
        this.$adPlacement = str;
        this.$fromCache = z;
        this.$model = adInListDataModel;
        this.$position = i;
        this.$adKey = str2;
        this.$onLoaded = function2;
        this.$onFailed = function22;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        AdDataModel dataModel = (AdDataModel) p0;
        String key = (String) p1;
        // Both arguments must be non-null; a null dataModel or key throws before any item is
        // removed.
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        Intrinsics.checkNotNullParameter(key, "key");
        AdModuleController.Companion.with().removeNativeAdItem(dataModel, key);
        // The fourth argument is fixed to true here, and every other value is passed on unchanged
        // from the constructor, including both result callbacks.
        AdLoaderKt.loadNativeAdForRecycler(this.$context, this.$adPlacement, this.$fromCache, true, this.$model, this.$position, this.$adKey, this.$onLoaded, this.$onFailed);
        return Unit.INSTANCE;
    }
}
