/*
 * Touch listener that, for every touch, launches an Oooo000 coroutine on Oooo00o's Oooo0O0 scope.
 * The coroutine gets the MotionEvent, the placeholder view, the Oooo00o instance and the
 * EventFlow.
 */
package com.moloco.sdk.internal.publisher;

import android.view.MotionEvent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.flow.EventFlow;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OooOoOO implements View.OnTouchListener {
    public final Oooo00o OooOo0;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOo OooOo0O;
    public final EventFlow OooOo0o;

    public OooOoOO(Oooo00o oooo00o, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOo placeholderView, EventFlow eventFlow) {
        this.OooOo0 = oooo00o;
        this.OooOo0O = placeholderView;
        this.OooOo0o = eventFlow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Oooo00o oooo00o = this.OooOo0;
        // launch with the default start returns right away, so the touch is handled asynchronously
        // after onTouch has returned.
        BuildersKt.launch(oooo00o.Oooo0O0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Oooo000(motionEvent, this.OooOo0O, oooo00o, this.OooOo0o, null));
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
