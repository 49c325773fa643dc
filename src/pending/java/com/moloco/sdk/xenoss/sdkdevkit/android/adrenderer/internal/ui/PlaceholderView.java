/*
 * A plain View built from a context only, with no drawing or layout of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {
    public static final int DEFAULT_FLAGS = 0;

    public PlaceholderView(Context context) {
        super(context);
    }
}
