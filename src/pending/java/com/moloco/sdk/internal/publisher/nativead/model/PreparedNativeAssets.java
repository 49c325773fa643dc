/*
 * Holds the result of preparing native ad assets: four maps from integer asset id to prepared
 * data, image, title and video assets, plus a list of failed assets. Callers look up an asset by
 * id through the getters, which return null when the id is absent. equals, hashCode and toString
 * cover all five collections, so two results compare by content.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.moloco.sdk.internal.ilrd.DispatchingThunk;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PreparedNativeAssets {

    public final LinkedHashMap<Integer, DataAsset> data;

    public final ArrayList failedAssets;

    public final LinkedHashMap<Integer, UriAsset> images;

    public final LinkedHashMap<Integer, TitleAsset> titles;

    public final LinkedHashMap<Integer, VastAsset> videos;

    public PreparedNativeAssets(LinkedHashMap<Integer, DataAsset> data, LinkedHashMap<Integer, UriAsset> images, LinkedHashMap<Integer, TitleAsset> titles, LinkedHashMap<Integer, VastAsset> videos, ArrayList failedAssets) {
        this.data = data;
        this.images = images;
        this.titles = titles;
        this.videos = videos;
        this.failedAssets = failedAssets;
        NotificationChannelUtils.dispatch(new DispatchingThunk(this, 3));
    }

    /**
     * Returns null when no data asset has this id, and also when the stored asset's text is null.
     */
    public final String getDataText(int assetId) {
        DataAsset dataAsset = this.data.get(Integer.valueOf(assetId));
        if (dataAsset != null) {
            return dataAsset.text;
        }
        return null;
    }

    /**
     * Returns null when no image has this id; a stored UriAsset may also hold a null uri, which is
     * returned as is.
     */
    public final Uri getImageUri(int assetId) {
        UriAsset uriAsset = this.images.get(Integer.valueOf(assetId));
        if (uriAsset != null) {
            return uriAsset.uri;
        }
        return null;
    }

    /**
     * Folds the hashes as (((data*31+images)*31+titles)*31+videos)*31+failedAssets in int
     * arithmetic, which wraps on overflow. With four empty maps (hash 0) and an empty list (hash
     * 1), the result is 1.
     */
    public int hashCode() {
        return this.failedAssets.hashCode() + ((this.videos.hashCode() + ((this.titles.hashCode() + ((this.images.hashCode() + (this.data.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        LinkedHashMap<Integer, DataAsset> linkedHashMap = this.data;
        LinkedHashMap<Integer, UriAsset> linkedHashMap2 = this.images;
        LinkedHashMap<Integer, TitleAsset> linkedHashMap3 = this.titles;
        LinkedHashMap<Integer, VastAsset> linkedHashMap4 = this.videos;
        ArrayList arrayList = this.failedAssets;
        StringBuilder sb = new StringBuilder();
        sb.append("PreparedNativeAssets(data=");
        sb.append(linkedHashMap);
        sb.append(", images=");
        sb.append(linkedHashMap2);
        sb.append(", titles=");
        sb.append(linkedHashMap3);
        sb.append(", videos=");
        sb.append(linkedHashMap4);
        sb.append(", failedAssets=");
        sb.append(arrayList);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Map equality ignores LinkedHashMap insertion order, so the same id-to-asset pairs stored in
     * a different order still compare equal. This agrees with hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedNativeAssets)) {
            return false;
        }
        PreparedNativeAssets preparedNativeAssets = (PreparedNativeAssets) obj;
        return this.data.equals(preparedNativeAssets.data) && this.images.equals(preparedNativeAssets.images) && this.titles.equals(preparedNativeAssets.titles) && this.videos.equals(preparedNativeAssets.videos) && this.failedAssets.equals(preparedNativeAssets.failedAssets);
    }
}
