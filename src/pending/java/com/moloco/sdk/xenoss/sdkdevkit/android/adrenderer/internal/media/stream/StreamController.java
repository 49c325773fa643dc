package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import com.selvevik.sms.messages.text.messaging.chat.async.FlowBuilder;
import kotlinx.coroutines.flow.StateFlow;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;

// Holds the state of a stream download, the flow built for it,
// optional failure/completion handlers, and a CallbackDispatcher.
public final class StreamController {

    // The current stream source state
    public StreamSource state;

    // Flow built from the stream setup lambda
    public final StateFlow stateFlow;

    // Optional handler for failure events (null = no handler registered)
    public StreamEventHandler failureHandler;

    // Optional handler for completion events (null = no handler registered)
    public StreamEventHandler completeHandler;

    public CallbackDispatcher dispatcher;

    public StreamController(final StreamInProgress initialState) {
        this.state = initialState;

        // The setup continuation captures this, so state is assigned first and the flow sees the
        // initial in-progress state.
        this.stateFlow = FlowBuilder.buildFlow(new StreamSetupContinuation(this, null));
    }

    // Transitions the controller to a failure state and notifies the failure handler.
    public final void setState(final StreamFailure newState) {
        // State is updated before the handler runs, so a handler that reads state sees the
        // failure.
        this.state = newState;

        final StreamEventHandler handler = this.failureHandler;
        // When no failure handler is registered, the state still changes but nobody is notified.
        if (handler != null) {
            handler.invoke(newState);
        }
    }
}
