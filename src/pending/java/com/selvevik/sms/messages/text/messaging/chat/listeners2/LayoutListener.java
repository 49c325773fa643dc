/*
 * Forwards each global-layout pass of a view tree to one of two static calls, casting a target and
 * two captured objects according to kind. The listener runs on every layout pass until it is
 * removed from the ViewTreeObserver, not just once.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.d1;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.yc;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * The field names do not fit every branch: in the default branch, sentBy holds a byte array
     * and rootView holds a WatermarkData.
     */
    public final Object value;
    public final Object sentBy;
    public final Object rootView;

    public LayoutListener(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.value = obj;
        this.sentBy = obj2;
        this.rootView = obj3;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                View view = (View)sentBy;
                FrameLayout frameLayout = (FrameLayout)rootView;
                d1.R7N8DF4OVS((d1)value, view, frameLayout);
                return;
            default:
                byte[] bArr = (byte[])sentBy;
                WatermarkData watermarkData = (WatermarkData)rootView;
                yc.a((yc)value, bArr, watermarkData);
                return;
        }
    }
}
