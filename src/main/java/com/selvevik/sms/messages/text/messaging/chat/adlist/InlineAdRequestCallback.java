/*
 * Reacts to the outcome of a native ad request for one row of a conversation list. It writes the
 * ad model and load flags onto the Conversation at the given index, stores that row in a shared
 * index-to-item map, and then calls the listener with the index. Failure branches then request an
 * inline banner for the same row and pass InlineAdStateCallback instances that record the banner
 * outcome. Kinds 1 and 2 also scan the list for the next ad row still pending and start its native
 * request, so one result can trigger the next request. The items list, map and listener are shared
 * by every callback created along this chain.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import android.app.Activity;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Handles native ad results for conversation list items: on failure it requests a banner for the
 * same slot, and some kinds then request the next pending native ad in the list.
 */
public final class InlineAdRequestCallback implements Function2 {
    /**
     * Selects the branch in invoke. Kind 0, and any value other than 0, 1 or 2, records a native
     * failure and requests a banner. Kind 1 does the same and then requests the next pending
     * native ad. Kind 2 records a native success and requests the next pending one.
     */
    public final int kind;
    /**
     * Rows of the list, each cast to Conversation. The index argument of invoke addresses this
     * list directly, so it refers to whatever row sits at that position when the result arrives.
     */
    public final ArrayList items;
    public final Activity activity;
    public final String slotId;
    /**
     * Keyed by list index and shared with every callback this class creates. A later result for
     * the same index replaces the earlier entry.
     */
    public final Map adMap;
    /**
     * Called with the index of each row whose ad state changed, after its flags and map entry have
     * been written.
     */
    public final Function1 listener;

    /**
     * Both constructors assign the same six fields and differ only in parameter order; the
     * callbacks built inside invoke use the second one.
     */
    public InlineAdRequestCallback(ArrayList arrayList, Activity activity, String str, Map map, Function1 adCallback, int i) {
        this.kind = i;
        this.items = arrayList;
        this.activity = activity;
        this.slotId = str;
        this.adMap = map;
        this.listener = adCallback;
    }

    public InlineAdRequestCallback(ArrayList arrayList, Map map, Function1 adCallback, Activity activity, String str, int i) {
        this.kind = i;
        this.items = arrayList;
        this.adMap = map;
        this.listener = adCallback;
        this.activity = activity;
        this.slotId = str;
    }

