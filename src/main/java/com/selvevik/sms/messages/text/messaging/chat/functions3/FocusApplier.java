/*
 * Applies focus settings to a view through one shared instance: the focusability mode and whether
 * the system draws its default focus highlight.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FocusApplier {
    public static final FocusApplier INSTANCE = new FocusApplier();

    /**
     * focusable is passed straight to View.setFocusable(int), so it takes one of View's
     * focusability constants rather than a boolean.
     */
    public final void applyFocus(@NotNull View view, int focusable, boolean defaultHighlightEnabled) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setFocusable(focusable);
        view.setDefaultFocusHighlightEnabled(defaultHighlightEnabled);
    }
}
