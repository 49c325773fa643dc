/*
 * Writes the outcome of one in-list ad request back into a shared list of Conversation rows. Each
 * instance is passed to the ad loader as a two-argument callback that receives the ad model and
 * the row index. The mode picks which group of status flags gets set on that row. After updating
 * the row, the callback stores it in the shared position map and calls onItemChanged with the
 * index so the list can redraw that item.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

/**
 * Updates a list item once its in-list ad request has finished.
 * Modes 0 and 3 mark a loaded banner, modes 1, 4 and 6 a failed native ad, any other mode a loaded native ad.
 */
public final class AdListCallback implements Function2
{
    /**
     * Fixed at construction and selects the switch branch, so one class serves as both the success
     * and the failure callback; BannerAdLoader creates instances with modes 0, 1, 2, 3, 6 and 7.
     */
    public final int mode;

    public final ArrayList conversations;

    /**
     * Keyed by the boxed index passed to invoke, so a later result for the same index replaces the
     * earlier entry.
     */
    public final Map adsByPosition;

    public final Function1 onItemChanged;

    public AdListCallback(final ArrayList list, final Map map, final Function1 function1, final int mode) {
        this.mode = mode;
        this.conversations = list;
        this.adsByPosition = map;
        this.onItemChanged = function1;
    }

    /**
     * The first argument must be an AdInListDataModel or null and the second an Integer, since a
     * null index throws on unboxing. A null model or an index outside 0 to size minus one changes
     * nothing; for example, index 5 with 5 rows is ignored.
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
                    break;
                }
                break;
            }
            case 0:
            case 3: {
                final AdInListDataModel adInListDataModel2 = (AdInListDataModel) o;
                final int intValue2 = (int) o2;
                if (adInListDataModel2 != null && intValue2 >= 0 && intValue2 < this.conversations.size()) {
                    ((Conversation) this.conversations.get(intValue2)).setAdListItem(adInListDataModel2);
                    ((Conversation) this.conversations.get(intValue2)).setBannerGotLoaded(true);
                    ((Conversation) this.conversations.get(intValue2)).setBannerAdRequested(false);
                    ((Conversation) this.conversations.get(intValue2)).setBannerAdGotFailed(false);
                    this.adsByPosition.put(o2, this.conversations.get(intValue2));
                    this.onItemChanged.invoke(o2);
                    break;
                }
                break;
            }
            case 1:
            case 4:
            case 6: {
                final AdInListDataModel adInListDataModel3 = (AdInListDataModel) o;
                final int intValue3 = (int) o2;
                if (adInListDataModel3 != null && intValue3 >= 0 && intValue3 < this.conversations.size()) {
                    ((Conversation) this.conversations.get(intValue3)).setAdListItem(adInListDataModel3);
                    ((Conversation) this.conversations.get(intValue3)).setAdLoaded(false);
                    ((Conversation) this.conversations.get(intValue3)).setAdRequested(false);
                    ((Conversation) this.conversations.get(intValue3)).setNativeAdGotFailed(true);
                    this.adsByPosition.put(o2, this.conversations.get(intValue3));
                    this.onItemChanged.invoke(o2);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
