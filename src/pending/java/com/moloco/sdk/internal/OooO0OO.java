/*
 * Holds a persistent HTTP request object in an immutable field and rejects null at construction.
 */
package com.moloco.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class OooO0OO {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.OooO0o0 HISPj7KHQ7;

    public OooO0OO(com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.OooO0o0 persistentHttpRequest) {
        Intrinsics.checkNotNullParameter(persistentHttpRequest, "persistentHttpRequest");
        this.HISPj7KHQ7 = persistentHttpRequest;
    }
}
