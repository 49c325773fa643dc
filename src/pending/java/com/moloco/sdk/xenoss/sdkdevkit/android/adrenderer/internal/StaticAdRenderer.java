package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.internal.services.ClickthroughService;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry;

/**
 * Renderer for static creatives. Loading is delegated to AdLoader2, which runs in loaderScope and
 * renders through staticRenderer.
 */
public final class StaticAdRenderer implements AdRendererApi {
    public final Context context;
    public final com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r adIdResult;
    public final CreativeType creativeType;
    public final com.selvevik.sms.messages.text.messaging.chat.oO00OoO0.DxDJysLV5r loaderScope;
    public final StaticRenderer staticRenderer;
    public final AdLoader2 adLoader;
    public final com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Ooooooo loadState;
    public final com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooO0oo loadStateLazy;
    public final com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Ooooooo showState;

    @Override
    public final CreativeType getCreativeType() {
        return this.creativeType;
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Oooooo getRenderState() {
        return this.showState;
    }

    public StaticAdRenderer(Context context, EventTracker eventTracker, String adm,
            com.selvevik.sms.messages.text.messaging.chat.helper.OyIbF7L6XB appHelper,
            com.selvevik.sms.messages.text.messaging.chat.o0O00OO.DxDJysLV5r adIdResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adm, "adm");
        this.context = context;
        this.adIdResult = adIdResult;
        this.creativeType = CreativeType.STATIC;
        int i = com.selvevik.sms.messages.text.messaging.chat.notification2.Oooo0.HISPj7KHQ7;
        this.loaderScope = com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo.HISPj7KHQ7(com.selvevik.sms.messages.text.messaging.chat.oO00OoO0.OooO.HISPj7KHQ7);
        // This renderer gets its own ClickthroughService and ButtonRegistry, which no other
        // renderer shares.
        this.staticRenderer = new StaticRenderer(context, new ClickthroughService(appHelper, eventTracker), new ButtonRegistry(), false, 50);
        // The loader gets the same scope that destroy hands off first, and the same renderer that
        // destroy tears down second.
        this.adLoader = new AdLoader2(adm, this.loaderScope, this.staticRenderer);
        Boolean bool = Boolean.FALSE;
        this.loadState = com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.o0OoOo0.HISPj7KHQ7(bool);
        // The load-state value is built only on the first getLoadStateLazy call, using selector 6
        // with this renderer.
        this.loadStateLazy = com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo.OooOoOO(new com.moloco.sdk.internal.ilrd.DispatchingThunk(this, 6));
        this.showState = com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.o0OoOo0.HISPj7KHQ7(bool);
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Oooooo isLoaded() {
        // Load status is read from the loader, not from loadState.
        return this.adLoader.isLoaded;
    }

    @Override
    public final void dispatchEvent(long j, LoadCallback loadCallback) {
        // Starts loading with the long value and callback passed through unchanged.
        this.adLoader.load(j, loadCallback);
    }

    @Override
    public final void destroy() {
        // The loader scope is handled before the renderer is destroyed.
        com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo.OooO0Oo(this.loaderScope, null);
        this.staticRenderer.destroy();
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Oooooo getLoadStateLazy() {
        return (com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.Oooooo) this.loadStateLazy.getValue();
    }
}
