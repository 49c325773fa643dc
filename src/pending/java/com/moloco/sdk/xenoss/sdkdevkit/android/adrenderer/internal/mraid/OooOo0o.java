/*
 * Plays two roles chosen by constructor, with the same Object fields holding different things in
 * each. Built from a Context, it keeps the application context and eight empty Rects, and
 * HISPj7KHQ7 converts rectangle edges with that context. Built from a WebView, it listens to the
 * view's layout changes, owns a scope derived from the caller's, and exposes a Boolean flow
 * starting false plus a flow holding an OooOoO0 around a Context-built instance. destroy undoes
 * the WebView setup.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope;
import kotlinx.coroutines.Dispatchers;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateFlowFactory;
import com.selvevik.sms.messages.text.messaging.chat.listeners.LayoutChangeListener;
import com.moloco.sdk.internal.OooOO0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0oO;

public final class OooOo0o implements OooO0oO {
    /**
     * Typed Object because the two constructors store different kinds here: the application
     * context or the WebView.
     */
    public final Object OooOo0;
    public final Object OooOo0O;
    public Object OooOo0o;
    public final Object OooOo;
    public final Object OooOoO0;
    public final Object OooOoO;
    public final Object OooOoOO;
    public final Object OooOoo0;
    public final Object OooOoo;

    // Holds the application context and a set of rectangles.
    public OooOo0o(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        OooOo0 = applicationContext;
        OooOo0O = new Rect();
        OooOo0o = new Rect();
        OooOo = new Rect();
        OooOoO0 = new Rect();
        OooOoO = new Rect();
        OooOoOO = new Rect();
        OooOoo0 = new Rect();
        OooOoo = new Rect();
    }

    public OooOo0o(WebView view, Context context, ChatScope scope) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        OooOo0 = view;
        int initMarker = Constants.INIT_MARKER;
        CoroutineDispatcher dispatcher = com.selvevik.sms.messages.text.messaging.chat.scope.Dispatchers.dispatcher;
        // plus puts the shared dispatcher in place of any dispatcher in the caller's context,
        // while keeping that context's other elements, such as its job.
        OooOo0O = new ChatScope(scope.getCoroutineContext().plus(dispatcher));
        OooOo = new LayoutChangeListener(this, 4);
        view.addOnLayoutChangeListener((View.OnLayoutChangeListener) OooOo);
        OooOoO0 = StateFlowFactory.create(Boolean.FALSE);
        // OooOoO names the very same flow object as OooOoO0; no second flow is made.
        OooOoO = OooOoO0;
        OooOoOO = new OooOo0o(context);
        OooOoo0 = StateFlowFactory.create(new OooOoO0((OooOo0o) OooOoOO));
        OooOoo = OooOoo0;
    }

    /**
     * Requires an instance built from a Context, since OooOo0 is cast to Context. The four
     * converted edges are written into targetRect in one set call.
     */
    public void HISPj7KHQ7(Rect sourceRect, Rect targetRect) {
        float left = sourceRect.left;
        Context context = (Context) OooOo0;
        targetRect.set(OooOO0.BsUTWEAMAI(context, left),
                OooOO0.BsUTWEAMAI(context, sourceRect.top),
                OooOO0.BsUTWEAMAI(context, sourceRect.right),
                OooOO0.BsUTWEAMAI(context, sourceRect.bottom));
    }

    @Override
    public void destroy() {
        // Null when no job was stored in OooOo0o, which the WebView constructor leaves unset, so
        // cancelling is skipped then.
        Job job = (Job) OooOo0o;
        if (job != null) {
            job.cancel(null);
        }
        // Needs the WebView-built form, because OooOo is cast to the listener type and OooOo0 to
        // WebView.
        LayoutChangeListener layoutListener = (LayoutChangeListener) OooOo;
        ((WebView) OooOo0).removeOnLayoutChangeListener(layoutListener);
    }
}
