/*
 * Wraps a FirebaseMessaging instance and a selector index as a Runnable, so one class can stand
 * for two different static FirebaseMessaging routines and be handed to an executor; the index
 * fixed at construction decides which routine run calls.
 */
package com.selvevik.sms.messages.text.messaging.chat.fcm;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingAction implements Runnable
{
    public final int index;
    public final FirebaseMessaging messaging;
    
    public FirebaseMessagingAction(final FirebaseMessaging messaging, final int index) {
        this.index = index;
        this.messaging = messaging;
    }
    
    @Override
    public final void run() {
        final int index = this.index;
        final FirebaseMessaging messaging = this.messaging;
        switch (index) {
            // Any index other than 0 lands here, not only 1.
            default: {
                FirebaseMessaging.OyIbF7L6XB(messaging);
                break;
            }
            case 0: {
                FirebaseMessaging.eyd3OXAZgV(messaging);
                break;
            }
        }
    }
}
