/*
 * Writes the result of one banner or native ad load onto the Conversation at the given index,
 * stores that row in the shared index-to-item map and calls the listener with the index. Unlike
 * InlineAdRequestCallback, it never starts another load, so it is the last step for that row. Its
 * kinds cover three outcomes: banner failure, banner success and native success. Banner kinds
 * change only banner flags, and native kinds change only native flags.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stores the outcome of a banner or native ad load on the conversation at the given index;
 * {@code kind} selects the outcome.
 */
public final class InlineAdStateCallback implements Function2 {
    /**
     * Kinds 0, 3 and 5 record a banner failure; 1, 4 and 6 record a banner success; 2 and any
     * other value record a native success. InlineAdRequestCallback pairs 0/1, 3/4 and 5/6 for its
     * three banner fallbacks, and uses 2 and 7 for native success.
     */
    public final int kind;
    /**
     * Rows cast to Conversation and addressed by the index argument of invoke.
     */
    public final ArrayList items;
    /**
     * Shared with the InlineAdRequestCallback that created this callback, so both write into the
     * same index-to-item map.
     */
    public final Map adMap;
    /**
     * Called last in each branch, after the flags and the map entry are set.
     */
    public final Function1 listener;

    public InlineAdStateCallback(ArrayList arrayList, Map map, Function1 adCallback, int i) {
        this.kind = i;
        this.items = arrayList;
        this.adMap = map;
        this.listener = adCallback;
    }

