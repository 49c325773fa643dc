/*
 * RelativeLayout subclass that adds no behavior; it has only the single-Context constructor.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class NativeAdRootLayout extends RelativeLayout {

    public NativeAdRootLayout(Context context) {
        super(context);
    }
}
