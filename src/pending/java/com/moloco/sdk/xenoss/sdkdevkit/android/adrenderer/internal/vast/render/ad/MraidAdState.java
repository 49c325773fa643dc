/*
 * State wrapping a MraidAdController; since no equals override is declared, equality is by
 * identity.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdController;

public final class MraidAdState extends AdState {
    public final MraidAdController viewModel;

    public MraidAdState(MraidAdController viewModel) {
        this.viewModel = viewModel;
    }
}
