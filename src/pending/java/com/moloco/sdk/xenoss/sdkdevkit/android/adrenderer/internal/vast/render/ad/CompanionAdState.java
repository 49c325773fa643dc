/*
 * State wrapping a CompanionViewModel; with no equals override, two states are equal only when
 * they are the same instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionViewModel;

public final class CompanionAdState extends AdState {
    public final CompanionViewModel viewModel;

    public CompanionAdState(CompanionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
