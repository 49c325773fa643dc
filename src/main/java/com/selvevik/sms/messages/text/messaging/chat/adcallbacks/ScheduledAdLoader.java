package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Stores the result of one in-list ad load for the scheduled-message list, then requests the first
 * ad slot still unloaded. Each result therefore starts at most one new request.
 */
public final class ScheduledAdLoader implements Function2 {
    public final int caseId;
    public final ArrayList scheduledList;
    public final ScheduleMsgActivity activity;
    public final Map adResultMap;
    public final PaywallIntCallbackAdapter onIndexLoaded;

    /**
     * The list and map are kept as given, so every callback built from this loader updates the
     * same objects.
     */
    public ScheduledAdLoader(ArrayList list, ScheduleMsgActivity activity, Map map, PaywallIntCallbackAdapter onIndexLoaded, int caseId) {
        this.caseId = caseId;
        this.scheduledList = list;
        this.activity = activity;
        this.adResultMap = map;
        this.onIndexLoaded = onIndexLoaded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0: {
                AdInListDataModel model = (AdInListDataModel) p1;
                Integer position = (Integer) p2;
                int intValue = position;
                PaywallIntCallbackAdapter onIndexLoaded = this.onIndexLoaded;
                ArrayList scheduledList = this.scheduledList;
                Map adResultMap = this.adResultMap;
                int index = -1;
                // A null model or a position outside the list skips the update, so a result for a
                // slot gone since the request is dropped. With 5 items, position 5 is ignored. The
                // search for the next slot still runs.
                if (model != null && intValue >= 0 && intValue < scheduledList.size()) {
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(true);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(true);
                    // The map is keyed by position, so a later result for the same slot replaces
                    // the earlier entry.
                    adResultMap.put(position, scheduledList.get(intValue));
                    // The listener is told only after the slot and map hold the new state.
                    onIndexLoaded.invoke(position);
                }
                // Find the first ad slot that has not been loaded yet.
                Iterator iterator = scheduledList.iterator();
                int index1 = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        ScheduledMessage message = (ScheduledMessage) iterator.next();
                        // Only entries whose isAd() passes the check against "AD" and that are not
                        // yet loaded qualify. The first one in list order wins.
                        if (Intrinsics.areEqual(message.isAd(), "AD") && !message.isAdLoaded()) {
                            index = index1;
                            break;
                        }
                        ++index1;
                        continue;
                    }
                    break;
                }
                // index stays -1 when no slot qualifies, and no further request is made.
                if (index >= 0 && scheduledList.size() > index) {
                    // The requested flag stops a slot already in flight from being requested again
                    // when another result arrives first.
                    if (!((ScheduledMessage) scheduledList.get(index)).isAdRequested() && !((ScheduledMessage) scheduledList.get(index)).isAdLoaded()) {
                        ((ScheduledMessage) scheduledList.get(index)).setAdRequested(true);
                        // Premium state is read at request time. Unboxing throws if the value is
                        // null.
                        boolean isPremium = ActivityUtils.getListNativeAdConfig().isEnabled();
                        AdInListDataModel listItem = ((ScheduledMessage) scheduledList.get(index)).getAdListItem();
                        // These callbacks only update the slot and notify. They do not search for
                        // a next slot.
                        AdRequestCallback failureCallback = new AdRequestCallback(scheduledList, adResultMap , onIndexLoaded,0);
                        AdRequestCallback successCallback = new AdRequestCallback(scheduledList, adResultMap,onIndexLoaded,1);
                        AdLoaderKt.loadNativeAdForRecycler(this.activity, "sched", isPremium, true, listItem, index, "inl", failureCallback, successCallback);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, except the loaded slot gets nativeAdGotFailed false and the
            // callbacks use ids 2 and 3.
            default: {
                AdInListDataModel model = (AdInListDataModel) p1;
                Integer position = (Integer) p2;
                int intValue = position;
                PaywallIntCallbackAdapter onIndexLoaded = this.onIndexLoaded;
                ArrayList scheduledList = this.scheduledList;
                Map adResultMap = this.adResultMap;
                int index = -1;
                if (model != null && intValue >= 0 && intValue < scheduledList.size()) {
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(true);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(false);
                    adResultMap.put(position, scheduledList.get(intValue));
                    onIndexLoaded.invoke(position);
                }
                // Find the first ad slot that has not been loaded yet.
                Iterator iterator = scheduledList.iterator();
                int index1 = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        ScheduledMessage message = (ScheduledMessage) iterator.next();
                        if (Intrinsics.areEqual(message.isAd(), "AD") && !message.isAdLoaded()) {
                            index = index1;
                            break;
                        }
                        ++index1;
                        continue;
                    }
                    break;
                }
                if (index >= 0 && scheduledList.size() > index) {
                    if (!((ScheduledMessage) scheduledList.get(index)).isAdRequested() && !((ScheduledMessage) scheduledList.get(index)).isAdLoaded()) {
                        ((ScheduledMessage) scheduledList.get(index)).setAdRequested(true);
                        boolean isPremium = ActivityUtils.getListNativeAdConfig().isEnabled();
                        AdInListDataModel listItem = ((ScheduledMessage) scheduledList.get(index)).getAdListItem();
                        AdRequestCallback failureCallback = new AdRequestCallback(scheduledList, adResultMap , onIndexLoaded,2);
                        AdRequestCallback successCallback = new AdRequestCallback(scheduledList, adResultMap,onIndexLoaded,3);
                        AdLoaderKt.loadNativeAdForRecycler(this.activity, "sched", isPremium, true, listItem, index, "inl", failureCallback, successCallback);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
