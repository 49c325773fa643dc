package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class StaticResource {
    public final String resource;
    public final CreativeType creativeType;

    /**
     * Both the resource string and its creativeType pass through Intrinsics.checkNotNullParameter before being
     * stored.
     */
    public StaticResource(String resource, CreativeType creativeType) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(creativeType, "creativeType");
        this.resource = resource;
        this.creativeType = creativeType;
    }
}
