/*
 * Handles a native ad result for one starred-list slot and then chains the next request. invoke
 * stores the item in the slot, maps the position to that Starred in adMap and notifies the
 * callback. It then finds the first ad slot not yet loaded. If that slot has no pending request,
 * it marks it requested and asks AdLoaderKt.loadNativeAdForRecycler to fill it, passing two
 * StarredAdSlotCallbackAlt instances that share this list, map and callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a loaded native ad in the starred list and requests the next ad slot
 * that has not been loaded yet. Mode 0 marks the stored slot as native-failed.
 */
public final class StarredAdFillLoaderAlt implements Function2 {
    public final int mode;
    public final ArrayList starredList;
    public final StarredMsgActivity activity;
    public final Map adMap;
    public final Function1 callback;

    public StarredAdFillLoaderAlt(ArrayList starredList, StarredMsgActivity activity, Map adMap, Function1 callback, int mode) {
        this.mode = mode;
        this.starredList = starredList;
        this.activity = activity;
        this.adMap = adMap;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object adItem, Object mPosition) {
        AdInListDataModel item = (AdInListDataModel) adItem;
        Integer i = (Integer) mPosition;
        int pos = i;
        Function1 onPosUpdated = callback;
        // Even in mode 0 the stored slot is marked loaded, with nativeAdGotFailed also set true.
        if (item != null && pos >= 0 && pos < starredList.size()) {
            ((Starred) starredList.get(pos)).setAdListItem(item);
            ((Starred) starredList.get(pos)).setAdLoaded(true);
            ((Starred) starredList.get(pos)).setAdRequested(false);
            ((Starred) starredList.get(pos)).setNativeAdGotFailed(mode == 0);
            adMap.put(i, starredList.get(pos));
            onPosUpdated.invoke(i);
        }

        // Find the first ad slot that has not been loaded yet.
        int validFillSlot = -1;
        int index = 0;
        Iterator it = starredList.iterator();
        while (it.hasNext()) {
            Starred s = (Starred) it.next();
            // isAd must equal "AD" through equals; a null isAd fails the test without throwing.
            if (Intrinsics.areEqual(s.isAd(), "AD") && !s.isAdLoaded()) {
                validFillSlot = index;
                break;
            }
            index++;
        }

        // Only the first unloaded ad slot is considered. If it is already requested, nothing is
        // requested: with unloaded ad slots at 1 (requested) and 4, slot 1 is picked and slot 4
        // stays untouched until a later call.
        if (validFillSlot >= 0 && starredList.size() > validFillSlot
                && !((Starred) starredList.get(validFillSlot)).isAdRequested()
                && !((Starred) starredList.get(validFillSlot)).isAdLoaded()) {
            ((Starred) starredList.get(validFillSlot)).setAdRequested(true);

            boolean isUnified = ActivityUtils.getListNativeAdConfig().isEnabled();
            AdInListDataModel unifiedResult = ((Starred) starredList.get(validFillSlot)).getAdListItem();
            // The mode mapping is reversed from StarredAdFillLoader but gives the same outcome:
            // mode 0 gives modes 2 and 3, other modes give 0 and 1, so the first callback always
            // marks failure and the second success.
            Function2 errCb = new StarredAdSlotCallbackAlt(starredList, adMap, callback, mode == 0 ? 2 : 0);
            Function2 resCb = new StarredAdSlotCallbackAlt(starredList, adMap, callback, mode == 0 ? 3 : 1);
            AdLoaderKt.loadNativeAdForRecycler(activity, "starred", isUnified, true, unifiedResult, validFillSlot, "inl", errCb, resCb);
        }
        return Unit.INSTANCE;
    }
}
