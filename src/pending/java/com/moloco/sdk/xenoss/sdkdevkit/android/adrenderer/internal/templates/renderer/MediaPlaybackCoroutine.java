package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.GestureEventType;

/**
 * Updates whether media playback in the ad web view requires a user gesture.
 */
public final class MediaPlaybackCoroutine extends OooO00o implements R7N8DF4OVS {
    public final AdWebView webView;
    public final GestureEventType gestureType;

    /**
     * Arity 2 matches invoke, which takes the input and the continuation.
     */
    public MediaPlaybackCoroutine(AdWebView webView, GestureEventType gestureType, DxDJysLV5r continuation) {
        super(2, continuation);
        this.webView = webView;
        this.gestureType = gestureType;
    }

    /**
     * Each run gets a new instance with the same view and gesture type; the first argument is
     * ignored.
     */
    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        return new MediaPlaybackCoroutine(this.webView, this.gestureType, continuation);
    }

    /**
     * Always returns unit. The body has no suspension point, so it finishes within this call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaPlaybackCoroutine coroutine = (MediaPlaybackCoroutine) create(obj, (DxDJysLV5r) obj2);
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        WebView view = this.webView;
        WebSettings settings = view.getSettings();
        boolean requiresUserGesture = true;
        // USER_GESTURE_REQUIRED sets true and NO_USER_GESTURE_REQUIRED sets false. Any other type
        // writes back the current value, leaving it unchanged. A null type throws
        // NullPointerException here.
        switch (this.gestureType) {
            case USER_GESTURE_REQUIRED:
                break;
            case NO_USER_GESTURE_REQUIRED:
                requiresUserGesture = false;
                break;
            default:
                requiresUserGesture = view.getSettings().getMediaPlaybackRequiresUserGesture();
                break;
        }
        settings.setMediaPlaybackRequiresUserGesture(requiresUserGesture);
        return OooOo0o.HISPj7KHQ7;
    }
}
