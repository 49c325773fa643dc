package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Map;

// Cases 0 and 2 record a failed ad load, cases 1 and 3 a successful one.
public final class AdRequestCallback implements Function2 {
    public final int caseId;
    public final ArrayList scheduledList;
    public final Map adResultMap;
    public final PaywallIntCallbackAdapter onIndexLoaded;

    public AdRequestCallback(ArrayList list, Map map, PaywallIntCallbackAdapter onIndexLoaded, int caseId) {
        this.caseId = caseId;
        this.scheduledList = list;
        this.adResultMap = map;
        this.onIndexLoaded = onIndexLoaded;
    }

    /**
     * Receives the ad model and list position from a load request. In every case a null model or
     * an out-of-range position leaves the list, the map and the listener untouched.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseId = this.caseId;
        AdInListDataModel model = (AdInListDataModel) p1;
        Integer position = (Integer) p2;
        switch (caseId) {
            case 0: {
                int intValue = position;
                // A failure still stores the model and clears the requested flag. Because loaded
                // stays false, ScheduledAdLoader's search can pick this slot again.
                if (model != null && intValue >= 0 && intValue < this.scheduledList.size()) {
                    ArrayList scheduledList = this.scheduledList;
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(true);
                    // Replaces any earlier entry for this position before the listener runs, so it
                    // sees the current state.
                    adResultMap.put(position, scheduledList.get(intValue));
                    onIndexLoaded.invoke(position);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = position;
                // A success marks the slot loaded, which keeps it out of every later search for
                // unloaded ad slots.
                if (model != null && intValue >= 0 && intValue < this.scheduledList.size()) {
                    ArrayList scheduledList = this.scheduledList;
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(true);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(false);
                    adResultMap.put(position, scheduledList.get(intValue));
                    onIndexLoaded.invoke(position);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = position;
                // Identical to case 0. Ids 0 and 2 both record a failure.
                if (model != null && intValue >= 0 && intValue < this.scheduledList.size()) {
                    ArrayList scheduledList = this.scheduledList;
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(true);
                    adResultMap.put(position, scheduledList.get(intValue));
                    onIndexLoaded.invoke(position);
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = position;
                // Identical to case 1. Any id other than 0, 1 or 2 records a success.
                if (model != null && intValue >= 0 && intValue < this.scheduledList.size()) {
                    ArrayList scheduledList = this.scheduledList;
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(true);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(false);
                    adResultMap.put(position, scheduledList.get(intValue));
                    onIndexLoaded.invoke(position);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
