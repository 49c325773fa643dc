/*
 * A two-argument function object whose behaviour is chosen by the constructor that built it. In
 * mode 0 it forwards its stored objects, the continuation and a flag word to
 * AdListLoader.adListContent. In mode 1 it receives an ad data model and an index, then attaches
 * the ad to the Conversation at that index in a list and records it in a map. It then notifies a
 * callback and, if the item at the stored position has no ad requested yet, starts a native ad
 * load. Both modes return Unit.INSTANCE.
 */
package com.selvevik.sms.messages.text.messaging.chat.runtime;

import android.app.Activity;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adlist.AdListCallback;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Flags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;

import java.util.ArrayList;
import java.util.Map;

public final class AdListFunction implements Function2 {
    /**
     * This is 0 when built around an AdListLoader and 1 when built around a list of conversations;
     * invoke sends any value other than 0 down the list path.
     */
    public final int mode;
    /**
     * Holds either the AdListLoader or the ArrayList of Conversation, and invoke casts it to match
     * mode.
     */
    public final Object receiver;

    public AdListFunction(AdListLoader loader, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = 0;
        this.receiver = loader;
        this.map = obj;
        this.callback = obj2;
        this.owner = obj3;
        this.tag = obj4;
        this.position = i;
    }

    /**
     * The mode 1 branch casts the list, map, callback, activity and tag back to these types.
     */
    public AdListFunction(ArrayList list, Activity activity, String tag, Map map, AdCallback callback, int i) {
        this.mode = 1;
        this.receiver = list;
        this.map = map;
        this.callback = callback;
        this.position = i;
        this.owner = activity;
        this.tag = tag;
    }

    public final Object map;
    public final Object callback;
    public final Object owner;
    public final Object tag;
    public final int position;

    // Mode 0 re-runs the loader's content; otherwise stores a loaded in-list ad and requests the native ad.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The first argument must be a Continuation and the second an Integer; the Integer
                // is unboxed but not used. The last argument passed on is
                // Flags.updateChanged(position) with its lowest bit forced on.
                Continuation continuation = (Continuation) obj;
                ((Integer) obj2).intValue();
                ((AdListLoader) this.receiver).adListContent(this.map, this.callback, this.owner, this.tag, continuation, Flags.updateChanged(this.position) | 1);
                return Unit.INSTANCE;
            default:
                final AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                Integer number = (Integer) obj2;
                final Integer index = number;
                ArrayList arrayList = (ArrayList) this.receiver;
                // Nothing happens when the ad is null or the index lies outside the list; for
                // example, index 3 in a three-item list is skipped. Otherwise the banner is marked
                // as not loaded, not requested and failed.
                if (!(adInListDataModel == null || index.intValue() < 0 || index.intValue() >= arrayList.size())) {
                    ((Conversation) arrayList.get(index.intValue())).setAdListItem(adInListDataModel);
                    ((Conversation) arrayList.get(index.intValue())).setBannerGotLoaded(false);
                    ((Conversation) arrayList.get(index.intValue())).setBannerAdRequested(false);
                    ((Conversation) arrayList.get(index.intValue())).setBannerAdGotFailed(true);
                    Map map = (Map) this.map;
                    // The map is keyed by the boxed index, so a later ad for the same index
                    // replaces the earlier entry.
                    map.put(number, arrayList.get(index.intValue()));
                    final AdCallback adCallback = (AdCallback) this.callback;
                    // The callback receives the index only after the map entry is in place.
                    adCallback.invoke(number);
                    // This check uses the stored position, while the ad item passed to the loader
                    // is read from the incoming index. Setting the flag first stops later calls
                    // for the same position from loading again.
                    if (!((Conversation) arrayList.get(this.position)).isAdRequested()) {
                        ((Conversation) arrayList.get(this.position)).setAdRequested(true);
                        // The state value is cast to Boolean and unboxed, so a null value throws.
                        boolean enabled = ((Boolean) ActivityUtils.getState().getValue()).booleanValue();
                        AdInListDataModel adListItem = ((Conversation) arrayList.get(index.intValue())).getAdListItem();
                        // Both callbacks share the same list, map and callback and differ only in
                        // their int argument, 4 or 5.
                        AdListCallback firstCallback = new AdListCallback(arrayList, map, adCallback, 4);
                        AdListCallback secondCallback = new AdListCallback(arrayList, map, adCallback, 5);
                        AdLoaderKt.loadNativeAdForRecycler((Activity) this.owner, (String) this.tag, enabled, false, adListItem, index.intValue(), "inl", firstCallback, secondCallback);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
