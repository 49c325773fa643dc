/*
 * Bundles three asset lists (data, title, video) and one media reference into one value with final
 * fields; the constructor stores the given lists without copying them.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import com.selvevik.sms.messages.text.messaging.chat.spantext.MediaReference;

import java.util.List;

public final class AssetLists {

    public final Object dataList;

    public final MediaReference mediaRef;

    public final Object titleList;

    public final Object videoList;

    public AssetLists(List dataList, MediaReference mediaRef, List titleList, List videoList) {
        this.dataList = dataList;
        this.mediaRef = mediaRef;
        this.titleList = titleList;
        this.videoList = videoList;
    }
}
