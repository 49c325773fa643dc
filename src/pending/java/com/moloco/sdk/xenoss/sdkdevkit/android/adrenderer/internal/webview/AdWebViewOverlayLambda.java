/*
 * Holds every argument of one AdWebViewScreenWithOverlay call so that it can be run again: each
 * invoke passes the stored activity, controllers, handlers, factory, state objects and display
 * mode to that function, along with the Composer it is given. The second argument of invoke is
 * ignored. The flags always come from the value captured at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions.StateHolder;
import com.selvevik.sms.messages.text.messaging.chat.ads.AdIdResult;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController;

/**
 * Implements Function2 so it can be called with a Composer and a second argument; all fields are
 * final and set once by the constructor.
 */
public final class AdWebViewOverlayLambda implements Function2 {
    public final Activity activity;
    public final AdController renderer;
    public final MraidWebView mraidController;
    public final int displayMode;
    public final Function1 clickHandler;
    public final Function0 closeHandler;
    public final FullscreenAdViewFactory loadCallback;
    public final AdIdResult eventHandler;
    public final StateHolder stateHolder;
    public final AdListLoader visibilityState;
    public final int rootFlags;

    public AdWebViewOverlayLambda(Activity activity, AdController renderer, MraidWebView mraidController, int displayMode, Function1 clickHandler, Function0 closeHandler, FullscreenAdViewFactory loadCallback, AdIdResult eventHandler, StateHolder stateHolder, AdListLoader visibilityState, int rootFlags) {
        this.activity = activity;
        this.renderer = renderer;
        this.mraidController = mraidController;
        this.displayMode = displayMode;
        this.clickHandler = clickHandler;
        this.closeHandler = closeHandler;
        this.loadCallback = loadCallback;
        this.eventHandler = eventHandler;
        this.stateHolder = stateHolder;
        this.visibilityState = visibilityState;
        this.rootFlags = rootFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets the lowest bit of the captured flags before forwarding them: captured flags 4
        // become 5, and flags that already have that bit set are passed on unchanged.
        int flags = this.rootFlags | 1;
        AdController renderer = this.renderer;
        AdListLoader visibilityState = this.visibilityState;
        WebViewAdScreenKt.AdWebViewScreenWithOverlay(this.activity, renderer, this.mraidController, this.displayMode, this.clickHandler, this.closeHandler, this.loadCallback, this.eventHandler, this.stateHolder, visibilityState, composer, flags);
        return Unit.INSTANCE;
    }
}
