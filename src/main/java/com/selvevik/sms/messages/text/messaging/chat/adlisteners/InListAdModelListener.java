/*
 * Routes per-position ad results for an in-list ad slot. A loaded ad goes to the load action. A
 * failure either goes to the fail action or starts a fresh inline banner request for the same
 * position. The Unit return values satisfy the Kotlin-declared listener interface.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import android.content.Context;

import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InListAdModelListener implements CommonAdModelListener {
    public final String adKey;
    public final int adVolume;
    public final Function2 eventCallback;
    public final Context context;
    /**
     * Used only when forFailInlineBannerOrListener is true; otherwise a failure starts a banner
     * load instead.
     */
    public final AdInListAction earliestFailAction;
    public final boolean forFailInlineBannerOrListener;
    public final AdInListAction earliestAdLoadAction;
    public final boolean isAdaptive;
    public final String placementName;
    public final AdInListDataModel dataModel;
    public final Function2 failedCallback;

    public InListAdModelListener(AdInListAction earliestAdLoadAction, boolean forFailInlineBannerOrListener, AdInListAction earliestFailAction, Context context, String placementName, boolean isAdaptive, AdInListDataModel dataModel, String adKey, int adVolume, Function2 eventCallback, Function2 failedCallback) {
        this.earliestAdLoadAction = earliestAdLoadAction;
        this.forFailInlineBannerOrListener = forFailInlineBannerOrListener;
        this.earliestFailAction = earliestFailAction;
        this.context = context;
        this.placementName = placementName;
        this.isAdaptive = isAdaptive;
        this.dataModel = dataModel;
        this.adKey = adKey;
        this.adVolume = adVolume;
        this.eventCallback = eventCallback;
        this.failedCallback = failedCallback;
    }

    @Override
    public Unit onLoadData(AdDataModel adDataModel, int i) {
        // The position i is boxed so it fits the two-argument action's Object parameters.
        this.earliestAdLoadAction.invoke(adDataModel, Integer.valueOf(i));
        return Unit.INSTANCE;
    }

    @Override
    public Unit onFailedData(AdDataModel adDataModel, int i) {
        if (this.forFailInlineBannerOrListener) {
            this.earliestFailAction.invoke(adDataModel, Integer.valueOf(i));
        } else {
            // The fallback passes "bkup_b" as its tag and true as the last flag, and position i is
            // passed on unchanged. It reuses the same eventCallback and failedCallback, so the
            // banner's outcome reaches the caller through the callbacks it already supplied.
            AdLoaderKt.loadInlineBannerInList(this.context, this.placementName, this.isAdaptive, this.dataModel, i, "bkup_b", this.adKey, this.adVolume, this.eventCallback, this.failedCallback, true);
        }
        return Unit.INSTANCE;
    }
}
