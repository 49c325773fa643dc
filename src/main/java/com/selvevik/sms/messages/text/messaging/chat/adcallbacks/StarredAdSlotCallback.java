/*
 * Writes one ad load result into a starred-list slot, maps the position to that Starred in adMap
 * and notifies the callback with the position. Unlike the fill loaders, it requests nothing
 * further.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores an ad load result in a single starred-list slot and notifies the
 * callback. Modes 0 and 2 mark the slot as failed, other modes as loaded.
 */
public final class StarredAdSlotCallback implements Function2 {
    public final int mode;
    public final ArrayList starredList;
    public final Map adMap;
    public final Function1 callback;

    public StarredAdSlotCallback(ArrayList starredList, Map adMap, Function1 callback, int mode) {
        this.mode = mode;
        this.starredList = starredList;
        this.adMap = adMap;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object adItem, Object mPosition) {
        AdInListDataModel item = (AdInListDataModel) adItem;
        Integer i = (Integer) mPosition;
        int pos = i;
        // Modes 0 and 2 mean failure; with mode 1 or 3 the slot gets adLoaded true and
        // nativeAdGotFailed false.
        boolean failed = mode == 0 || mode == 2;
        Function1 onPosUpdated = callback;
        // A null item or an out-of-range position skips every change, so the callback is not
        // called and adMap is untouched.
        if (item != null && pos >= 0 && pos < starredList.size()) {
            ((Starred) starredList.get(pos)).setAdListItem(item);
            ((Starred) starredList.get(pos)).setAdLoaded(!failed);
            ((Starred) starredList.get(pos)).setAdRequested(false);
            ((Starred) starredList.get(pos)).setNativeAdGotFailed(failed);
            Object before = starredList.get(pos);
            adMap.put(i, before);
            onPosUpdated.invoke(i);
        }
        return Unit.INSTANCE;
    }
}
