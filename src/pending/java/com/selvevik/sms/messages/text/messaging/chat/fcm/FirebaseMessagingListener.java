/*
 * Adapts a FirebaseMessaging instance to two callback interfaces: a new-token listener that
 * forwards the token string, and a task success listener whose routine is picked by the index
 * given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.fcm;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingListener implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener
{
    public final int index;
    public final FirebaseMessaging messaging;
    
    public FirebaseMessagingListener(final FirebaseMessaging messaging, final int index) {
        this.index = index;
        this.messaging = messaging;
    }
    
    /**
     * The token path ignores index, so every instance forwards a new token the same way.
     */
    @Override
    public void onNewToken(final String s) {
        FirebaseMessaging.DxDJysLV5r(this.messaging, s);
    }
    
    @Override
    public void onSuccess(final Object o) {
        final int index = this.index;
        final FirebaseMessaging messaging = this.messaging;
        // Index 1 treats the task result as Void; every other index casts it to CloudMessage, so a
        // result of another type throws ClassCastException.
        switch (index) {
            default: {
                FirebaseMessaging.OooO00o(messaging, (CloudMessage)o);
                break;
            }
            case 1: {
                FirebaseMessaging.HISPj7KHQ7(messaging, (Void)o);
                break;
            }
        }
    }
}
