/*
 * Applies one ad load result to a starred-list slot by the same rules as StarredAdSlotCallback. It
 * is the callback type that StarredAdFillLoaderAlt passes to the native ad loader.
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
 * Same as {@link StarredAdSlotCallback}; used by {@link StarredAdFillLoaderAlt}.
 * Modes 0 and 2 mark the slot as failed, other modes as loaded.
 */
public final class StarredAdSlotCallbackAlt implements Function2 {
    public final int mode;
    public final ArrayList starredList;
    public final Map adMap;
    public final Function1 callback;

    public StarredAdSlotCallbackAlt(ArrayList starredList, Map adMap, Function1 callback, int mode) {
        this.mode = mode;
        this.starredList = starredList;
        this.adMap = adMap;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object adItem, Object mPosition) {
        AdInListDataModel item = (AdInListDataModel) adItem;
        int i = ((Integer) mPosition).intValue();
        // Failure depends only on mode: 0 or 2 leaves adLoaded false and nativeAdGotFailed true,
        // while 1 or 3 does the opposite.
        boolean failed = mode == 0 || mode == 2;
        Function1 onPosUpdated = callback;
        // Nothing changes and the callback is skipped when the item is null or the position falls
        // outside the list.
        if (item != null && i >= 0 && i < starredList.size()) {
            ((Starred) starredList.get(i)).setAdListItem(item);
            ((Starred) starredList.get(i)).setAdLoaded(!failed);
            ((Starred) starredList.get(i)).setAdRequested(false);
            ((Starred) starredList.get(i)).setNativeAdGotFailed(failed);
            Object before = starredList.get(i);
            // adMap is keyed by boxed position, so a later result for the same position replaces
            // the earlier entry.
            adMap.put(Integer.valueOf(i), before);
            onPosUpdated.invoke(Integer.valueOf(i));
        }
        return Unit.INSTANCE;
    }
}
