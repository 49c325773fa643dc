/*
 * Pairs a required PackageActions value with an optional package name. The constructor throws when
 * the action is null. The package name may be null and is stored as given, so callers of
 * getPackageName must allow for null.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sms.app.messages.app.message.box.message.me.appcomman.models.PackageActions;

public final class PackageActionEvent extends BaseEvent {
    @NotNull
    private final PackageActions action;
    @Nullable
    private final String packageName;


    @NotNull
    public final PackageActions getAction() {
        return this.action;
    }

    @Nullable
    public final String getPackageName() {
        return this.packageName;
    }

    public PackageActionEvent(@NotNull PackageActions action, @Nullable String packageName) {
        super();
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
        this.packageName = packageName;
    }


}
