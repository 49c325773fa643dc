package com.selvevik.sms.messages.text.messaging.chat.backup3;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatcherHolder;
import com.selvevik.sms.messages.text.messaging.chat.flow2.CollectFlowJob;
import com.selvevik.sms.messages.text.messaging.chat.flow2.CollectSubscriptionJob;
import com.selvevik.sms.messages.text.messaging.chat.flow2.ObserveUiConfigAction;
import com.selvevik.sms.messages.text.messaging.chat.flow2.PaywallDefaults;
import com.selvevik.sms.messages.text.messaging.chat.install.InstallScope;
import com.selvevik.sms.messages.text.messaging.chat.scope.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The last case of the R8 group FunctionDispatcher: an "install" lambda on a scope holder that
 * nothing of the app creates (no FunctionDispatcher index 29 or above is made anywhere) and whose
 * classes (InstallScope, CollectFlowJob, ObserveUiConfigAction, CollectSubscriptionJob,
 * PaywallDefaults, DispatcherHolder, CoroutineScopes) stand nowhere in the tree. It stays out of
 * the build (README, "Classes that stay out"); FunctionDispatcher keeps the app's cases.
 */
public final class FunctionDispatcherLibraryCases implements Function1 {
    public final int caseIndex;

    public FunctionDispatcherLibraryCases(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Reached for caseIndex 29 and above and for any negative index; obj must be an
            // InstallScope. It starts three jobs: one on the scope with the holder's dispatcher
            // and two on the main scope with the IO scope.
            default:
                InstallScope installScope = (InstallScope) obj;
                Intrinsics.checkNotNullParameter(installScope, "$this$install");
                int paywallDefault = PaywallDefaults.DEFAULT_VALUE;
                installScope.getScope().launch(DispatcherHolder.getDispatcher(), new CollectFlowJob(3, null));
                installScope.getMainScope().launch(CoroutineScopes.getIoScope(), new ObserveUiConfigAction(installScope, null));
                installScope.getMainScope().launch(CoroutineScopes.getIoScope(), new CollectSubscriptionJob(3, null));
                return unit;
        }
    }
}
