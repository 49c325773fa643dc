/*
 * State wrapping a LinearViewModel; with no equals override, two states match only as the same
 * instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel;

public final class LinearAdState extends AdState {
    public final LinearViewModel viewModel;

    public LinearAdState(LinearViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
