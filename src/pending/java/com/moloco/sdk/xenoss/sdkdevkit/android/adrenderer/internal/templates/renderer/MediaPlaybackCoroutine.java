/*
 * Applies a GestureEventType to the media-playback setting of an AdWebView inside a two-argument
 * suspend lambda. Each invoke creates a new instance with the same view and gesture type, runs its
 * body at once, and returns Unit; the body never suspends. The body reads and writes WebView
 * settings, so it has to run on the thread that owns the view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.GestureEventType;

/**
 * Updates whether media playback in the ad web view requires a user gesture.
 */
public final class MediaPlaybackCoroutine extends SuspendLambda implements Function2 {
    public final AdWebView webView;
    public final GestureEventType gestureType;

    public MediaPlaybackCoroutine(AdWebView webView, GestureEventType gestureType, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.gestureType = gestureType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The lambda argument is ignored; only the captured view and gesture type carry over.
        return new MediaPlaybackCoroutine(this.webView, this.gestureType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaPlaybackCoroutine coroutine = (MediaPlaybackCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, so invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WebView view = this.webView;
        WebSettings settings = view.getSettings();
        boolean requiresUserGesture = true;
        // A null gestureType makes this switch throw NullPointerException.
        switch (this.gestureType) {
            case USER_GESTURE_REQUIRED:
                break;
            case NO_USER_GESTURE_REQUIRED:
                requiresUserGesture = false;
                break;
            // Any other gesture type writes the current setting back, leaving it unchanged.
            default:
                requiresUserGesture = view.getSettings().getMediaPlaybackRequiresUserGesture();
                break;
        }
        // Example: NO_USER_GESTURE_REQUIRED writes false, so media can autoplay, and
        // USER_GESTURE_REQUIRED writes true, so playback waits for a tap.
        settings.setMediaPlaybackRequiresUserGesture(requiresUserGesture);
        return Unit.INSTANCE;
    }
}
