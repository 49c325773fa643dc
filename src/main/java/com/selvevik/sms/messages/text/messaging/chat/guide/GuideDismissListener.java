/*
 * Turns a dialog dismissal into an action chosen by type. Type 0 posts a ToggleEvent on the
 * default EventBus and finishes the GuideMsgActivity held in target. Type 1 only finishes it. Any
 * other type forwards the dismissal to target as a DialogFragment.
 */
package com.selvevik.sms.messages.text.messaging.chat.guide;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ToggleEvent;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;

public final class GuideDismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    /**
     * Its runtime class must match type: a GuideMsgActivity for 0 and 1, and a DialogFragment
     * otherwise, or the cast in onDismiss throws ClassCastException.
     */
    public final Object target;

    public GuideDismissListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                EventBus.getDefault().post(new ToggleEvent());
                ((GuideMsgActivity) this.target).finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                ((GuideMsgActivity) this.target).finish();
                return;
            default:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                Dialog dialog = dialogFragment.getDialog();
                // When no dialog is attached to the fragment, the dismissal is dropped without
                // calling onDismiss.
                if (dialog != null) {
                    dialogFragment.onDismiss(dialog);
                    return;
                }
                return;
        }
    }
}
