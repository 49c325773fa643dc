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
import com.selvevik.sms.messages.text.messaging.chat.tasks3.TaskHandler;
import com.selvevik.sms.messages.text.messaging.chat.visibility.VisibilityController;

/**
 * Two kinds of the R8 group VisibilityTask that nothing in the tree creates and whose handlers
 * (tasks3.TaskHandler, visibility.VisibilityController) the tree doesn't hold. They stay out of
 * the build with this piece (README); VisibilityTask keeps the app's kind and the ad SDKs' kinds.
 */
public final class VisibilityTaskLibraryCases implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public VisibilityTaskLibraryCases(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * This constructor fixes kind at 6, so tasks built with it always reach VisibilityController.
     */
    public VisibilityTaskLibraryCases(boolean z, VisibilityController controller) {
        this.kind = 6;
        this.flag = z;
        this.target = controller;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                TaskHandler.handleFlag((TaskHandler) this.target, this.flag);
                return;
            default:
                VisibilityController.applyVisibility(this.flag, (VisibilityController) this.target);
                return;
        }
    }
}
