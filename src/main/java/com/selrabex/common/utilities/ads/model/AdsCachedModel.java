package com.selrabex.common.utilities.ads.model;

import java.util.ArrayList;

/** The ads cached under one key: how many to keep, and the slots themselves. */
public class AdsCachedModel {
    private final int adListSize;
    private final String keyFrom;
    private final ArrayList<AdDataModel> cachedAdList;

    public AdsCachedModel(int adListSize, String keyFrom, ArrayList<AdDataModel> cachedAdList) {
        this.adListSize = adListSize;
        this.keyFrom = keyFrom;
        this.cachedAdList = cachedAdList;
    }

    public int getAdListSize() {
        return adListSize;
    }

    public String getKeyFrom() {
        return keyFrom;
    }

    public ArrayList<AdDataModel> getCachedAdList() {
        return cachedAdList;
    }
}
