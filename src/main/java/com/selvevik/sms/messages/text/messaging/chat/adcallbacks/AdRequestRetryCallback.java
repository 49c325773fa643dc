package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Map;

// Cases 0 and 2 record a failed ad load, cases 1 and 3 a successful one.
public final class AdRequestRetryCallback implements Function2 {
    public final int caseId;
    public final ArrayList scheduledList;
    public final Map adResultMap;
    public final PaywallIntCallbackAdapter onIndexLoaded;

    public AdRequestRetryCallback(ArrayList list, Map map, PaywallIntCallbackAdapter onIndexLoaded, int caseId) {
        this.caseId = caseId;
        this.scheduledList = list;
        this.adResultMap = map;
        this.onIndexLoaded = onIndexLoaded;
    }

    /**
     * Takes the ad model and list position from a load request. A null model or a position outside
     * 0 to size-1 changes nothing and notifies no one.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseId = this.caseId;
        AdInListDataModel model = (AdInListDataModel) p1;
        Integer position = (Integer) p2;
        switch (caseId) {
            case 0: {
                int intValue = position;
                // On failure the requested flag is cleared and loaded stays false. This leaves the
                // slot open to a fresh request on a later search.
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
            case 1: {
                int intValue = position;
                // On success loaded becomes true and the failed flag false, so the slot is not
                // requested again.
                if (model != null && intValue >= 0 && intValue < this.scheduledList.size()) {
                    ArrayList scheduledList = this.scheduledList;
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdListItem(model);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdLoaded(true);
                    ((ScheduledMessage) scheduledList.get(intValue)).setAdRequested(false);
                    ((ScheduledMessage) scheduledList.get(intValue)).setNativeAdGotFailed(false);
                    // The map entry and slot flags are set before the listener is called, so the
                    // listener reads the updated slot.
                    adResultMap.put(position, scheduledList.get(intValue));
                    onIndexLoaded.invoke(position);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = position;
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
