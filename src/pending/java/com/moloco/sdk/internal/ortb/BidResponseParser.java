/*
 * Runs as a coroutine body that decodes a JSON bid-response payload into an OrtbItemList with the
 * holder's Json. It then substitutes auction prices through OrtbBidUtilsKt.formatBidPrices and
 * returns the outcome as a value instead of throwing.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.serialization.Json;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.internal.AssetInfo;
import com.moloco.sdk.internal.ResultValue;
import com.moloco.sdk.internal.ValueHolder;
import com.moloco.sdk.internal.ortb.model.OrtbItemList;

public final class BidResponseParser extends SuspendLambda implements Function2 {
    public final OrtbJsonHolder $jsonHolder;
    public final String $payload;

    public BidResponseParser(OrtbJsonHolder ortbJsonHolder, String str, Continuation continuation2) {
        super(2, continuation2);
        this.$jsonHolder = ortbJsonHolder;
        this.$payload = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BidResponseParser(this.$jsonHolder, this.$payload, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh copy and runs its body with Unit; the scope argument is only cast, never
        // read.
        return ((BidResponseParser) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AssetInfo assetInfo;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            Json json = this.$jsonHolder.json;
            String decodeFromString = this.$payload;
            json.getClass();
            // Any Exception from decoding or formatting, such as malformed JSON, is caught and
            // returned wrapped in ResultValue; a success is wrapped in ValueHolder.
            OrtbItemList formatBidPrices = OrtbBidUtilsKt.formatBidPrices((OrtbItemList) json.decodeFromString(decodeFromString, OrtbItemList.Companion.serializer()));
            assetInfo = new ValueHolder(formatBidPrices);
        } catch (Exception e) {
            assetInfo = new ResultValue(e);
        }
        return assetInfo;
    }
}
