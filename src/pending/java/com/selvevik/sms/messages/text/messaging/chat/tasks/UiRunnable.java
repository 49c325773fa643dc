/*
 * Runs one of several UI actions on its target, chosen by kind and given the stored position. Kind
 * 0 calls ResultCallback.onResult, kind 1 smooth-scrolls the object that BsUTWEAMAI.Wja3o2vx62
 * returns for the target, kind 2 sets a ScrimHost position, kind 3 shows a toast, and every other
 * kind goes to PositionDispatcher's handler. The target must have the type its kind expects, or
 * the cast throws ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks;

import android.widget.Toast;

import com.selvevik.sms.messages.text.messaging.chat.drawer2.ScrimHost;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * The arguments come in the order target, position, kind, which differs from the field order.
     */
    public UiRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.target).onResult(this.position);
                return;
            case 1:
                com.google.android.material.datepicker.BsUTWEAMAI.Wja3o2vx62((com.google.android.material.datepicker.BsUTWEAMAI) this.target)
                    .smoothScrollToPosition(this.position);
                return;
            case 2:
                ((ScrimHost) this.target).setPosition(this.position);
                return;
            case 3:
                try {
                    // The int overload of makeText reads position as a string resource id; a
                    // duration of 1 is Toast.LENGTH_LONG.
                    android.widget.Toast.makeText(com.selvevik.sms.messages.text.messaging.chat.errors.ErrorToast.getContext((com.selvevik.sms.messages.text.messaging.chat.errors.ErrorToast) this.target), this.position, 1).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Object[] args = new Object[0];
                    com.selvevik.sms.messages.text.messaging.chat.logging.util.Logger.error("Caught an exception in showErrorCodeToast", args);
                    return;
                }
            default:
                com.selvevik.sms.messages.text.messaging.chat.dispatch.PositionDispatcher.getHandler((com.selvevik.sms.messages.text.messaging.chat.dispatch.PositionDispatcher) this.target).handlePosition(this.position);
                return;
        }
    }
}
