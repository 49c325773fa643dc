/*
 * Zero-argument callback that chooses its work by index. Index 0 starts a Remote Config
 * fetch-and-activate whose callback wraps the dispatcher; any other index runs the dispatcher at
 * once.
 */
package com.selvevik.sms.messages.text.messaging.chat.pushtoken;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher;

public final class WrappedTask implements Function0 {
	public final int index;
    public final TaskDispatcher action;

    public WrappedTask(TaskDispatcher taskDispatcher, int index) {
        this.index = index;
        this.action = taskDispatcher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TaskDispatcher taskDispatcher = this.action;
        // For index 0 the dispatcher is not called here; it is handed to an AdCallback built with
        // 25.
        switch (this.index) {
            case 0:
                int level = RemoteConfigHelper.DEFAULT_LEVEL;
                RemoteConfigHelper.fetchAndActivateConfig(new AdCallback(taskDispatcher, 25));
                return unit;
            default:
                taskDispatcher.invoke();
                return unit;
        }
    }
}
