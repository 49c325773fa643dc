package com.selvevik.sms.messages.text.messaging.chat.ads4;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selvevik.sms.messages.text.messaging.chat.appupdate.AppUpdateServiceClient;

/**
 * The role of the R8 group DelegatingHandler that is Play Core's in-app update client (kind 12): when
 * a tracked request's task completes, the client stops tracking it. Only that client (appupdate/, a
 * copy of the library's internals that stays out; README, "Classes that stay out") creates it;
 * DelegatingHandler keeps the app's roles.
 */
public class DelegatingHandlerLibraryCases implements OnCompleteListener {
    public int kind;
    public Object target;
    public Object payload;

    public DelegatingHandlerLibraryCases(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onComplete(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) payload;
        ((AppUpdateServiceClient) target).untrackTask(source);
    }
}
