/*
 * Keeps at most one broadcast receiver registered on the host's context. register removes any
 * earlier receiver, asks the subclass for a filter, and registers a SwitchingReceiver of kind 0,
 * which calls back onReceiverEvent.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public abstract class ReceiverRegistration {
    private BroadcastReceiver mReceiver;
    public final ReceiverHost host;

    public ReceiverRegistration(ReceiverHost host) {
        this.host = host;
    }

    public final void unregister() {
        BroadcastReceiver receiver = mReceiver;
        if (receiver == null) {
            return;
        }

        try {
            // If the context no longer knows this receiver, the IllegalArgumentException is
            // swallowed so that the field is still cleared.
            host.context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // receiver was not registered
        }

        mReceiver = null;
    }

    public final void register() {
        // Dropping the previous registration first means repeated calls never stack receivers. If
        // the new filter has no actions, the method returns with nothing registered.
        unregister();

        IntentFilter filter = createFilter();
        if (filter.countActions() == 0) return;

        if (mReceiver == null) {
            mReceiver = new SwitchingReceiver(this, 0);
        }

        host.context.registerReceiver(mReceiver, filter);
    }

    public abstract void onReceiverEvent();
    public abstract IntentFilter createFilter();
    public abstract int getMode();
}
