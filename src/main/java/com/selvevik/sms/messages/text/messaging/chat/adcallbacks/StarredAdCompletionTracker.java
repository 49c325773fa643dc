/*
 * Records the outcome of one ad load in a starred-list slot, then reports the position twice:
 * through the adapter callback and by adding it to the shared completedIds set. The list, map and
 * set are held by reference, so the object that created them sees every update.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores an ad load result in a starred-list slot, notifies the callback and
 * records the position. Mode 0 marks the slot as failed, other modes as loaded.
 */
public final class StarredAdCompletionTracker implements Function2 {
    public final int mode;
    public final ArrayList starredList;
    public final Map adMap;
    public final IntegerCallbackAdapter callback;
    public final HashSet completedIds;

    public StarredAdCompletionTracker(ArrayList starredList, Map adMap, IntegerCallbackAdapter callback, HashSet completedIds, int mode) {
        this.mode = mode;
        this.starredList = starredList;
        this.adMap = adMap;
        this.callback = callback;
        this.completedIds = completedIds;
    }

    @Override
    public final Object invoke(Object adItem, Object mPosition) {
        AdInListDataModel item = (AdInListDataModel) adItem;
        Integer i = (Integer) mPosition;
        int pos = i;
        // Only mode 0 counts as failure; mode 1, for example, sets adLoaded true and
        // nativeAdGotFailed false.
        boolean failed = mode == 0;
        IntegerCallbackAdapter adj = callback;
        HashSet waiting = completedIds;
        // A null item or a position outside the list skips every update, so neither the callback
        // nor completedIds sees it.
        if (item != null && pos >= 0 && pos < starredList.size()) {
            ((Starred) starredList.get(pos)).setAdListItem(item);
            ((Starred) starredList.get(pos)).setAdLoaded(!failed);
            ((Starred) starredList.get(pos)).setAdRequested(false);
            ((Starred) starredList.get(pos)).setNativeAdGotFailed(failed);
            adMap.put(i, starredList.get(pos));
            adj.invoke(i);
            // The position is added after the callback runs, and a repeated position leaves the
            // set unchanged.
            waiting.add(i);
        }
        return Unit.INSTANCE;
    }
}
