/*
 * Holds the arguments of binder code 6 from CallbackStub until the main-thread Handler runs it.
 * run() then reads the owner's callback and passes code, uri, flag and extras to
 * onRelationshipValidationResult unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.remote;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipResultTask implements Runnable {
    public final CallbackStub owner;
    public final int code;
    public final Uri uri;
    public final boolean flag;
    public final Bundle extras;

    public RelationshipResultTask(CallbackStub xb, int i, Uri uri, boolean z, Bundle bundle) {
        owner = xb;
        code = i;
        this.uri = uri;
        flag = z;
        extras = bundle;
    }

    @Override
    public final void run() {
        ServiceCallback v = owner.callback;
        boolean z = flag;
        Bundle bundle = extras;
        v.onRelationshipValidationResult(code, uri, z, bundle);
    }
}
