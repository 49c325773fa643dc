/*
 * Ad container that connects a WebView-backed MRAID ad to a caller-supplied coroutine scope. The
 * constructor builds a command channel object on that scope and creates one rendezvous shared
 * flow, which it exposes under two fields. It also turns the incoming mraidJsCommands flow into a
 * StateFlow shared in the same scope. getOutput returns the command channel's StateFlow, and
 * destroy invokes the callback passed in.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.clickactions.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.OooOOO;
import com.selvevik.sms.messages.text.messaging.chat.o0O0oOo0.Oooo00O;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.OoooOoO;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContainer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRendererContainer;

public final class MraidAdController implements AdContainer, AdRendererContainer {
    public final OooOo0 callback;
    public final Oooo00O commandChannel;
    public final MutableSharedFlow expandChannel;
    public final MutableSharedFlow closeChannel;

    public final CoroutineScope scope;
    public final StateFlow stateFlow;
    public final MraidWebView webView;

    /**
     * scope, webView and mraidJsCommands must be non-null; callback is not checked.
     */
    public MraidAdController(OooOo0 callback, CoroutineScope scope, MraidWebView webView, MutableSharedFlow mraidJsCommands) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(mraidJsCommands, "mraidJsCommands");
        this.callback = callback;
        this.scope = scope;
        this.webView = webView;
        Oooo00O channel = new Oooo00O(0, scope);
        this.commandChannel = channel;
        // With zero replay, zero extra buffer and SUSPEND, an emit waits until every current
        // subscriber has taken the value. If there are no subscribers, emit returns at once and
        // the value is dropped.
        MutableSharedFlow sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.expandChannel = sharedFlow;
        // Both fields refer to this same flow, so a value emitted through either one reaches
        // collectors of both.
        this.closeChannel = sharedFlow;
        // stateIn shares the transformed command flow in scope with null as the initial value. It
        // uses the sharing policy returned by OoooOoO.Wja3o2vx62(), and the StateFlow stays active
        // until scope is cancelled.
        this.stateFlow = FlowKt.stateIn(new OooOOO(mraidJsCommands, 7), scope, OoooOoO.Wja3o2vx62(), null);
    }

    @Override
    public final StateFlow getOutput() {
        // Casts the channel's OooOo field to StateFlow, so this throws ClassCastException if that
        // field holds another type.
        return (StateFlow) this.commandChannel.OooOo;
    }

    @Override
    public final void destroy() {
        this.callback.invoke();
    }
}
