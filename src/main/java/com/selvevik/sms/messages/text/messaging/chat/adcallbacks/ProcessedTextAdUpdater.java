/*
 * Records an in-list ad result on one ProcessedText item and reports it. The ad model goes onto
 * the item, its flags are set for the mode's outcome, the item is stored in positionMap under its
 * position, and onUpdate receives that position. mode 0 marks a loaded banner, 1 a failed native
 * ad and any other value a loaded native ad. This mapping differs from BannerAdUpdater's, so
 * callers must pass the mode meant for this class.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Map;

public final class ProcessedTextAdUpdater implements Function2 {
    public final int mode;
    public final ArrayList items;
    public final Map positionMap;
    public final AdIndexRelay onUpdate;

    public ProcessedTextAdUpdater(ArrayList items, Map positionMap, AdIndexRelay onUpdate, int mode) {
        this.mode = mode;
        this.items = items;
        this.positionMap = positionMap;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                int intValue = ((Integer) obj2).intValue();
                // A null model, a negative position or one at or past items.size() skips all
                // updates, as position 10 in a 10-item list does; the method still returns Unit.
                if (adInListDataModel != null && intValue >= 0 && intValue < this.items.size()) {
                    ((ProcessedText) this.items.get(intValue)).setAdListItem(adInListDataModel);
                    ((ProcessedText) this.items.get(intValue)).setBannerGotLoaded(true);
                    ((ProcessedText) this.items.get(intValue)).setBannerAdRequested(false);
                    ((ProcessedText) this.items.get(intValue)).setBannerAdGotFailed(false);
                    // The item is changed before put and invoke, so the map and the listener both
                    // see the new flags. put overwrites any earlier entry for the same position.
                    this.positionMap.put(Integer.valueOf(intValue), this.items.get(intValue));
                    this.onUpdate.invoke(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            case 1:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Failure and success both clear the requested flag, and only the loaded and
                // failed flags tell them apart.
                if (adInListDataModel2 != null && intValue2 >= 0 && intValue2 < this.items.size()) {
                    ((ProcessedText) this.items.get(intValue2)).setAdListItem(adInListDataModel2);
                    ((ProcessedText) this.items.get(intValue2)).setAdLoaded(false);
                    ((ProcessedText) this.items.get(intValue2)).setAdRequested(false);
                    ((ProcessedText) this.items.get(intValue2)).setNativeAdGotFailed(true);
                    this.positionMap.put(Integer.valueOf(intValue2), this.items.get(intValue2));
                    this.onUpdate.invoke(Integer.valueOf(intValue2));
                }
                return Unit.INSTANCE;
            default:
                AdInListDataModel adInListDataModel3 = (AdInListDataModel) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (adInListDataModel3 != null && intValue3 >= 0 && intValue3 < this.items.size()) {
                    ((ProcessedText) this.items.get(intValue3)).setAdListItem(adInListDataModel3);
                    ((ProcessedText) this.items.get(intValue3)).setAdLoaded(true);
                    ((ProcessedText) this.items.get(intValue3)).setAdRequested(false);
                    ((ProcessedText) this.items.get(intValue3)).setNativeAdGotFailed(false);
                    this.positionMap.put(Integer.valueOf(intValue3), this.items.get(intValue3));
                    this.onUpdate.invoke(Integer.valueOf(intValue3));
                }
                return Unit.INSTANCE;
        }
      }
}