    /**
     * Always returns Unit. Nothing changes when the model is null or the index is outside
     * 0..size-1; for example, index 2 on a two-row list is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Banner failure: the model is still stored on the row, the banner is marked neither
            // loaded nor requested, and the failure flag is set. The native flags keep their
            // values.
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                int intValue = ((Integer) obj2).intValue();
                if (adInListDataModel != null && intValue >= 0) {
                    ArrayList arrayList = this.items;
                    if (intValue < arrayList.size()) {
                        ((Conversation) arrayList.get(intValue)).setAdListItem(adInListDataModel);
                        ((Conversation) arrayList.get(intValue)).setBannerGotLoaded(false);
                        ((Conversation) arrayList.get(intValue)).setBannerAdRequested(false);
                        ((Conversation) arrayList.get(intValue)).setBannerAdGotFailed(true);
                        // The map holds the row object itself, so anything the listener reads from
                        // it already carries the flags written just above.
                        this.adMap.put(Integer.valueOf(intValue), arrayList.get(intValue));
                        this.listener.invoke(Integer.valueOf(intValue));
                    }
                }
                return Unit.INSTANCE;
            // Banner success: loaded is set, and requested and failed are cleared.
            case 1:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (adInListDataModel2 != null && intValue2 >= 0) {
                    ArrayList arrayList2 = this.items;
                    if (intValue2 < arrayList2.size()) {
                        ((Conversation) arrayList2.get(intValue2)).setAdListItem(adInListDataModel2);
                        ((Conversation) arrayList2.get(intValue2)).setBannerGotLoaded(true);
                        ((Conversation) arrayList2.get(intValue2)).setBannerAdRequested(false);
                        ((Conversation) arrayList2.get(intValue2)).setBannerAdGotFailed(false);
                        this.adMap.put(Integer.valueOf(intValue2), arrayList2.get(intValue2));
                        this.listener.invoke(Integer.valueOf(intValue2));
                    }
                }
                return Unit.INSTANCE;
            // Native success: loaded is set and requested and failed are cleared. This takes the
            // row out of InlineAdRequestCallback's scan for the next pending ad, which skips
            // loaded rows.
            case 2:
                AdInListDataModel adInListDataModel3 = (AdInListDataModel) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (adInListDataModel3 != null && intValue3 >= 0) {
                    ArrayList arrayList3 = this.items;
                    if (intValue3 < arrayList3.size()) {
                        ((Conversation) arrayList3.get(intValue3)).setAdListItem(adInListDataModel3);
                        ((Conversation) arrayList3.get(intValue3)).setAdLoaded(true);
                        ((Conversation) arrayList3.get(intValue3)).setAdRequested(false);
                        ((Conversation) arrayList3.get(intValue3)).setNativeAdGotFailed(false);
                        this.adMap.put(Integer.valueOf(intValue3), arrayList3.get(intValue3));
                        this.listener.invoke(Integer.valueOf(intValue3));
                    }
                }
                return Unit.INSTANCE;
            // Same banner-failure update as kind 0, used for the banner started from
            // InlineAdRequestCallback's default branch.
            case 3:
                AdInListDataModel adInListDataModel4 = (AdInListDataModel) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (adInListDataModel4 != null && intValue4 >= 0) {
                    ArrayList arrayList4 = this.items;
                    if (intValue4 < arrayList4.size()) {
                        ((Conversation) arrayList4.get(intValue4)).setAdListItem(adInListDataModel4);
                        ((Conversation) arrayList4.get(intValue4)).setBannerGotLoaded(false);
                        ((Conversation) arrayList4.get(intValue4)).setBannerAdRequested(false);
                        ((Conversation) arrayList4.get(intValue4)).setBannerAdGotFailed(true);
                        this.adMap.put(Integer.valueOf(intValue4), arrayList4.get(intValue4));
                        this.listener.invoke(Integer.valueOf(intValue4));
                    }
                }
                return Unit.INSTANCE;
            // Same banner-success update as kind 1, paired with kind 3.
            case 4:
                AdInListDataModel adInListDataModel5 = (AdInListDataModel) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (adInListDataModel5 != null && intValue5 >= 0) {
                    ArrayList arrayList5 = this.items;
                    if (intValue5 < arrayList5.size()) {
                        ((Conversation) arrayList5.get(intValue5)).setAdListItem(adInListDataModel5);
                        ((Conversation) arrayList5.get(intValue5)).setBannerGotLoaded(true);
                        ((Conversation) arrayList5.get(intValue5)).setBannerAdRequested(false);
                        ((Conversation) arrayList5.get(intValue5)).setBannerAdGotFailed(false);
                        this.adMap.put(Integer.valueOf(intValue5), arrayList5.get(intValue5));
                        this.listener.invoke(Integer.valueOf(intValue5));
                    }
                }
                return Unit.INSTANCE;
            // Same banner-failure update as kind 0, used for the banner started by
            // InlineAdRequestCallback kind 0.
            case 5:
                AdInListDataModel adInListDataModel6 = (AdInListDataModel) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (adInListDataModel6 != null && intValue6 >= 0) {
                    ArrayList arrayList6 = this.items;
                    if (intValue6 < arrayList6.size()) {
                        ((Conversation) arrayList6.get(intValue6)).setAdListItem(adInListDataModel6);
                        ((Conversation) arrayList6.get(intValue6)).setBannerGotLoaded(false);
                        ((Conversation) arrayList6.get(intValue6)).setBannerAdRequested(false);
                        ((Conversation) arrayList6.get(intValue6)).setBannerAdGotFailed(true);
                        this.adMap.put(Integer.valueOf(intValue6), arrayList6.get(intValue6));
                        this.listener.invoke(Integer.valueOf(intValue6));
                    }
                }
                return Unit.INSTANCE;
            // Same banner-success update as kind 1, paired with kind 5.
            case 6:
                AdInListDataModel adInListDataModel7 = (AdInListDataModel) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (adInListDataModel7 != null && intValue7 >= 0) {
                    ArrayList arrayList7 = this.items;
                    if (intValue7 < arrayList7.size()) {
                        ((Conversation) arrayList7.get(intValue7)).setAdListItem(adInListDataModel7);
                        ((Conversation) arrayList7.get(intValue7)).setBannerGotLoaded(true);
                        ((Conversation) arrayList7.get(intValue7)).setBannerAdRequested(false);
                        ((Conversation) arrayList7.get(intValue7)).setBannerAdGotFailed(false);
                        this.adMap.put(Integer.valueOf(intValue7), arrayList7.get(intValue7));
                        this.listener.invoke(Integer.valueOf(intValue7));
                    }
                }
                return Unit.INSTANCE;
            // Native success for kind 7 and any unlisted value, with the same updates as kind 2.
            default:
                AdInListDataModel adInListDataModel8 = (AdInListDataModel) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (adInListDataModel8 != null && intValue8 >= 0) {
                    ArrayList arrayList8 = this.items;
                    if (intValue8 < arrayList8.size()) {
                        ((Conversation) arrayList8.get(intValue8)).setAdListItem(adInListDataModel8);
                        ((Conversation) arrayList8.get(intValue8)).setAdLoaded(true);
                        ((Conversation) arrayList8.get(intValue8)).setAdRequested(false);
                        ((Conversation) arrayList8.get(intValue8)).setNativeAdGotFailed(false);
                        this.adMap.put(Integer.valueOf(intValue8), arrayList8.get(intValue8));
                        this.listener.invoke(Integer.valueOf(intValue8));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
