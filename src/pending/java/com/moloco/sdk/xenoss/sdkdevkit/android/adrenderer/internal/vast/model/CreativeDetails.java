/*
 * Carries one creative's optional size, title, offset, duration and click data, plus a required
 * list of view-tracking URLs and a resource, all set once by the constructor and read through
 * public final fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CreativeDetails {
    /**
     * Width and height are boxed, so null can be stored; readers must check for it before unboxing
     * to int.
     */
    public final Integer width;
    public final Integer height;
    public final String title;
    public final IconOffset offset;
    public final Long duration;
    public final ClickData clickData;
    public final List viewTrackingUrls;
    public final CreativeResource resource;

    /**
     * viewTrackingUrlList is stored as viewTrackingUrls without copying. Only it and resource pass
     * through Intrinsics.checkNotNullParameter; dimensions, title, offset, duration and clickData are stored
     * unchecked.
     */
    public CreativeDetails(Integer width, Integer height, String title, IconOffset offset, Long duration, ClickData clickData, List viewTrackingUrlList, CreativeResource resource) {
        // Both checks run before any assignment, so a null list or resource makes the constructor
        // throw before any field is written.
        Intrinsics.checkNotNullParameter(viewTrackingUrlList, "viewTrackingUrlList");
        Intrinsics.checkNotNullParameter(resource, "resource");
        this.width = width;
        this.height = height;
        this.title = title;
        this.offset = offset;
        this.duration = duration;
        this.clickData = clickData;
        this.viewTrackingUrls = viewTrackingUrlList;
        this.resource = resource;
    }
}
