/*
 * Loads an ad from a markup string into a web view without blocking the caller. load starts a
 * coroutine on the given scope and passes it this loader, the timeout and the callback. isLoaded
 * exposes a boolean state flow that starts at false. The markup, web view, scope and flow are
 * public, so the launched work can reach them through the loader it receives.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateFlowFactory;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.LoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView;

public final class MarkupAdLoader implements AdLoader {

    public final String markup;
    public final AdWebView webView;
    public final ChatScope scope;

    public MarkupAdLoader(String adm, ChatScope scope, AdWebView webView) {
        // Every argument is checked before any field is set, so a null argument throws and no
        // partly built loader is left behind.
        Intrinsics.checkNotNullParameter(adm, "adm");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(webView, "webView");

        this.markup = adm;
        this.scope = scope;
        this.webView = webView;

        // Both fields hold the same flow, so a write to loadedState is seen by whoever collects
        // the flow returned from isLoaded.
        loadedState = StateFlowFactory.create(Boolean.FALSE);
        loaded = loadedState;
    }

    public final MutableStateFlow loadedState;
    public final MutableStateFlow loaded;

    @Override
    public final void load(long timeoutMillis, LoadCallback callback) {
        // Returns without waiting. The lambda starts on scope with no added context and the
        // default start mode, so when it runs depends on the scope's dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdLambda(this, timeoutMillis, callback, null));
    }

    @Override
    public final StateFlow isLoaded() {
        return loaded;
    }
}
