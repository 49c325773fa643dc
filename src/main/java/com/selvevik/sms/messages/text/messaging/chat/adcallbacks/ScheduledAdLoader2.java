/*
 * Stores a delivered in-list ad into its row and then starts the load for the next ad slot, so ads
 * fill one at a time. The row is updated, recorded in adCache under its Integer index and reported
 * through onAdLoaded. Then the list is scanned for the first row marked "AD" that has no loaded
 * ad. That row is flagged as requested and passed to the banner loader with two new
 * AdRequestCallback objects that share the same list, map and listener. Kind 0 marks a stored row
 * as native-ad-failed and hands kinds 0 and 1 to the next callbacks; every other kind clears that
 * flag and hands on kinds 2 and 3.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Stores a delivered ad into its row, then requests the first AD row not yet loaded. Each request
 * gets two AdRequestCallback objects that share the same items, adCache and onAdLoaded.
 */
public final class ScheduledAdLoader2 implements Function2 {
    /**
     * Only 0 is tested; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Rows of ScheduledMessage, both ad slots and ordinary messages, changed in place.
     */
    public final ArrayList items;
    public final ScheduleMsgActivity activity;
    /**
     * Keyed by the boxed row index; a second ad for the same row replaces the earlier entry.
     */
    public final Map adCache;
    public final PaywallIntCallbackAdapter onAdLoaded;

    public ScheduledAdLoader2(ArrayList items, ScheduleMsgActivity activity, Map adCache, PaywallIntCallbackAdapter onAdLoaded, int kind) {
        this.kind = kind;
        this.items = items;
        this.activity = activity;
        this.adCache = adCache;
        this.onAdLoaded = onAdLoaded;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        switch (this.kind) {
            case 0: {
                AdInListDataModel adListItem = (AdInListDataModel) obj0;
                Integer index = (Integer) obj1;
                int intValue = index.intValue();
                PaywallIntCallbackAdapter internalTrackActivity = this.onAdLoaded;
                ArrayList arrayList = this.items;
                Map map = this.adCache;
                int adIndex = 0;
                // A null ad or an index outside 0..size-1 skips the store but still falls through
                // to the scan, so the chain can still move on to the next slot.
                if (adListItem != null && intValue >= 0 && intValue < arrayList.size()) {
                    ((ScheduledMessage) arrayList.get(intValue)).setAdListItem(adListItem);
                    ((ScheduledMessage) arrayList.get(intValue)).setAdLoaded(true);
                    ((ScheduledMessage) arrayList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) arrayList.get(intValue)).setNativeAdGotFailed(true);
                    // The map entry and the listener call come after all four flags are set, so
                    // anything reading the row sees the finished state.
                    map.put(index, arrayList.get(intValue));
                    internalTrackActivity.invoke(index);
                }
                // find the first ad slot that has not been loaded yet
                Iterator it = arrayList.iterator();
                // adIndex counts the rows passed over, and it is set to -1 when none match; for
                // rows [message, loaded AD, message, unloaded AD] the loop stops with adIndex 3.
                while (true) {
                    if (!it.hasNext()) {
                        adIndex = -1;
                        break;
                    }
                    ScheduledMessage next = (ScheduledMessage) it.next();
                    // areEqual tolerates a null isAd() value, which simply does not match "AD".
                    if (Intrinsics.areEqual(next.isAd(), "AD") && !next.isAdLoaded()) {
                        break;
                    }
                    adIndex++;
                }
                // The isAdRequested check keeps a slot that already has a load in flight from
                // being requested twice.
                if (adIndex >= 0 && arrayList.size() > adIndex && !((ScheduledMessage) arrayList.get(adIndex)).isAdRequested()
                        && !((ScheduledMessage) arrayList.get(adIndex)).isAdLoaded()) {
                    ((ScheduledMessage) arrayList.get(adIndex)).setAdRequested(true);
                    // The enabled flag is read again on every request, not cached.
                    boolean booleanValue = ActivityUtils.getListNativeAdConfig().isEnabled();
                    AdInListDataModel nextAdItem = ((ScheduledMessage) arrayList.get(adIndex)).getAdListItem();
                    // Both listeners get the same list, map and listener, so whichever one fires
                    // writes into the same rows and can start the next request.
                    AdRequestCallback listener1 = new AdRequestCallback(arrayList, map, internalTrackActivity, 0);
                    AdRequestCallback listener2 = new AdRequestCallback(arrayList, map, internalTrackActivity, 1);
                    AdLoaderKt.loadInlineBannerInListDefault(this.activity, "sched", booleanValue, nextAdItem, adIndex, "inl", null, listener1, listener2, 1216);
                }
                return Unit.INSTANCE;
            }
            default: {
                AdInListDataModel adListItem2 = (AdInListDataModel) obj0;
                Integer index2 = (Integer) obj1;
                int intValue2 = index2.intValue();
                PaywallIntCallbackAdapter internalTrackActivity2 = this.onAdLoaded;
                ArrayList arrayList2 = this.items;
                Map map2 = this.adCache;
                int adIndex2 = 0;
                // Same steps as kind 0 except that the stored row's native-ad-failed flag is set
                // to false.
                if (adListItem2 != null && intValue2 >= 0 && intValue2 < arrayList2.size()) {
                    ((ScheduledMessage) arrayList2.get(intValue2)).setAdListItem(adListItem2);
                    ((ScheduledMessage) arrayList2.get(intValue2)).setAdLoaded(true);
                    ((ScheduledMessage) arrayList2.get(intValue2)).setAdRequested(false);
                    ((ScheduledMessage) arrayList2.get(intValue2)).setNativeAdGotFailed(false);
                    map2.put(index2, arrayList2.get(intValue2));
                    internalTrackActivity2.invoke(index2);
                }
                // find the first ad slot that has not been loaded yet
                Iterator it2 = arrayList2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        adIndex2 = -1;
                        break;
                    }
                    ScheduledMessage next2 = (ScheduledMessage) it2.next();
                    if (Intrinsics.areEqual(next2.isAd(), "AD") && !next2.isAdLoaded()) {
                        break;
                    }
                    adIndex2++;
                }
                if (adIndex2 >= 0 && arrayList2.size() > adIndex2 && !((ScheduledMessage) arrayList2.get(adIndex2)).isAdRequested()
                        && !((ScheduledMessage) arrayList2.get(adIndex2)).isAdLoaded()) {
                    ((ScheduledMessage) arrayList2.get(adIndex2)).setAdRequested(true);
                    boolean booleanValue2 = ActivityUtils.getListNativeAdConfig().isEnabled();
                    AdInListDataModel nextAdItem2 = ((ScheduledMessage) arrayList2.get(adIndex2)).getAdListItem();
                    // Kinds 2 and 3, so the next delivery again takes the default branch.
                    AdRequestCallback listener3 = new AdRequestCallback(arrayList2, map2, internalTrackActivity2, 2);
                    AdRequestCallback listener4 = new AdRequestCallback(arrayList2, map2, internalTrackActivity2, 3);
                    AdLoaderKt.loadInlineBannerInListDefault(this.activity, "sched", booleanValue2, nextAdItem2, adIndex2, "inl", null, listener3, listener4, 1216);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
