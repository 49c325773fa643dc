/*
 * Handles an inline banner result for one starred-list slot and then chains the next request.
 * invoke stores the item in the slot, maps the position to that Starred in adMap and notifies the
 * callback. It then scans for the first ad slot not yet loaded. If no request is pending for that
 * slot, it marks it requested and asks AdLoaderKt for an inline banner, passing two
 * StarredAdSlotCallback instances built on the same list, map and callback.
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
 * Stores a loaded inline ad in the starred list and requests the next ad slot
 * that has not been loaded yet. Mode 0 marks the stored slot as native-failed.
 */
public final class StarredAdFillLoader implements Function2 {
    public final int mode;
    public final ArrayList starredList;
    public final StarredMsgActivity activity;
    public final Map adMap;
    public final Function1 callback;

    public StarredAdFillLoader(ArrayList starredList, StarredMsgActivity activity, Map adMap, Function1 callback, int mode) {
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
        // A stored slot is always marked loaded here, even in mode 0, where nativeAdGotFailed is
        // also set true.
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
            // Intrinsics.areEqual compares with equals and accepts a null isAd value, which simply
            // fails the test.
            if (Intrinsics.areEqual(s.isAd(), "AD") && !s.isAdLoaded()) {
                validFillSlot = index;
                break;
            }
            index++;
        }

        // The scan stops at the first unloaded ad slot even when that slot is already requested.
        // With unloaded ad slots at 2 (requested) and 5, slot 2 is chosen and no request is made,
        // so slot 5 waits for a later call.
        if (validFillSlot >= 0 && starredList.size() > validFillSlot
                && !((Starred) starredList.get(validFillSlot)).isAdRequested()
                && !((Starred) starredList.get(validFillSlot)).isAdLoaded()) {
            ((Starred) starredList.get(validFillSlot)).setAdRequested(true);

            boolean isUnified = ActivityUtils.getListNativeAdConfig().isEnabled();
            AdInListDataModel unifiedResult = ((Starred) starredList.get(validFillSlot)).getAdListItem();
            // The first callback always marks failure and the second success: mode 0 gives modes 0
            // and 1, any other mode gives 2 and 3, and StarredAdSlotCallback treats 0 and 2 as
            // failed.
            Function2 errCb = new StarredAdSlotCallback(starredList, adMap, callback, mode == 0 ? 0 : 2);
            Function2 resCb = new StarredAdSlotCallback(starredList, adMap, callback, mode == 0 ? 1 : 3);
            AdLoaderKt.loadInlineBannerInListDefault(activity, "starred", isUnified, unifiedResult, validFillSlot, "inl", null, errCb, resCb, 1216);
        }
        return Unit.INSTANCE;
    }
}
