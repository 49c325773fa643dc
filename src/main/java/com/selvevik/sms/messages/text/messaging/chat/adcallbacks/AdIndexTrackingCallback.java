package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * Records an ad result like AdRequestCallback. It notifies through AdIndexForwarder and remembers
 * every position it stores. Case 0 records a failure, any other id a success.
 */
public final class AdIndexTrackingCallback implements Function2 {
    public final int caseId;
    public final ArrayList scheduledList;
    public final Map adResultMap;
    public final AdIndexForwarder indexForwarder;
    public final HashSet trackedIndexes;

    public AdIndexTrackingCallback(ArrayList list, Map map, AdIndexForwarder indexForwarder, HashSet set, int caseId) {
        this.caseId = caseId;
        this.scheduledList = list;
        this.adResultMap = map;
        this.indexForwarder = indexForwarder;
        this.trackedIndexes = set;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseId = this.caseId;
        AdInListDataModel model = (AdInListDataModel) p1;
        Integer position = (Integer) p2;
        switch (caseId) {
            case 0: {
                int intValue = position;
                // A null model or an out-of-range position updates nothing, notifies no one and
                // adds nothing to the set.
                if (model != null && intValue >= 0 && intValue < this.scheduledList.size()) {
                    ArrayList scheduledList = this.scheduledList;
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(true);
                    adResultMap.put(position, scheduledList.get(intValue));
                    indexForwarder.invoke(position);
                    // Added after the forwarder runs. The set ignores a repeated position, so a
                    // slot reported twice appears once.
                    this.trackedIndexes.add(position);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = position;
                // Success marks the slot loaded and not failed, which keeps it out of later
                // searches for unloaded slots.
                if (model != null && intValue >= 0 && intValue < this.scheduledList.size()) {
                    ArrayList scheduledList = this.scheduledList;
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(true);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(false);
                    adResultMap.put(position, scheduledList.get(intValue));
                    indexForwarder.invoke(position);
                    this.trackedIndexes.add(position);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
