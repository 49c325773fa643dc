/*
 * A no-argument callback that runs a wrapped action only while a shared Boolean state is true. The
 * state must be a MutableStateFlow holding a Boolean, because invoke casts it on every call. Unit
 * is returned whether or not the action ran, so callers cannot tell the two apart.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.selvevik.sms.messages.text.messaging.chat.flow.StateSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final int mode;
    public final StateSource state;
    public final Function0 action;

    public ConditionalInvoker(StateSource state, Function0 action, int mode) {
        this.mode = mode; this.state = state; this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        StateSource state = this.state;

        // Modes 0 to 3 and any other value all share one rule: the action runs only if the flag is
        // true. For example, with the flag false, invoke returns Unit and the action is skipped.
        switch (mode) {
            case 0:
                // The cast fails with ClassCastException if the state is not a MutableStateFlow,
                // or if its value is not a Boolean.
                if (((Boolean) ((MutableStateFlow) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                return unit;
            case 1:
                if (((Boolean) ((MutableStateFlow) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                return unit;
            case 2:
                if (((Boolean) ((MutableStateFlow) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                return unit;
            default:
                float defaultSpacing = WebViewAdScreenKt.DefaultSpacing;
                if (((Boolean) ((MutableStateFlow) state).getValue()).booleanValue()) {
                    action.invoke();
                }
                return unit;
        }
    }
}
