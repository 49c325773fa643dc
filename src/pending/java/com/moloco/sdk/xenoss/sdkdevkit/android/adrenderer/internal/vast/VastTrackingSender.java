/*
 * Sends tracking URLs in the background. Each sendUrls call with a nonempty list launches a
 * VastTrackingSender2 coroutine in a scope that belongs to this sender and returns without waiting
 * for it. The sender passes itself to that coroutine, which is where the persistent transport
 * comes from.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingData;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi;
import java.util.List;

public final class VastTrackingSender {

    public final PersistentTransportApi persistentRequest;
    public final CoroutineScope scope;

    public VastTrackingSender(PersistentTransportApi persistentTransportApi) {
        Intrinsics.checkNotNullParameter(persistentTransportApi, "persistentHttpRequest");
        this.persistentRequest = persistentTransportApi;
        // One scope per sender, built from Constants.create(); every launch made by sendUrls runs
        // in it.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Constants.create());
    }

    public final void sendUrls(List<String> trackingUrls, TrackingData trackingData, Integer errorCode, String eventId) {
        Intrinsics.checkNotNullParameter(trackingUrls, "urls");
        EmptyList placements = EmptyList.INSTANCE;
        // An empty list launches nothing, so no coroutine is started for an event with no URLs.
        if (!trackingUrls.isEmpty()) {
            // The empty list and the null arguments are passed as they are, and errorCode and
            // eventId go through unchanged even when null.
            VastTrackingSender2 tracker = new VastTrackingSender2(trackingUrls, null, null, this, placements, trackingData, errorCode, eventId, null);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, tracker);
        }
    }
}
