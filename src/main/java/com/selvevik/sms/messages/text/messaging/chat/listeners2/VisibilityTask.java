/*
 * Runs one deferred call chosen by kind, handing it the stored target and boolean flag. Kinds 0,
 * 2, 3 and 4 forward to outside handlers, and kind 5 shows or hides the header text of a
 * HiddenIconsActivity. A kind with no case returns without doing anything.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.content.Context;
import android.view.View;

import com.applovin.impl.i4;
import com.inmobi.media.f9;
import com.inmobi.media.ub;
import com.inmobi.media.z4;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HeaderListBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity;

/**
 * Passes one boolean to one of the handlers. Kinds 1 and 6, whose handlers the tree doesn't hold,
 * are in the VisibilityTask LibraryCases file, which stays out (README).
 */
public final class VisibilityTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public VisibilityTask(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                i4.OooOO0O((i4) this.target, this.flag);
                return;
            case 2:
                f9.eyd3OXAZgV((f9) this.target, this.flag);
                return;
            case 3:
                // Kind 3 expects a Context as the target rather than a handler object.
                ub.a((Context) this.target, this.flag);
                return;
            case 4:
                // Kind 4 passes null as the middle argument, ahead of the flag.
                z4.a((z4) this.target, null, this.flag);
                return;
            case 5:
                // The binding is read through the activity's static accessor; null means the
                // activity has not bound its views yet and raises the uninitialized-property
                // error.
                HeaderListBinding headerListBinding = HiddenIconsActivity.accessBinding((HiddenIconsActivity) this.target);
                if (headerListBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                View view = headerListBinding.headerText;
                boolean z = this.flag;
                // True maps to View.VISIBLE (0) and false to View.GONE (8), so a hidden header
                // takes no layout space.
                if (z) {
                    view.setVisibility(0);
                    return;
                } else {
                    view.setVisibility(8);
                    return;
                }
        }
    }
}
