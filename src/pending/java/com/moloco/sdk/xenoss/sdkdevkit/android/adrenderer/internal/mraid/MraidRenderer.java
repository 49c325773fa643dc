/*
 * Base MRAID renderer that owns a main-dispatcher coroutine scope, the ad view, and a layout
 * tracker built on that view's web view. setState records the new state and pushes it to the page
 * as a mraidbridge.setState script call. awaitRender runs the render work in an async job on the
 * scope and suspends until that job finishes. destroy cancels the scope and then releases the view
 * and the tracker. Subclasses must supply onLoaded and may override onAttached, which does nothing
 * here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.helper.OyIbF7L6XB;
import com.selvevik.sms.messages.text.messaging.chat.ads4.Ooooo00;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Oooo0;
import kotlin.jvm.functions.Function0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContainer;

import org.json.JSONObject;

public abstract class MraidRenderer implements AdContainer {
    public final String adm;
    public final MraidLayoutTracker bridge;
    public Function0 onClick;
    public kotlin.jvm.functions.Function1 onError;
    public final OyIbF7L6XB externalLinkHandler;
    public final boolean flag;
    public final MraidPlacement placement;
    public final kotlinx.coroutines.CoroutineScope scope;
    public MraidState state;
    public final Ooooo00 view;

    public abstract void onLoaded();

    /**
     * context, adm, onClick, onError and externalLinkHandler must be non-null. placement and view
     * are not checked, although view is dereferenced below when the tracker is built.
     */
    public MraidRenderer(Context context, String adm, MraidPlacement placement, Function0 onClick,
            kotlin.jvm.functions.Function1 onError,
            OyIbF7L6XB externalLinkHandler, boolean flag, Ooooo00 view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adm, "adm");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(externalLinkHandler, "externalLinkHandler");
        this.adm = adm;
        this.placement = placement;
        this.onClick = onClick;
        this.onError = onError;
        this.externalLinkHandler = externalLinkHandler;
        this.flag = flag;
        this.view = view;
        // ensures that class is initialized before the scope is created
        int i = Oooo0.HISPj7KHQ7;
        // No Job is passed in, so the CoroutineScope factory adds one, and destroy can then cancel
        // every coroutine started in this scope.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getMain());
        // The view's OooOoO field is cast to MraidWebView, so construction throws
        // ClassCastException if that field holds another type.
        this.bridge = new MraidLayoutTracker((MraidWebView) view.OooOoO, context, this.scope);
    }

    public final void setState(MraidState mraidState) {
        this.state = mraidState;
        Ooooo00 holder = this.view;
        // JSONObject.quote wraps the state value in double quotes and escapes it. For example, a
        // value abc"d becomes "abc\"d", which yields the call mraidbridge.setState("abc\"d").
        holder.BsUTWEAMAI("mraidbridge.setState(" + JSONObject.quote(mraidState.value) + ")");
    }

    public final Object awaitRender(kotlin.coroutines.Continuation completion) {
        // await suspends the caller until the AwaitRenderLambda job finishes, then returns its
        // result or rethrows its failure. If the scope is already cancelled, the job is cancelled
        // and await throws CancellationException.
        return BuildersKt.async(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AwaitRenderLambda(this, null)).await(completion);
    }

    public void onAttached() {
    }

    @Override
    public final void destroy() {
        // Cancelling the scope first stops coroutines that could still touch the view or the
        // tracker before those are destroyed.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
        this.view.destroy();
        this.bridge.destroy();
    }
}
