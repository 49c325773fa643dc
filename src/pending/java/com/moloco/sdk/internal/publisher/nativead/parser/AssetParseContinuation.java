/*
 * Kotlin coroutine continuation for the suspending parseImageAsset; its fields keep the image
 * asset, the last resume result and the state label while the function is suspended.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.internal.publisher.nativead.model.OriginImageAsset;

public final class AssetParseContinuation extends ContinuationImpl {
    public OriginImageAsset asset;
    public Object result;
    public int label;

    public AssetParseContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores the value it was resumed with, then re-enters parseImageAsset with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return NativeAssetParser.parseImageAsset(null, null, this);
    }
}
