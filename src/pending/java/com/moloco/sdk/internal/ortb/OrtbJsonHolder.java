/*
 * Wraps the Json instance that BidResponseParser decodes bid responses with; the constructor
 * rejects null.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.serialization.Json;

public final class OrtbJsonHolder {
    public final Json json;

    public OrtbJsonHolder(Json json2) {
        Intrinsics.checkNotNullParameter(json2, "json");
        this.json = json2;
    }
}
