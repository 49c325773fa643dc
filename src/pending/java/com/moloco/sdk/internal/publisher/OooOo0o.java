/*
 * Function-reference object for BannerKt.createXenossAggregatedAdShowListener. The shared INSTANCE
 * takes a VastAdShowListener and returns a new OooOo wrapping it, so callers can pass this factory
 * wherever a one-argument function is needed.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.intrinsics.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener;

public final class OooOo0o extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity and the name and signature strings only describe the target to the base class;
     * invoke does not use them.
     */
    public static final OooOo0o INSTANCE = new OooOo0o(1, BannerKt.class, "createXenossAggregatedAdShowListener", "createXenossAggregatedAdShowListener(Lcom/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/VastAdShowListener;)Lcom/moloco/sdk/internal/publisher/BannerKt$createXenossAggregatedAdShowListener$1;", 1);

    public OooOo0o(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        VastAdShowListener vastAdShowListener = (VastAdShowListener) obj;
        // A null argument fails here before any wrapper is built.
        Intrinsics.checkNotNullParameter(vastAdShowListener, "p0");
        return new OooOo(vastAdShowListener);
    }
}
