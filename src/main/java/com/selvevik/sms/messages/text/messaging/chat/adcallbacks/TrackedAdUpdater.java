/*
 * Applies an in-list ad result to one ProcessedText item and tracks it. The model is attached, the
 * item's flags are set for the mode's outcome, the item is put into positionMap under its list
 * position, onUpdate receives that position, and the position is added to loadedPositions. mode 0
 * marks a failed native ad, 1 a loaded native ad, and any other value a loaded banner.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class TrackedAdUpdater implements Function2 {
    public final int mode;
    public final ArrayList items;
    public final HashSet loadedPositions;
    public final Map positionMap;
    public final WebSearchAdIndexForwarder onUpdate;

    /**
     * mode is fixed at construction, so one instance always applies the same kind of outcome.
     */
    public TrackedAdUpdater(ArrayList arrayList, Map map, WebSearchAdIndexForwarder adIndexForwarder2, HashSet hashSet, int i) {
        this.mode = i;
        this.items = arrayList;
        this.positionMap = map;
        this.onUpdate = adIndexForwarder2;
        this.loadedPositions = hashSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                int intValue = ((Integer) obj2).intValue();
                // Each branch first checks that the model is non-null and the position lies within
                // items. With 4 items, positions 0 to 3 pass, and 4 is dropped without any change
                // to the map, the callback or the set.
                if (adInListDataModel != null && intValue >= 0 && intValue < this.items.size()) {
                    ((ProcessedText) this.items.get(intValue)).setAdListItem(adInListDataModel);
                    ((ProcessedText) this.items.get(intValue)).setAdLoaded(false);
                    ((ProcessedText) this.items.get(intValue)).setAdRequested(false);
                    ((ProcessedText) this.items.get(intValue)).setNativeAdGotFailed(true);
                    this.positionMap.put(Integer.valueOf(intValue), this.items.get(intValue));
                    // onUpdate runs before the position joins loadedPositions. Code reached from
                    // the callback therefore does not find the position in the set yet, unless an
                    // earlier call already added it.
                    this.onUpdate.invoke(Integer.valueOf(intValue));
                    // Failure positions are added too, and the HashSet keeps a repeated position
                    // only once.
                    this.loadedPositions.add(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            case 1:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (adInListDataModel2 != null && intValue2 >= 0 && intValue2 < this.items.size()) {
                    ((ProcessedText) this.items.get(intValue2)).setAdListItem(adInListDataModel2);
                    ((ProcessedText) this.items.get(intValue2)).setAdLoaded(true);
                    ((ProcessedText) this.items.get(intValue2)).setAdRequested(false);
                    ((ProcessedText) this.items.get(intValue2)).setNativeAdGotFailed(false);
                    this.positionMap.put(Integer.valueOf(intValue2), this.items.get(intValue2));
                    this.onUpdate.invoke(Integer.valueOf(intValue2));
                    this.loadedPositions.add(Integer.valueOf(intValue2));
                }
                return Unit.INSTANCE;
            default:
                AdInListDataModel adInListDataModel3 = (AdInListDataModel) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // The default branch writes banner flags and leaves the native ad flags from
                // earlier outcomes unchanged.
                if (adInListDataModel3 != null && intValue3 >= 0 && intValue3 < this.items.size()) {
                    ((ProcessedText) this.items.get(intValue3)).setAdListItem(adInListDataModel3);
                    ((ProcessedText) this.items.get(intValue3)).setBannerGotLoaded(true);
                    ((ProcessedText) this.items.get(intValue3)).setBannerAdRequested(false);
                    ((ProcessedText) this.items.get(intValue3)).setBannerAdGotFailed(false);
                    this.positionMap.put(Integer.valueOf(intValue3), this.items.get(intValue3));
                    this.onUpdate.invoke(Integer.valueOf(intValue3));
                    this.loadedPositions.add(Integer.valueOf(intValue3));
                }
                return Unit.INSTANCE;
        }
      }
}
