package com.moloco.sdk.internal.ortb;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.serialization.Json;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.moloco.sdk.internal.AssetInfo;
import com.moloco.sdk.internal.ResultValue;
import com.moloco.sdk.internal.ValueHolder;
import com.moloco.sdk.internal.ortb.model.OrtbItemList;

/**
 * Coroutine body that decodes $payload into an OrtbItemList and fills in auction prices. It has no
 * suspension point, so it finishes in a single run.
 */
public final class BidResponseParser extends SuspendLambda implements Function2 {
    public final OrtbJsonHolder $jsonHolder;
    public final String $payload;

    public BidResponseParser(OrtbJsonHolder ortbJsonHolder, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.$jsonHolder = ortbJsonHolder;
        this.$payload = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each call gets a fresh instance carrying the same holder and payload.
        return new BidResponseParser(this.$jsonHolder, this.$payload, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BidResponseParser) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AssetInfo assetInfo;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any Exception from decoding or price substitution is returned as a ResultValue instead
        // of being thrown. Success is wrapped in a ValueHolder.
        try {
            Json json = this.$jsonHolder.json;
            String decodeFromString = this.$payload;
            // Dereferences json so that a null one fails here, inside the try, and comes back as a
            // ResultValue.
            json.getClass();
            OrtbItemList formatBidPrices = OrtbBidUtilsKt.formatBidPrices((OrtbItemList) json.decodeFromString(decodeFromString, OrtbItemList.Companion.serializer()));
            assetInfo = new ValueHolder(formatBidPrices);
        } catch (Exception e) {
            assetInfo = new ResultValue(e);
        }
        return assetInfo;
    }
}
