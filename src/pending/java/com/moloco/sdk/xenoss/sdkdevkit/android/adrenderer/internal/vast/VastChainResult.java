package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.ArrayList;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastDocument;

/**
 * Result of VAST chain processing.
 *
 * wrapperImpressions: impressions of the wrappers
 * adModel: parsed VAST model
 * creatives: list of creatives
 * errors: list of errors
 */
public final class VastChainResult {
    /**
     * Has no equals or hashCode, so two results compare by identity. The lists are stored as
     * passed, not copied, and no argument is null-checked.
     */
    public final ArrayList wrapperImpressions;
    public final VastDocument adModel;
    public final ArrayList creatives;
    public final ArrayList errors;

    public VastChainResult(ArrayList wrapperImpressions, VastDocument adModel, ArrayList creatives,
            ArrayList errors) {
        this.wrapperImpressions = wrapperImpressions;
        this.adModel = adModel;
        this.creatives = creatives;
        this.errors = errors;
    }
}
