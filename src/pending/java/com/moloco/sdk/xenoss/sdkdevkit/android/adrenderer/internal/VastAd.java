/*
 * VAST ad that owns a coroutine scope on the Default dispatcher and a VastAdLoader2 that runs in
 * it. loadAd forwards to the loader and isLoaded returns the loader's flow. The render and loaded
 * flows returned here are two boolean flows of its own, and both start at false. destroy cancels
 * the owned scope through cancelScope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdIdResult;
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.ChatScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateFlowFactory;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils;
import com.moloco.sdk.internal.ortb.model.AdBid;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader;

public final class VastAd implements AdRendererApi {
    public final VastAdLoader2 adLoader;
    public final MutableStateFlow clickState;
    /**
     * clickState and clickStateFlow are the same flow object, and getRenderState returns it.
     */
    public final MutableStateFlow clickStateFlow;
    public final Context appContext;
    public final CreativeType creativeType = CreativeType.VAST;
    /**
     * The same object as loadedState. getLoadedFlow returns it, which is a different flow from the
     * loader flow that isLoaded returns.
     */
    public final MutableStateFlow impressionState;
    public final ChatScope job;
    public final MutableStateFlow loadedState;
    public final AdIdResult scope;

    public VastAd(Context context, AdBid adBid, VastAdLoader vastAdLoader, ConfigProvider configProvider, boolean z, AdIdResult adIdResult) {
        Intrinsics.checkNotNullParameter(adBid, "bid");
        this.appContext = context;
        this.scope = adIdResult;
        int i = Constants.value;
        // The scope is created here rather than passed in, so each VastAd owns its own. The loader
        // is given this scope, and destroy hands it to cancelScope.
        ChatScope ChatScope = NotificationChannelUtils.ChatScope(Dispatchers.getDefault());
        this.job = ChatScope;
        this.adLoader = new VastAdLoader2(adBid, ChatScope, vastAdLoader, configProvider, z);
        MutableStateFlow MutableStateFlow = StateFlowFactory.MutableStateFlow(Boolean.FALSE);
        this.loadedState = MutableStateFlow;
        this.impressionState = MutableStateFlow;
        MutableStateFlow MutableStateFlow2 = StateFlowFactory.MutableStateFlow(Boolean.FALSE);
        this.clickStateFlow = MutableStateFlow2;
        this.clickState = MutableStateFlow2;
    }

    @Override
    public final void destroy() {
        NotificationChannelUtils.cancelScope(this.job, null);
    }

    @Override
    public final CreativeType getCreativeType() {
        return this.creativeType;
    }

    @Override
    public final StateFlow getRenderState() {
        return this.clickState;
    }

    @Override
    public final StateFlow getLoadedFlow() {
        return this.impressionState;
    }

    @Override
    public final StateFlow isLoaded() {
        return this.adLoader.loadedFlow;
    }

    @Override
    public final void loadAd(long j, LoadCallback loadCallback) {
        // Forwards j and the callback unchanged. Beyond the flows above, this class keeps no load
        // state of its own.
        this.adLoader.load(j, loadCallback);
    }
}
