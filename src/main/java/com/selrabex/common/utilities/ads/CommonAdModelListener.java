package com.selrabex.common.utilities.ads;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;

/** Told when the ad for one position of a list has loaded or failed. */
public interface CommonAdModelListener {
    default Unit onLoadData(AdDataModel adData, int position) {
        return Unit.INSTANCE;
    }

    default Unit onFailedData(AdDataModel adData, int position) {
        return Unit.INSTANCE;
    }
}
