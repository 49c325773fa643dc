/*
 * Writes an ad result into one Conversation row the way AdListCallback does, and also adds the row
 * index to a shared HashSet so the caller can later tell which positions changed. The mode picks
 * between the banner-loaded, native-failed and native-loaded flag sets. Each branch that passes
 * its checks then stores the row in the position map, calls onItemChanged and records the index,
 * in that order.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * Like {@link AdListCallback}, but also records each updated position.
 * Mode 0 marks a loaded banner, mode 1 a failed native ad, any other mode a loaded native ad.
 */
public final class TrackingAdListCallback implements Function2
{
    public final int mode;

    /**
     * Supplied by the caller and shared by reference; being a set, it keeps each index once no
     * matter how many results arrive for it.
     */
    public final HashSet updatedPositions;

    public final Function1 onItemChanged;

    public final Map adsByPosition;

    public final ArrayList conversations;

    public TrackingAdListCallback(final ArrayList list, final Map map, final Function1 function1, final HashSet set, final int mode) {
        this.mode = mode;
        this.conversations = list;
        this.adsByPosition = map;
        this.onItemChanged = function1;
        this.updatedPositions = set;
    }

    /**
     * Expects an AdInListDataModel or null and an Integer index. A null model or an index outside
     * the list leaves the row, map and set untouched; for example, with 3 rows, index 2 is updated
     * and index 3 is ignored.
     */
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                final AdInListDataModel adInListDataModel = (AdInListDataModel) o;
                final int intValue = (int) o2;
                if (adInListDataModel != null && intValue >= 0 && intValue < this.conversations.size()) {
                    ((Conversation) this.conversations.get(intValue)).setAdListItem(adInListDataModel);
                    ((Conversation) this.conversations.get(intValue)).setAdLoaded(true);
                    ((Conversation) this.conversations.get(intValue)).setAdRequested(false);
                    ((Conversation) this.conversations.get(intValue)).setNativeAdGotFailed(false);
                    this.adsByPosition.put(o2, this.conversations.get(intValue));
                    this.onItemChanged.invoke(o2);
                    // Added after onItemChanged runs, so code inside that callback does not yet
                    // see this index in the set.
                    this.updatedPositions.add(o2);
                    break;
                }
                break;
            }
            case 1: {
                final AdInListDataModel adInListDataModel2 = (AdInListDataModel) o;
                final int intValue2 = (int) o2;
                if (adInListDataModel2 != null && intValue2 >= 0 && intValue2 < this.conversations.size()) {
                    ((Conversation) this.conversations.get(intValue2)).setAdListItem(adInListDataModel2);
                    ((Conversation) this.conversations.get(intValue2)).setAdLoaded(false);
                    ((Conversation) this.conversations.get(intValue2)).setAdRequested(false);
                    ((Conversation) this.conversations.get(intValue2)).setNativeAdGotFailed(true);
                    this.adsByPosition.put(o2, this.conversations.get(intValue2));
                    this.onItemChanged.invoke(o2);
                    this.updatedPositions.add(o2);
                    break;
                }
                break;
            }
            case 0: {
                final AdInListDataModel adInListDataModel3 = (AdInListDataModel) o;
                final int intValue3 = (int) o2;
                // Mode 0 touches only the banner flags, so any native-ad flags on the row stay as
                // they were.
                if (adInListDataModel3 != null && intValue3 >= 0 && intValue3 < this.conversations.size()) {
                    ((Conversation) this.conversations.get(intValue3)).setAdListItem(adInListDataModel3);
                    ((Conversation) this.conversations.get(intValue3)).setBannerGotLoaded(true);
                    ((Conversation) this.conversations.get(intValue3)).setBannerAdRequested(false);
                    ((Conversation) this.conversations.get(intValue3)).setBannerAdGotFailed(false);
                    this.adsByPosition.put(o2, this.conversations.get(intValue3));
                    this.onItemChanged.invoke(o2);
                    this.updatedPositions.add(o2);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
