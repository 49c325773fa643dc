/*
 * Forwards every global layout pass reported by a view tree to the held AndroidViewsOwner, whose
 * onViewTreeChanged carries out the response; the listener itself keeps no state beyond that owner
 * reference.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidViewsOwner target;

    public GlobalLayoutListener(AndroidViewsOwner androidViewsOwner) {
        this.target = androidViewsOwner;
    }

    @Override
    public final void onGlobalLayout() {
        int i = AndroidViewsOwner.FLAGS;
        AndroidViewsOwner androidViewsOwner = this.target;
        // Throws if the listener was built with a null owner, before the owner is called.
        Intrinsics.checkNotNullParameter(androidViewsOwner, "this$0");
        androidViewsOwner.onViewTreeChanged();
    }
}
