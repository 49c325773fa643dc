/*
 * Adapts an ad-loaded callback. Each non-null AdDataModel is wrapped in an AdInListDataModel and
 * passed on with its index, so the downstream function never sees the raw model.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdInListAction implements Function2 {
    public final Function2 $onAdLoaded;
    public final int $type;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches are the same, so $type does not affect what is forwarded.
        switch ($type) {
            case 0: {
                AdDataModel ad = (AdDataModel) p1;
                Integer adIndex = (Integer) p2;
                // A null ad ends the call with Unit and no downstream call. The index is passed
                // through unchanged and is not checked, so it may be null.
                if (ad != null) {
                    AdInListDataModel inAdModel = new AdInListDataModel(ad);
                    $onAdLoaded.invoke(inAdModel, adIndex);
                }
                return Unit.INSTANCE;
            }
            default: {
                AdDataModel ad = (AdDataModel) p1;
                Integer adIndex = (Integer) p2;
                if (ad != null) {
                    AdInListDataModel inAdModel = new AdInListDataModel(ad);
                    $onAdLoaded.invoke(inAdModel, adIndex);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public AdInListAction(Function2 function2, int i) {
        this.$type = i;
        this.$onAdLoaded = function2;
    }
}
