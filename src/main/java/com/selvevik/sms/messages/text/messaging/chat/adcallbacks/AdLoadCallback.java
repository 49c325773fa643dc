/*
 * Takes an ad data model and a list position, writes the ad's outcome into the ScheduledMessage at
 * that position, stores that item in a position-keyed map, adds the position to a set, then passes
 * the position to a callback. The list, map, set and callback come from the constructor and are
 * changed in place, so whoever created this object sees every update. The mode fixed at
 * construction picks which flags are written.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class AdLoadCallback implements Function2 {

    /**
     * Only the value 0 selects the first branch; 1 or any other value takes the default branch.
     */
    public final int mode;
    public final ArrayList<ScheduledMessage> items;
    public final Map<Integer, ScheduledMessage> loadedAds;
    public final Function1 callback;
    public final HashSet<Integer> failedPositions;

    public AdLoadCallback(ArrayList<ScheduledMessage> items,
                          Map<Integer, ScheduledMessage> loadedAds,
                          Function1 callback,
                          HashSet<Integer> failedPositions,
                          int mode) {
        this.mode = mode;
        this.items = items;
        this.loadedAds = loadedAds;
        this.callback = callback;
        this.failedPositions = failedPositions;
    }

    // Mode 0 marks the ad at the position as failed, any other mode marks it as loaded.
    @Override
    public final Object invoke(Object o, Object o1) {
        AdInListDataModel adData = (AdInListDataModel) o;
        Integer index = (Integer) o1;

        switch (mode) {
            case 0: {
                // Unboxing here throws if a null position is passed.
                int position = index;
                // A null ad, or a position outside 0 to size minus 1, does nothing and skips the
                // callback; for example, position 5 in a 3-item list is dropped.
                if (adData != null && position >= 0 && position < items.size()) {
                    items.get(position).setAdListItem(adData);
                    items.get(position).setAdLoaded(false);
                    // The requested flag is cleared in both branches.
                    items.get(position).setAdRequested(false);
                    items.get(position).setNativeAdGotFailed(true);
                    // The item's flags are all set before it is stored and before the callback
                    // runs, so the callback sees the final state.
                    loadedAds.put(index, items.get(position));
                    callback.invoke(index);
                    failedPositions.add(index);
                }
                break;
            }
            default: {
                int position = index;
                if (adData != null && position >= 0 && position < items.size()) {
                    items.get(position).setAdListItem(adData);
                    items.get(position).setAdLoaded(true);
                    items.get(position).setAdRequested(false);
                    items.get(position).setNativeAdGotFailed(false);
                    loadedAds.put(index, items.get(position));
                    callback.invoke(index);
                    failedPositions.add(index);
                }
                break;
            }
        }

        // Unit is returned to satisfy Function2; callers get their result through the callback,
        // not the return value.
        return Unit.INSTANCE;
    }
}
