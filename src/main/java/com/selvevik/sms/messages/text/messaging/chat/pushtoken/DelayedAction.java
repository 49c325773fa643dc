/*
 * Zero-argument callback that chooses its work by index. Index 0 starts a Remote Config
 * fetch-and-activate whose callback wraps the invoker; any other index runs the invoker at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.pushtoken;

import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelayedAction implements Function0 {
	public final int index;
    public final ActionInvoker action;

    public DelayedAction(ActionInvoker actionInvoker, int index) {
        this.index = index;
        this.action = actionInvoker;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActionInvoker actionInvoker = this.action;
        // For index 0 the invoker is not called here; it is handed to an AdCallback built with 26.
        switch (this.index) {
            case 0:
                int level = RemoteConfigHelper.DEFAULT_LEVEL;
                RemoteConfigHelper.fetchAndActivateConfig(new AdCallback(actionInvoker, 26));
                return unit;
            default:
                actionInvoker.invoke();
                return unit;
        }
    }
}
