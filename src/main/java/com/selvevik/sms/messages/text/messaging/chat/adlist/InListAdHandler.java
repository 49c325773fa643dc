/*
 * Handles a failed in-list ad for one conversation row and requests the other ad format in its
 * place. invoke receives the row's ad model and its position. The row's Conversation gets failure
 * flags and is stored in the shared cache under that position, and the callback is invoked with
 * the position. Only then does the replacement load start, with new callbacks that share the same
 * list, cache, callback and requested set.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import android.app.Activity;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.CallbackLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * Selector 0 handles a failed native ad; every other value handles a failed banner.
 */
public final class InListAdHandler implements Function2 {
    public final int type;
    public final ArrayList list;
    /**
     * Conversations keyed by list position. Each failure overwrites the entry for its position
     * with the same object held in list.
     */
    public final Map cache;
    public final Function1 callback;
    public final Activity activity;
    public final String placement;
    /**
     * Not read here, only passed on unchanged to each TrackingAdListCallback created below.
     */
    public final HashSet requested;

    public InListAdHandler(ArrayList arrayList, Map map, Function1 function1, Activity activity, String str, HashSet hashSet, int i2) {
        this.type = i2;
        this.list = arrayList;
        this.cache = map;
        this.callback = function1;
        this.activity = activity;
        this.placement = str;
        this.requested = hashSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                Integer num = (Integer) obj2;
                int iIntValue = num.intValue();
                // A null model is ignored, and so is a position outside list. For example, with 5
                // rows, positions 5 and -1 leave every row untouched and load nothing.
                if (adInListDataModel != null && iIntValue >= 0) {
                    ArrayList arrayList = this.list;
                    if (iIntValue < arrayList.size()) {
                        // Native ad failed: mark it and fall back to an inline banner
                        ((Conversation) arrayList.get(iIntValue)).setAdListItem(adInListDataModel);
                        ((Conversation) arrayList.get(iIntValue)).setAdLoaded(false);
                        int i3 = 1;
                        ((Conversation) arrayList.get(iIntValue)).setAdRequested(false);
                        ((Conversation) arrayList.get(iIntValue)).setNativeAdGotFailed(true);
                        Map map = this.cache;
                        Integer num2 = (Integer) num;
                        map.put(num2, arrayList.get(iIntValue));
                        Function1 updater = (Function1) this.callback;
                        updater.invoke(num2);
                        ((Conversation) arrayList.get(iIntValue)).setBannerAdRequested(true);
                        AdInListDataModel adListItem = ((Conversation) arrayList.get(iIntValue)).getAdListItem();
                        Activity activity = this.activity;
                        String str = this.placement;
                        // The load reuses the model just stored on the row. CallbackLambda and
                        // TrackingAdListCallback with selector 0 both receive this handler's list,
                        // cache and callback, so their updates reach the same rows and cache.
                        AdLoaderKt.loadInlineBannerInListDefault(activity, str, true, adListItem, iIntValue, "inl", null, new CallbackLambda(arrayList, i3, map, updater), new TrackingAdListCallback(arrayList, map, updater, this.requested, 0), 1216);
                    }
                }
                return Unit.INSTANCE;
            default:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                Integer num3 = (Integer) obj2;
                int iIntValue3 = num3.intValue();
                if (adInListDataModel2 != null && iIntValue3 >= 0) {
                    ArrayList arrayList2 = this.list;
                    if (iIntValue3 < arrayList2.size()) {
                        // Banner failed: mark it and fall back to a native ad if none was requested yet
                        ((Conversation) arrayList2.get(iIntValue3)).setAdListItem(adInListDataModel2);
                        ((Conversation) arrayList2.get(iIntValue3)).setBannerGotLoaded(false);
                        ((Conversation) arrayList2.get(iIntValue3)).setBannerAdRequested(false);
                        ((Conversation) arrayList2.get(iIntValue3)).setBannerAdGotFailed(true);
                        Map map2 = this.cache;
                        Integer num4 = (Integer) num3;
                        map2.put(num4, arrayList2.get(iIntValue3));
                        Function1 updater2 = (Function1) this.callback;
                        updater2.invoke(num4);
                        // A native ad is requested only if none is already requested for this row.
                        // Setting the flag before loading keeps a second banner failure from
                        // starting another native request while one is pending.
                        if (!((Conversation) arrayList2.get(iIntValue3)).isAdRequested()) {
                            ((Conversation) arrayList2.get(iIntValue3)).setAdRequested(true);
                            // Whether native list ads are enabled in config is passed straight to
                            // the loader.
                            boolean zBooleanValue = ActivityUtils.getListNativeAdConfig().isEnabled();
                            AdInListDataModel adListItem2 = ((Conversation) arrayList2.get(iIntValue3)).getAdListItem();
                            Activity activity2 = this.activity;
                            String str2 = this.placement;
                            AdLoaderKt.loadNativeAdForRecycler(activity2, str2, zBooleanValue, true, adListItem2, iIntValue3, "inl", new TrackingAdListCallback(arrayList2, map2, updater2, this.requested, 1), new TrackingAdListCallback(arrayList2, map2, updater2, this.requested, 2));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
