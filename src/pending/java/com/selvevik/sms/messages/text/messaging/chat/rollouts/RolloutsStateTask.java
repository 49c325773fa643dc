/*
 * Delivers a RolloutsState to a RolloutsStateSubscriber through a static
 * RolloutsStateSubscriptionsHandler routine, wrapped as a Runnable so delivery can be queued on an
 * executor. Subscriber and state references are fixed when the task is built, so a later
 * reassignment elsewhere does not change what this task delivers.
 */
package com.selvevik.sms.messages.text.messaging.chat.rollouts;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateTask implements Runnable
{
    public final int index;
    public final RolloutsState state;
    public final RolloutsStateSubscriber subscriber;
    
    public RolloutsStateTask(final RolloutsStateSubscriber subscriber, final RolloutsState state, final int index) {
        this.index = index;
        this.subscriber = subscriber;
        this.state = state;
    }
    
    @Override
    public final void run() {
        // Index 0 picks one handler routine; any other index picks the other, with the same
        // subscriber and state.
        switch (this.index) {
            default: {
                RolloutsStateSubscriptionsHandler.eyd3OXAZgV(this.subscriber, this.state);
                break;
            }
            case 0: {
                RolloutsStateSubscriptionsHandler.Wja3o2vx62(this.subscriber, this.state);
                break;
            }
        }
    }
}
