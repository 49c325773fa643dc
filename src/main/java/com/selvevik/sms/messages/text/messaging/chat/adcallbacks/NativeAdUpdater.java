/*
 * Applies an in-list native ad outcome to one Starred item. It attaches the ad model, sets the
 * loaded, requested and failed flags, records the item in positionMap under its list position,
 * notifies onUpdate and adds the position to loadedPositions. mode 0 marks a failure and any other
 * value a successful load.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

final public class NativeAdUpdater implements Function2 {
    public final int mode;
    public final ArrayList items;
    public final HashSet loadedPositions;
    public final Map positionMap;
    public final IntegerCallbackAdapter onUpdate;

    /**
     * Callers pass the position set fourth, after the callback, and mode last.
     */
    public NativeAdUpdater(ArrayList arrayList, Map map, IntegerCallbackAdapter integerCallbackAdapter, HashSet hashSet, int i) {
        this.mode = i;
        this.items = arrayList;
        this.positionMap = map;
        this.onUpdate = integerCallbackAdapter;
        this.loadedPositions = hashSet;
    }
    @Override
  public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                int intValue = ((Integer) obj2).intValue();
                // Null models and positions outside items are ignored; with 3 items, only
                // positions 0, 1 and 2 get through.
                if (adInListDataModel != null && intValue >= 0 && intValue < this.items.size()) {
                    ((Starred) this.items.get(intValue)).setAdListItem(adInListDataModel);
                    ((Starred) this.items.get(intValue)).setAdLoaded(false);
                    ((Starred) this.items.get(intValue)).setAdRequested(false);
                    ((Starred) this.items.get(intValue)).setNativeAdGotFailed(true);
                    this.positionMap.put(Integer.valueOf(intValue), this.items.get(intValue));
                    this.onUpdate.invoke(Integer.valueOf(intValue));
                    // The position is added in the failure branch as well, so loadedPositions
                    // collects every position that passed the guard. Because it is a HashSet, a
                    // repeated position is kept only once.
                    this.loadedPositions.add(Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            default:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (adInListDataModel2 != null && intValue2 >= 0 && intValue2 < this.items.size()) {
                    ((Starred) this.items.get(intValue2)).setAdListItem(adInListDataModel2);
                    ((Starred) this.items.get(intValue2)).setAdLoaded(true);
                    ((Starred) this.items.get(intValue2)).setAdRequested(false);
                    ((Starred) this.items.get(intValue2)).setNativeAdGotFailed(false);
                    this.positionMap.put(Integer.valueOf(intValue2), this.items.get(intValue2));
                    this.onUpdate.invoke(Integer.valueOf(intValue2));
                    this.loadedPositions.add(Integer.valueOf(intValue2));
                }
                return Unit.INSTANCE;
        }
      }
}
