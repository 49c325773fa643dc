package com.selrabex.common.utilities.ads.model

/** The ads cached under one key: how many to keep, and the slots themselves. */
class AdsCachedModel(
    var adListSize: Int,
    var keyFrom: String,
    var cachedAdList: ArrayList<AdDataModel>
)
