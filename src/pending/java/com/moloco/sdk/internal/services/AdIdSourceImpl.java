/*
 * Looks up the advertising ID through Google Play services and turns the outcome into an
 * AdIdResult. getAdId returns AvailableAdId only when the lookup succeeds, ad tracking is not
 * limited and the id is non-null. Every other case, including any thrown error, yields the shared
 * NoAdvertisingId instance, so the result is never null.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.stdlib.ResultFailure;

public final class AdIdSourceImpl implements AdIdSource {
    public final Context context;

    public AdIdSourceImpl(Context context2) {
        this.context = context2;
    }

    public final AdIdResult getAdId() {
        AdIdResult adIdResult;
        Object obj;
        // Any Throwable, including the one Play services throws for main-thread calls, becomes a
        // failure value and ends in NoAdvertisingId.
        try {
            obj = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) (obj instanceof ResultFailure ? null : obj);
        if (info != null) {
            if (info.isLimitAdTrackingEnabled()) {
                adIdResult = NoAdvertisingId.INSTANCE;
            } else {
                String id = info.getId();
                if (id != null) {
                    adIdResult = new AvailableAdId(id);
                } else {
                    adIdResult = null;
                }
            }
            if (adIdResult != null) {
                return adIdResult;
            }
        }
        return NoAdvertisingId.INSTANCE;
    }
}
