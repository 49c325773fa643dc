/*
 * Builds a DisplayInfo from the screen sizes AppHelper reports for the context (pixels, dp,
 * density and density dpi), plus the physical horizontal and vertical dpi from the context's
 * display metrics.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper;
import com.moloco.sdk.common_adapter_internal.AdapterResult;

public final class DisplayInfoProvider {
    public final Context context;

    public DisplayInfoProvider(Context context) {
        this.context = context;
    }

    public final DisplayInfo getDisplayInfo() {
        AdapterResult screenInfo = new AppHelper(this.context).getScreenInfo();
        // xdpi and ydpi are physical pixels per inch and can differ from the density bucket in
        // densityDpi.
        float f = this.context.getResources().getDisplayMetrics().xdpi;
        float f2 = this.context.getResources().getDisplayMetrics().ydpi;
        return new DisplayInfo(screenInfo.widthPixels, screenInfo.widthDp, screenInfo.heightPixels, screenInfo.heightDp, screenInfo.density, screenInfo.densityDpi, f, f2);
    }
}
