/*
 * Handles an in-list banner result and keeps the ad chain going over a shared list of Conversation
 * rows. When a banner fails, it marks the row and starts a native ad request for it unless one is
 * already pending, wiring AdListCallback instances to receive that result. Mode 1 and the default
 * mode then scan the list for the next ad row still needing a banner and request it with a fresh
 * pair of callbacks, so one result can trigger the next request. The rows, position map and
 * onItemChanged are shared by reference with every callback created here.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import android.app.Activity;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Handles the result of an in-list banner request.
 * Mode 0: banner failed, falls back to a native ad.
 * Mode 1: banner failed, falls back to a native ad and requests the next pending banner.
 * Other modes: banner loaded, requests the next pending banner.
 */
public final class BannerAdLoader implements Function2
{
    /**
     * Chooses the branch in invoke; the six-argument constructor takes it explicitly and the
     * five-argument one fixes it at 0.
     */
    public final int mode;
    /**
     * Passed unchanged to every load call and to each BannerAdLoader created here.
     */
    public final String adTag;
    public final Activity activity;
    public final ArrayList conversations;
    public final Map adsByPosition;
    public final Function1 onItemChanged;

    public BannerAdLoader(final ArrayList list, final Activity activity, final String s, final Map map, final Function1 function1, final int mode) {
        this.mode = mode;
        this.conversations = list;
        this.activity = activity;
        this.adTag = s;
        this.adsByPosition = map;
        this.onItemChanged = function1;
    }

    /**
     * Used by mode 1 for its follow-up request, so that request's failure path runs mode 0, which
     * may start a native ad but never requests another banner.
     */
    public BannerAdLoader(final ArrayList list, final Map map, final Function1 function1, final Activity activity, final String s) {
        this.mode = 0;
        this.conversations = list;
        this.adsByPosition = map;
        this.onItemChanged = function1;
        this.activity = activity;
        this.adTag = s;
    }

