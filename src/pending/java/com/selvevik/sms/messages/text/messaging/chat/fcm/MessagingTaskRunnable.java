/*
 * Binds a FirebaseMessaging instance and a TaskCompletionSource so that a static FirebaseMessaging
 * routine can run later, for example on an executor. The index chosen at construction picks which
 * of three routines receives them, and all three get the same pair of values.
 */
package com.selvevik.sms.messages.text.messaging.chat.fcm;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable
{
    public final int index;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;
    
    public MessagingTaskRunnable(final FirebaseMessaging messaging, final TaskCompletionSource source, final int index) {
        this.index = index;
        this.messaging = messaging;
        this.source = source;
    }
    
    @Override
    public final void run() {
        // Indexes 0 and 1 each have their own routine; any other value, including a negative one,
        // takes the default branch.
        switch (this.index) {
            default: {
                FirebaseMessaging.R7N8DF4OVS(this.messaging, this.source);
                break;
            }
            case 1: {
                FirebaseMessaging.BsUTWEAMAI(this.messaging, this.source);
                break;
            }
            case 0: {
                FirebaseMessaging.OooO0o(this.messaging, this.source);
                break;
            }
        }
    }
}
