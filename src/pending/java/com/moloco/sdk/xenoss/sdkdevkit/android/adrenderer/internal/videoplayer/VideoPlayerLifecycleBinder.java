/*
 * Registers a LifecycleDispatchObserver, built from the onStart and onStop callbacks, on the given
 * Lifecycle as soon as it is constructed. It keeps both the lifecycle and that observer, so
 * destroy can remove exactly the instance it added. The callbacks are not null-checked here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.selvevik.sms.messages.text.messaging.chat.clickactions.DispatchFunction;
import com.selvevik.sms.messages.text.messaging.chat.clickactions.LifecycleDispatchObserver;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContainer;

public final class VideoPlayerLifecycleBinder implements AdContainer {
        public final Lifecycle lifecycle;

        public final LifecycleDispatchObserver observer;


        public VideoPlayerLifecycleBinder(@NonNull Lifecycle owner, DispatchFunction onStart, DispatchFunction onStop) {
            Intrinsics.checkNotNullParameter(owner, "lifecycle");
            lifecycle = owner;
            observer = new LifecycleDispatchObserver(3, onStart, onStop);
            owner.addObserver(observer);
        }

        @Override
        public final void destroy() {
            LifecycleDispatchObserver observer = this.observer;
            lifecycle.removeObserver(observer);
        }
}
