/*
 * State wrapping a VastDecRenderer; since no equals override is declared, equality is identity.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastDecRenderer;

public final class DecAdState extends AdState {
    public final VastDecRenderer viewModel;

    public DecAdState(VastDecRenderer viewModel) {
        this.viewModel = viewModel;
    }
}
