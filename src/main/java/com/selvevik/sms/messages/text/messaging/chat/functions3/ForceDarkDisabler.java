/*
 * Opts a single view out of the platform's automatic force-dark recoloring through one shared
 * instance; a null view throws before anything changes.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ForceDarkDisabler {
    public static final ForceDarkDisabler INSTANCE = new ForceDarkDisabler();

    public final void disableForceDark(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setForceDarkAllowed(false);
    }
}
