package com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.closeable.ResourceHolder;
import com.selvevik.sms.messages.text.messaging.chat.flow2.HeaderSection;
import com.selvevik.sms.messages.text.messaging.chat.flow2.PluginConfig;
import com.selvevik.sms.messages.text.messaging.chat.headers.HeaderBindings;
import com.selvevik.sms.messages.text.messaging.chat.headers.HeaderState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cases of the R8 group DispatchLambda that are library lambdas, not the app's: a header
 * section binder, a resource close on cancellation and the ad SDK's HTTP client plugin install.
 * Nothing of the app creates them; they stay out of the build (README, "Classes that stay out").
 * DispatchLambda keeps the app's cases.
 */
public final class DispatchLambdaLibraryCases implements Function1 {
    public final int caseIndex;
    public final Object receiver;

    public DispatchLambdaLibraryCases(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        Object target = this.receiver;
        switch (this.caseIndex) {
            case 27:
                HeaderBindings.bindHeader((HeaderSection) target, (HeaderState) argument);
                break;
            case 28:
                Throwable cause = (Throwable) argument;
                ((ResourceHolder) target).close();
                break;
            default:
                PluginConfig pluginConfig = (PluginConfig) argument;
                // The argument must be a PluginConfig; a null one fails this check before the
                // receiver is invoked.
                Intrinsics.checkNotNullParameter(pluginConfig, "$this$install");
                ((com.moloco.sdk.internal.http.HISPj7KHQ7) target).invoke(pluginConfig);
                break;
        }
        return Unit.INSTANCE;
    }
}
