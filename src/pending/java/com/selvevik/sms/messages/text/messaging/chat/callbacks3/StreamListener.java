/*
 * Listens for both outcomes of a Play services Task and forwards each one, with the same
 * StreamTaskSource, to a static InAppMessageStreamManager helper. One instance can therefore be
 * registered as both the success listener and the failure listener of a task.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.selvevik.sms.messages.text.messaging.chat.tasks.StreamTaskSource;

public final class StreamListener implements OnSuccessListener, OnFailureListener {
    public final StreamTaskSource target;

    public StreamListener(StreamTaskSource taskResolver) {
        this.target = taskResolver;
    }

    @Override
    public void onFailure(Exception exception) {
        InAppMessageStreamManager.R7N8DF4OVS(this.target, exception);
    }

    @Override
    public void onSuccess(Object result) {
        InAppMessageStreamManager.OooO0Oo(this.target, result);
    }
}