    /**
     * Takes the ad model and the row index as an Integer, and always returns Unit. A null model or
     * an index outside 0..size-1 leaves the rows untouched, but kinds 1 and 2 still go on to scan
     * for the next pending row.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: with 4 rows, index 4 or -1 is skipped, and nothing is recorded or
                // requested.
                if (adInListDataModel != null && intValue >= 0) {
                    ArrayList arrayList = this.items;
                    if (intValue < arrayList.size()) {
                        ((Conversation) arrayList.get(intValue)).setAdListItem(adInListDataModel);
                        ((Conversation) arrayList.get(intValue)).setAdLoaded(false);
                        ((Conversation) arrayList.get(intValue)).setAdRequested(false);
                        ((Conversation) arrayList.get(intValue)).setNativeAdGotFailed(true);
                        // The row is marked as a failed native ad that is no longer requested
                        // before it is stored and reported, so the listener sees the failure
                        // state.
                        Map map = this.adMap;
                        map.put(Integer.valueOf(intValue), arrayList.get(intValue));
                        Function1 adCallback = this.listener;
                        adCallback.invoke(Integer.valueOf(intValue));
                        ((Conversation) arrayList.get(intValue)).setBannerAdRequested(true);
                        // The banner request reuses the model just stored on the row, after the
                        // row has been flagged as having a banner requested.
                        AdInListDataModel adListItem = ((Conversation) arrayList.get(intValue)).getAdListItem();
                        // InlineAdStateCallback kind 5 writes the banner-failed flags and kind 6
                        // the banner-loaded flags onto this row, sharing this callback's list, map
                        // and listener.
                        InlineAdStateCallback loadedCallback = new InlineAdStateCallback(arrayList, map, adCallback, 5);
                        InlineAdStateCallback failedCallback = new InlineAdStateCallback(arrayList, map, adCallback, 6);
                        AdLoaderKt.loadInlineBannerInListDefault(this.activity, this.slotId, true, adListItem, intValue, "inl",
                                null, loadedCallback, failedCallback, 1216);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AdInListDataModel adInListDataModel2 = (AdInListDataModel) obj;
                int intValue2 = ((Integer) obj2).intValue();
                String str = this.slotId;
                Function1 adCallback3 = this.listener;
                ArrayList arrayList2 = this.items;
                Activity activity = this.activity;
                Map map2 = this.adMap;
                // Same failure handling as kind 0, except that the banner outcome is written by
                // InlineAdStateCallback kinds 0 (failed) and 1 (loaded).
                if (adInListDataModel2 != null && intValue2 >= 0 && intValue2 < arrayList2.size()) {
                    ((Conversation) arrayList2.get(intValue2)).setAdListItem(adInListDataModel2);
                    ((Conversation) arrayList2.get(intValue2)).setAdLoaded(false);
                    ((Conversation) arrayList2.get(intValue2)).setAdRequested(false);
                    ((Conversation) arrayList2.get(intValue2)).setNativeAdGotFailed(true);
                    map2.put(Integer.valueOf(intValue2), arrayList2.get(intValue2));
                    adCallback3.invoke(Integer.valueOf(intValue2));
                    ((Conversation) arrayList2.get(intValue2)).setBannerAdRequested(true);
                    AdLoaderKt.loadInlineBannerInListDefault(activity, str, true,
                            ((Conversation) arrayList2.get(intValue2)).getAdListItem(), intValue2, "inl", null,
                            new InlineAdStateCallback(arrayList2, map2, adCallback3, 0),
                            new InlineAdStateCallback(arrayList2, map2, adCallback3, 1), 1216);
                }
                // next ad slot that is neither loaded nor failed
                Iterator it2 = arrayList2.iterator();
                // i counts rows until the first one whose isAd() equals "AD" and whose loaded and
                // native-failed flags are both false; it becomes -1 if none matches. Example: rows
                // [chat, loaded ad, chat, pending ad] give i = 3.
                int i = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    }
                    Conversation conversation = (Conversation) it2.next();
                    if (Intrinsics.areEqual(conversation.isAd(), "AD") && !conversation.isAdLoaded() && !conversation.isNativeAdGotFailed()) {
                        break;
                    }
                    i++;
                }
                // A row already flagged as requested is skipped. Setting the flag before the load
                // call keeps a later scan from requesting the same row a second time.
                if (i >= 0 && arrayList2.size() > i && !((Conversation) arrayList2.get(i)).isAdRequested()
                        && !((Conversation) arrayList2.get(i)).isAdLoaded()) {
                    ((Conversation) arrayList2.get(i)).setAdRequested(true);
                    // The enabled flag is read from the list native ad config on each request and
                    // passed through to the loader.
                    boolean booleanValue = ((Boolean) ActivityUtils.getListNativeAdConfig().isEnabled()).booleanValue();
                    AdInListDataModel adInListDataModel3 = ((Conversation) arrayList2.get(i)).getAdListItem();
                    // Kind 0 of this class handles a failure on the next row with a banner
                    // fallback only, so it does not scan further. InlineAdStateCallback kind 2
                    // records a native success on that row.
                    InlineAdRequestCallback failedCallback = new InlineAdRequestCallback(arrayList2, map2, adCallback3, activity, str, 0);
                    AdLoaderKt.loadNativeAdForRecycler(activity, str, booleanValue, false, adInListDataModel3, i, "inl",
                            failedCallback, new InlineAdStateCallback(arrayList2, map2, adCallback3, 2));
                }
                return Unit.INSTANCE;
            case 2:
                AdInListDataModel adInListDataModel4 = (AdInListDataModel) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Function1 adCallback6 = this.listener;
                ArrayList arrayList7 = this.items;
                Map map5 = this.adMap;
                int i2 = 0;
                // Records a native success: loaded is set, requested and failed are cleared, and
                // the row is stored and reported.
                if (adInListDataModel4 != null && intValue3 >= 0 && intValue3 < arrayList7.size()) {
                    ((Conversation) arrayList7.get(intValue3)).setAdListItem(adInListDataModel4);
                    ((Conversation) arrayList7.get(intValue3)).setAdLoaded(true);
                    ((Conversation) arrayList7.get(intValue3)).setAdRequested(false);
                    ((Conversation) arrayList7.get(intValue3)).setNativeAdGotFailed(false);
                    map5.put(Integer.valueOf(intValue3), arrayList7.get(intValue3));
                    adCallback6.invoke(Integer.valueOf(intValue3));
                }
                // next ad slot that is neither loaded nor failed
                Iterator it3 = arrayList7.iterator();
                // Like kind 1, this scan passes over loaded rows and rows whose native ad
                // failed.
                while (true) {
                    if (!it3.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    Conversation conversation2 = (Conversation) it3.next();
                    if (Intrinsics.areEqual(conversation2.isAd(), "AD") && !conversation2.isAdLoaded() && !conversation2.isNativeAdGotFailed()) {
                        break;
                    }
                    i2++;
                }
                // Each success here starts the request for the next pending row, so rows load one
                // after another. A failure on that row goes to kind 3, which reaches the default
                // branch. A success goes to InlineAdStateCallback kind 7, which reaches its
                // native-success default.
                if (i2 >= 0 && arrayList7.size() > i2 && !((Conversation) arrayList7.get(i2)).isAdRequested()
                        && !((Conversation) arrayList7.get(i2)).isAdLoaded()) {
                    ((Conversation) arrayList7.get(i2)).setAdRequested(true);
                    boolean booleanValue2 = ((Boolean) ActivityUtils.getListNativeAdConfig().isEnabled()).booleanValue();
                    AdInListDataModel adInListDataModel5 = ((Conversation) arrayList7.get(i2)).getAdListItem();
                    String str2 = this.slotId;
                    Activity activity3 = this.activity;
                    AdLoaderKt.loadNativeAdForRecycler(activity3, str2, booleanValue2, false, adInListDataModel5, i2, "inl",
                            new InlineAdRequestCallback(arrayList7, map5, adCallback6, activity3, str2, 3),
                            new InlineAdStateCallback(arrayList7, map5, adCallback6, 7));
                }
                return Unit.INSTANCE;
            default:
                // Reached for kind 3 and any other unlisted value. It records a native failure and
                // requests a banner like kind 0, with the banner outcome written by
                // InlineAdStateCallback kinds 3 (failed) and 4 (loaded).
                AdInListDataModel adInListDataModel6 = (AdInListDataModel) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (adInListDataModel6 != null && intValue4 >= 0) {
                    ArrayList arrayList9 = this.items;
                    if (intValue4 < arrayList9.size()) {
                        ((Conversation) arrayList9.get(intValue4)).setAdListItem(adInListDataModel6);
                        ((Conversation) arrayList9.get(intValue4)).setAdLoaded(false);
                        ((Conversation) arrayList9.get(intValue4)).setAdRequested(false);
                        ((Conversation) arrayList9.get(intValue4)).setNativeAdGotFailed(true);
                        Map map7 = this.adMap;
                        map7.put(Integer.valueOf(intValue4), arrayList9.get(intValue4));
                        Function1 adCallback8 = this.listener;
                        adCallback8.invoke(Integer.valueOf(intValue4));
                        ((Conversation) arrayList9.get(intValue4)).setBannerAdRequested(true);
                        AdInListDataModel adListItem3 = ((Conversation) arrayList9.get(intValue4)).getAdListItem();
                        InlineAdStateCallback loadedCallback2 = new InlineAdStateCallback(arrayList9, map7, adCallback8, 3);
                        InlineAdStateCallback failedCallback2 = new InlineAdStateCallback(arrayList9, map7, adCallback8, 4);
                        AdLoaderKt.loadInlineBannerInListDefault(this.activity, this.slotId, true, adListItem3, intValue4, "inl",
                                null, loadedCallback2, failedCallback2, 1216);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