    /**
     * The arguments are the ad model (or null) and the boxed row index. A null model or an
     * out-of-range index skips the row update, but in mode 1 and the default mode the scan for the
     * next banner still runs.
     */
    public final Object invoke(final Object o, final Object o2) {
        switch(this.mode) {
            case 0: {
                final AdInListDataModel adInListDataModel = (AdInListDataModel)o;
                final int intValue = (int)o2;
                if (adInListDataModel != null && intValue >= 0 && intValue < this.conversations.size()) {
                    ((Conversation) this.conversations.get(intValue)).setAdListItem(adInListDataModel);
                    ((Conversation) this.conversations.get(intValue)).setBannerGotLoaded(false);
                    ((Conversation) this.conversations.get(intValue)).setBannerAdRequested(false);
                    ((Conversation) this.conversations.get(intValue)).setBannerAdGotFailed(true);
                    this.adsByPosition.put(o2, this.conversations.get(intValue));
                    this.onItemChanged.invoke(o2);
                    // Guards against a second native request for the same row; the flag is set
                    // before the load call, so a repeated banner failure finds it already true.
                    if (!((Conversation) this.conversations.get(intValue)).isAdRequested()) {
                        ((Conversation) this.conversations.get(intValue)).setAdRequested(true);
                        final boolean booleanValue = ActivityUtils.getListNativeAdConfig().isEnabled();
                        final AdInListDataModel adListItem = ((Conversation)this.conversations.get(intValue)).getAdListItem();
                        final Map map = this.adsByPosition;
                        final ArrayList list = this.conversations;
                        // Results go to AdListCallback modes 6 and 7, which mark the native ad on
                        // this row as failed or loaded.
                        AdLoaderKt.loadNativeAdForRecycler(this.activity, this.adTag, booleanValue, false, adListItem, intValue, "inl", new AdListCallback(list, map, this.onItemChanged, 6), new AdListCallback(list, map, this.onItemChanged, 7));
                    }
                    break;
                }
                break;
            }
            case 1:
            {
                final AdInListDataModel adInListDataModel2 = (AdInListDataModel)o;
                final int intValue2 = (int)o2;
                if (adInListDataModel2 != null && intValue2 >= 0 && intValue2 < this.conversations.size()) {
                    ((Conversation) this.conversations.get(intValue2)).setAdListItem(adInListDataModel2);
                    ((Conversation) this.conversations.get(intValue2)).setBannerGotLoaded(false);
                    ((Conversation) this.conversations.get(intValue2)).setBannerAdRequested(false);
                    ((Conversation) this.conversations.get(intValue2)).setBannerAdGotFailed(true);
                    this.adsByPosition.put(o2, this.conversations.get(intValue2));
                    this.onItemChanged.invoke(o2);
                    if (!((Conversation) this.conversations.get(intValue2)).isAdRequested()) {
                        ((Conversation) this.conversations.get(intValue2)).setAdRequested(true);
                        // Same fallback as mode 0, but with AdListCallback modes 1 and 2, which
                        // set the same flags as modes 6 and 7.
                        AdLoaderKt.loadNativeAdForRecycler(this.activity, this.adTag, ActivityUtils.getListNativeAdConfig().isEnabled(), false, ((Conversation) this.conversations.get(intValue2)).getAdListItem(), intValue2, "inl", new AdListCallback(this.conversations, this.adsByPosition, this.onItemChanged, 1), new AdListCallback(this.conversations, this.adsByPosition, this.onItemChanged, 2));
                    }
                }
                // Find the first ad row whose banner has neither loaded nor failed
                final Iterator iterator = this.conversations.iterator();
                int n = 0;
                int index;
                boolean b;
                do {
                    index = n;
                    if (!iterator.hasNext()) {
                        // -1 means no row matched, and the bounds check below then skips the
                        // request.
                        index = -1;
                        break;
                    }
                    final Conversation conversation = (Conversation) iterator.next();
                    // A row counts as an ad row only when isAd() equals "AD", and rows whose
                    // banner already loaded or failed are passed over. For example, with rows
                    // [message, AD loaded, AD failed, AD untouched] the scan stops at index 3.
                    b = Intrinsics.areEqual(conversation.isAd(), "AD");
                    if (b && !conversation.isBannerGotLoaded()) {
                        if (!conversation.isBannerAdGotFailed()) {
                            break;
                        }
                    }
                    ++n;
                } while (true);
                // Only the first matching row is considered: if it already has a banner request in
                // flight, nothing new is requested even when later rows would qualify.
                if (index >= 0 && this.conversations.size() > index && !((Conversation) this.conversations.get(index)).isBannerAdRequested() && !((Conversation) this.conversations.get(index)).isBannerGotLoaded()) {
                    ((Conversation) this.conversations.get(index)).setBannerAdRequested(true);
                    // The follow-up uses a mode-0 BannerAdLoader and AdListCallback mode 3, and
                    // neither of them scans for another banner, so the chain ends after this
                    // request.
                    AdLoaderKt.loadInlineBannerInListDefault(this.activity, this.adTag, ActivityUtils.getListNativeAdConfig().isEnabled(), ((Conversation) this.conversations.get(index)).getAdListItem(), index, "inl", null, new BannerAdLoader(this.conversations, this.adsByPosition, this.onItemChanged, this.activity, this.adTag), new AdListCallback(this.conversations, this.adsByPosition, this.onItemChanged, 3), 1216);
                    break;
                }
                break;
            }
            default:{
                final AdInListDataModel adInListDataModel3 = (AdInListDataModel)o;
                final int intValue3 = (int)o2;
                if (adInListDataModel3 != null && intValue3 >= 0 && intValue3 < this.conversations.size()) {
                    ((Conversation) this.conversations.get(intValue3)).setAdListItem(adInListDataModel3);
                    ((Conversation) this.conversations.get(intValue3)).setBannerGotLoaded(true);
                    ((Conversation) this.conversations.get(intValue3)).setBannerAdRequested(false);
                    ((Conversation) this.conversations.get(intValue3)).setBannerAdGotFailed(false);
                    this.adsByPosition.put(o2, this.conversations.get(intValue3));
                    this.onItemChanged.invoke(o2);
                }
                // Find the first ad row whose banner has not loaded yet
                final Iterator iterator2 = this.conversations.iterator();
                int n2 = 0;
                int index2;
                while (true) {
                    index2 = n2;
                    if (!iterator2.hasNext()) {
                        index2 = -1;
                        break;
                    }
                    final Conversation conversation2 = (Conversation) iterator2.next();
                    // Unlike the mode-1 scan, failed banners are not skipped here, so a row whose
                    // banner failed and is no longer marked requested passes the check below and
                    // is requested again.
                    if (Intrinsics.areEqual(conversation2.isAd(), "AD")) {
                        if (!conversation2.isBannerGotLoaded()) {
                            break;
                        }
                    }
                    ++n2;
                }
                if (index2 >= 0 && this.conversations.size() > index2 && !((Conversation)this.conversations.get(index2)).isBannerAdRequested() && !((Conversation)this.conversations.get(index2)).isBannerGotLoaded()) {
                    ((Conversation) this.conversations.get(index2)).setBannerAdRequested(true);
                    // Read fresh for each request, so a config change between results affects the
                    // next banner.
                    final boolean booleanValue2 = ActivityUtils.getListNativeAdConfig().isEnabled();
                    final AdInListDataModel adListItem2 = ((Conversation)this.conversations.get(index2)).getAdListItem();
                    // Failure goes to a mode-1 BannerAdLoader, which falls back to a native ad
                    // and requests the next banner. Success goes to AdListCallback mode 0.
                    AdLoaderKt.loadInlineBannerInListDefault(this.activity, this.adTag, booleanValue2, adListItem2, index2, "inl", null, new BannerAdLoader(this.conversations, this.activity, this.adTag, this.adsByPosition, this.onItemChanged, 1), new AdListCallback(this.conversations, this.adsByPosition, this.onItemChanged, 0), 1216);
                    break;                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
