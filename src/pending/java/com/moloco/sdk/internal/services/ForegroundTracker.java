/*
 * Keeps a lifecycle, a foreground/background listener and a coroutine scope on the
 * DispatcherProvider dispatcher, with isForeground starting as false. The constructor throws for a
 * null lifecycle or listener and creates one scope for each tracker.
 */
package com.moloco.sdk.internal.services;

import androidx.lifecycle.Lifecycle;

import com.selvevik.sms.messages.text.messaging.chat.coroutines.ChatScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.support.ScopeConstants;

public final class ForegroundTracker {
    public boolean isForeground;
    public final Lifecycle lifecycle;
    public final FgBgListener listener;
    public final ChatScope state;

    public ForegroundTracker(Lifecycle lifecycle2, FgBgListener fgBgListener) {
        Intrinsics.checkNotNullParameter(lifecycle2, "lifecycle");
        Intrinsics.checkNotNullParameter(fgBgListener, "fgBgListener");
        this.lifecycle = lifecycle2;
        this.listener = fgBgListener;
        int i = ScopeConstants.VALUE;
        this.state = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherProvider.INSTANCE.dispatcher());
    }
}
