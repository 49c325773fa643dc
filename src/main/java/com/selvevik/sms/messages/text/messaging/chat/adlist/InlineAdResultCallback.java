/*
 * Records the result of an in-list ad load on the item at the given index and, after a failure,
 * asks for the other ad format for the same slot. Kind 0 handles a native success for Conversation
 * rows. The other kinds work on ProcessedText rows shown in WebSearchActivity: a banner failure
 * falls back to a native request, and a native failure falls back to a square banner. Each branch
 * updates the item's flags, stores the item in the shared index-to-item map and calls the listener
 * before any follow-up load. The success branches also add the index to a HashSet passed in as
 * host.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import androidx.appcompat.app.AppCompatActivity;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.WebSearchAdIndexForwarder;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AdIndexRelay;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.BannerAdUpdater;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ProcessedTextAdUpdater;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * Receives the result of an in-list ad load (ad model, list index) and updates the matching list item;
 * {@code kind} selects which result is handled.
 */
public final class InlineAdResultCallback implements Function2 {
    /**
     * Selects the branch in invoke and with it the runtime types. Kind 0 expects Conversation
     * items, an Function1 listener and a HashSet host. Kind 2 expects ProcessedText items, an
     * WebSearchAdIndexForwarder and a HashSet. Kind 1 and any other value expect ProcessedText items, an
     * AdIndexRelay and a WebSearchActivity host. A mismatch throws ClassCastException on the first
     * result in range.
     */
    public final int kind;
    /**
     * Addressed directly by the index argument of invoke, so an index from a request refers to
     * whatever item sits there when the result arrives.
     */
    public final ArrayList items;
    /**
     * Index-to-item map shared with the follow-up callbacks; a repeated result for the same index
     * overwrites the earlier entry.
     */
    public final Map adMap;
    public final Function1 listener;
    /**
     * Holds either a HashSet of indexes that received a native ad, or the WebSearchActivity used
     * to start follow-up loads, depending on kind.
     */
    public final Object host;

    public InlineAdResultCallback(ArrayList arrayList, Map map, Function1 function1, Object obj, int i) {
        this.kind = i;
        this.items = arrayList;
        this.adMap = map;
        this.listener = function1;
        this.host = obj;
    }

