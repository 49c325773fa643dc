/*
 * Adapts one InAppMessageStreamManager to the consumer, function and predicate interfaces. Each
 * method hands the manager and the incoming value to a static helper. The mode chooses between
 * helpers for accept and apply, while test calls OooO for every mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.selvevik.sms.messages.text.messaging.chat.streams.StreamRequest;
import com.selvevik.sms.messages.text.messaging.chat.campaigns.CampaignMessage;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueConsumer;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValuePredicate;

public final class StreamManagerCallback implements ValueConsumer, ValueFunction, ValuePredicate {
    public final int mode;
    public final InAppMessageStreamManager manager;

    public StreamManagerCallback(InAppMessageStreamManager inAppMessageStreamManager, int mode) {
        this.mode = mode;
        this.manager = inAppMessageStreamManager;
    }

    @Override
    public void accept(Object obj) {
        // Both branches take a CampaignMessage: mode 0 calls OooOOoo and any other mode calls
        // OooOOO0.
        switch (this.mode) {
            case 0:
                InAppMessageStreamManager.OooOOoo(this.manager, (CampaignMessage) obj);
                return;
            default:
                InAppMessageStreamManager.OooOOO0(this.manager, (CampaignMessage) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Here mode 1 is singled out and takes a String, while mode 0 and every other mode take a
        // StreamRequest. The expected input type thus depends on the mode, and a mismatch throws
        // ClassCastException.
        switch (this.mode) {
            case 1:
                return InAppMessageStreamManager.BsUTWEAMAI(this.manager, (String) obj);
            default:
                return InAppMessageStreamManager.eyd3OXAZgV(this.manager, (StreamRequest) obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        return InAppMessageStreamManager.OooO(this.manager, (StreamRequest) obj);
    }
}
