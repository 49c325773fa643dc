/*
 * Removes one AdDataModel from the cached ad list it belongs to, run as a Kotlin Function0
 * callback. The type field picks the AdCacheManager key, keyFrom picks the first AdsCachedModel
 * group with that key, and adModel is removed from that group's cached list. Every branch returns
 * Unit.INSTANCE and does nothing when the key, the group or the list is absent.
 */
package com.selvevik.sms.messages.text.messaging.chat.nativeads;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Removes an ad from the cached list of its type (native, interstitial or reward); type 1 delegates to AppOpenAdManager. */
public final class CachedAdRemover implements Function0 {

    /**
     * 0 selects the native list, 2 the interstitial list, and the default branch uses the reward
     * list.
     */
    public final int type;

    public final AdDataModel adModel;

    /**
     * Compared with Intrinsics.areEqual, so a null keyFrom matches a group whose keyFrom is also
     * null.
     */
    public final String keyFrom;

    /**
     * Argument order differs from field order: the int type comes last.
     */
    public CachedAdRemover(AdDataModel adDataModel, String keyFrom, int type) {
        this.type = type;
        this.adModel = adDataModel;
        this.keyFrom = keyFrom;
    }

    @Override
    public final Object invoke() {
        // Holds the matched group; only one case runs per call, so the branches never see each
        // other's match.
        Object obj = null;
        switch (this.type) {
            case 0: {
                // Example: with type 0 and native groups keyed "a", "b", "b", keyFrom "b" stops at
                // the second group, and the third is never checked.
                List list = (List) AdCacheManager.getAdsCache().get("native");
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), this.keyFrom)) {
                                obj = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                AdsCachedModel adsCachedModel = (AdsCachedModel) obj;
                ArrayList cachedAdList = adsCachedModel != null ? adsCachedModel.getCachedAdList() : null;
                // contains guards the removal, and remove drops only the first equal element, so a
                // model listed twice keeps one copy.
                if (cachedAdList != null && ListUtils.contains(cachedAdList, this.adModel)) {
                    TypeIntrinsics.asMutableCollection(cachedAdList).remove(this.adModel);
                }
                // Callers get Unit either way; nothing reports whether a removal happened.
                return Unit.INSTANCE;
            }
            // Type 1 (the app-open cache) is in CachedAdRemoverLibraryCases: nothing creates it;
            // AppOpenAdManager.showAdIfAvailable drops its ad through its own lambda.
            case 2: {
                List list = (List) AdCacheManager.getAdsCache().get("interstitial");
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), this.keyFrom)) {
                                obj = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                AdsCachedModel adsCachedModel = (AdsCachedModel) obj;
                // Same steps as the native branch, against the interstitial list.
                ArrayList cachedAdList = adsCachedModel != null ? adsCachedModel.getCachedAdList() : null;
                if (cachedAdList != null && ListUtils.contains(cachedAdList, this.adModel)) {
                    TypeIntrinsics.asMutableCollection(cachedAdList).remove(this.adModel);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any type other than 0 or 2 reaches this lookup on the reward key.
                List list = (List) AdCacheManager.getAdsCache().get("reward");
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((AdsCachedModel) next).getKeyFrom(), this.keyFrom)) {
                                obj = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                AdsCachedModel adsCachedModel = (AdsCachedModel) obj;
                ArrayList cachedAdList = adsCachedModel != null ? adsCachedModel.getCachedAdList() : null;
                if (cachedAdList != null && ListUtils.contains(cachedAdList, this.adModel)) {
                    TypeIntrinsics.asMutableCollection(cachedAdList).remove(this.adModel);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