    /**
     * Always returns Unit. A null model or an index below 0 or at or above the list size leaves
     * everything untouched; for example, index 3 on a three-item list is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                int intValue = ((Integer) obj2).intValue();
                if (adInListDataModel != null && intValue >= 0) {
                    ArrayList arrayList = this.items;
                    if (intValue < arrayList.size()) {
                        ((Conversation) arrayList.get(intValue)).setAdListItem(adInListDataModel);
                        ((Conversation) arrayList.get(intValue)).setAdLoaded(true);
                        ((Conversation) arrayList.get(intValue)).setAdRequested(false);
                        ((Conversation) arrayList.get(intValue)).setNativeAdGotFailed(false);
                        // The map and listener are updated before the index joins the host set;
                        // adding an index that is already present leaves the set unchanged.
                        this.adMap.put(Integer.valueOf(intValue), arrayList.get(intValue));
                        ((Function1) this.listener).invoke(Integer.valueOf(intValue));
                        ((HashSet) this.host).add(Integer.valueOf(intValue));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (adInListDataModel2 != null && intValue2 >= 0) {
                    ArrayList arrayList2 = this.items;
                    if (intValue2 < arrayList2.size()) {
                        ((ProcessedText) arrayList2.get(intValue2)).setAdListItem(adInListDataModel2);
                        ((ProcessedText) arrayList2.get(intValue2)).setBannerGotLoaded(false);
                        ((ProcessedText) arrayList2.get(intValue2)).setBannerAdRequested(false);
                        ((ProcessedText) arrayList2.get(intValue2)).setBannerAdGotFailed(true);
                        Map map = this.adMap;
                        // The item is stored with banner-failed flags before the relay is called,
                        // so whatever reads the map during that call sees the failure.
                        map.put(Integer.valueOf(intValue2), arrayList2.get(intValue2));
                        final AdIndexRelay adIndexRelay = (AdIndexRelay) this.listener;
                        adIndexRelay.invoke(Integer.valueOf(intValue2));
                        // banner failed: fall back to a native ad request for the same slot
                        if (!((ProcessedText) arrayList2.get(intValue2)).isAdRequested()) {
                            ((ProcessedText) arrayList2.get(intValue2)).setAdRequested(true);
                            // Flagging the item as requested before the load stops a repeated
                            // banner failure for this index from starting a second native request.
                            // The enabled flag comes from the web search native ad config.
                            boolean enableNative = ((Boolean) ActivityUtils.getWebSearchListNativeAdConfig().isEnabled()).booleanValue();
                            AdInListDataModel adListItem = ((ProcessedText) arrayList2.get(intValue2)).getAdListItem();
                            // ProcessedTextAdUpdater kinds 1 and 2 receive the native outcome and
                            // share this callback's list, map and relay.
                            ProcessedTextAdUpdater loadedCallback = new ProcessedTextAdUpdater(arrayList2, map, adIndexRelay, 1);
                            ProcessedTextAdUpdater failedCallback = new ProcessedTextAdUpdater(arrayList2, map, adIndexRelay, 2);
                            AdLoaderKt.loadNativeAdForRecycler((WebSearchActivity) this.host, "inl_web", enableNative, false,
                                    adListItem, intValue2, "inl_web", loadedCallback, failedCallback);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                AdInListDataModel adInListDataModel3 = (AdInListDataModel) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (adInListDataModel3 != null && intValue3 >= 0) {
                    ArrayList arrayList4 = this.items;
                    if (intValue3 < arrayList4.size()) {
                        ((ProcessedText) arrayList4.get(intValue3)).setAdListItem(adInListDataModel3);
                        ((ProcessedText) arrayList4.get(intValue3)).setAdLoaded(true);
                        ((ProcessedText) arrayList4.get(intValue3)).setAdRequested(false);
                        ((ProcessedText) arrayList4.get(intValue3)).setNativeAdGotFailed(false);
                        // Same native-success bookkeeping as kind 0, but for ProcessedText items,
                        // and reported through WebSearchAdIndexForwarder.
                        this.adMap.put(Integer.valueOf(intValue3), arrayList4.get(intValue3));
                        ((WebSearchAdIndexForwarder) this.listener).invoke(Integer.valueOf(intValue3));
                        ((HashSet) this.host).add(Integer.valueOf(intValue3));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reached for every kind other than 0, 1 and 2. It records a native failure and
                // then requests the square banner without the outstanding-request check used by
                // kind 1.
                AdInListDataModel adInListDataModel4 = (AdInListDataModel) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (adInListDataModel4 != null && intValue4 >= 0) {
                    ArrayList arrayList5 = this.items;
                    if (intValue4 < arrayList5.size()) {
                        ((ProcessedText) arrayList5.get(intValue4)).setAdListItem(adInListDataModel4);
                        ((ProcessedText) arrayList5.get(intValue4)).setAdLoaded(false);
                        ((ProcessedText) arrayList5.get(intValue4)).setAdRequested(false);
                        ((ProcessedText) arrayList5.get(intValue4)).setNativeAdGotFailed(true);
                        Map map2 = this.adMap;
                        map2.put(Integer.valueOf(intValue4), arrayList5.get(intValue4));
                        final AdIndexRelay adIndexRelay2 = (AdIndexRelay) this.listener;
                        adIndexRelay2.invoke(Integer.valueOf(intValue4));
                        // native failed: fall back to a square banner for the same slot
                        ((ProcessedText) arrayList5.get(intValue4)).setBannerAdRequested(true);
                        AdInListDataModel adListItem2 = ((ProcessedText) arrayList5.get(intValue4)).getAdListItem();
                        AppCompatActivity activity2 = (WebSearchActivity) this.host;
                        // The banner size string comes from resources. checkNotNullExpressionValue
                        // throws NullPointerException if getString yields null, before any load
                        // starts.
                        String string3 = activity2.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // BannerAdUpdater kinds 0 and 1 record the banner outcome on the same
                        // item, sharing this callback's list, map and relay.
                        AdLoaderKt.loadInlineBannerInListDefault(activity2, "inl_web", true, adListItem2, intValue4, "inl_web",
                                string3, new BannerAdUpdater(arrayList5, map2, adIndexRelay2, 0),
                                new BannerAdUpdater(arrayList5, map2, adIndexRelay2, 1), 1152);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
