package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;
import java.util.List;

public final class CreativeDetails {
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
     * through OooO0o0.Oooo0OO; dimensions, title, offset, duration and clickData are stored
     * unchecked.
     */
    public CreativeDetails(Integer width, Integer height, String title, IconOffset offset, Long duration, ClickData clickData, List viewTrackingUrlList, CreativeResource resource) {
        OooO0o0.Oooo0OO(viewTrackingUrlList, "viewTrackingUrlList");
        OooO0o0.Oooo0OO(resource, "resource");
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
