package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An R8 group of no-argument lambdas, the case chosen by kind. Kind 2 is the completion callback
 * that the launcher hands on with a launched package's last-opened update
 * (adlist.AppLaunchHelper.launchPackage -> theme.PackageThemeApplier); that update does not call
 * it, and it does nothing. Kinds 20 and 21 are the Moloco SDK's lazy initialisers, which stay out
 * with that SDK.
 */
public final class ComposeTask implements Function0<Unit> {
    public final int kind;

    public ComposeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
