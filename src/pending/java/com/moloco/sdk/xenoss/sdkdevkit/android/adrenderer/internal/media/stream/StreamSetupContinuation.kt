package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.scope.ConfigListener
import com.selvevik.sms.messages.text.messaging.chat.channels.awaitSetup
import com.moloco.sdk.internal.ilrd.DispatchingThunk

/** Binds the dispatcher and both event handlers to [scope], then suspends in [awaitSetup] until it returns. */
suspend fun StreamController.setupStreams(scope: ConfigListener) {
    // Each call overwrites the dispatcher and both handlers from any earlier call.
    dispatcher = CallbackDispatcher(scope, 20)

    startHandler = StreamEventHandler(scope, 0)
    stopHandler = StreamEventHandler(scope, 1)

    // All three fields are set before this suspends, so code run during setup already sees them
    // bound to scope.
    scope.awaitSetup(DispatchingThunk(this, 8))
}
