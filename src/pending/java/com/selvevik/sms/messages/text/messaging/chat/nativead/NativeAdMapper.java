/*
 * Adapts one AppLovinNativeAdImpl to the Mapper interface, with kind choosing which of its static
 * methods apply feeds the input to.
 */
package com.selvevik.sms.messages.text.messaging.chat.nativead;

import com.applovin.impl.f5;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

import com.selvevik.sms.messages.text.messaging.chat.mapping.Mapper;

public final class NativeAdMapper implements Mapper {
    public final int kind;
    public final AppLovinNativeAdImpl nativeAd;

    public NativeAdMapper(AppLovinNativeAdImpl appLovinNativeAdImpl, int kind) {
        this.kind = kind;
        this.nativeAd = appLovinNativeAdImpl;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.mapping.Mapper
    public final Object apply(Object obj) {
        int kind = this.kind;
        AppLovinNativeAdImpl appLovinNativeAdImpl = this.nativeAd;
        // Kind 0 expects an f5 input and every other kind expects a JSONArray. The cast throws
        // ClassCastException when the input has the other type.
        switch (kind) {
            case 0:
                return AppLovinNativeAdImpl.eyd3OXAZgV(appLovinNativeAdImpl, (f5) obj);
            default:
                return AppLovinNativeAdImpl.DxDJysLV5r(appLovinNativeAdImpl, (JSONArray) obj);
        }
    }
}
