/*
 * Holds the arguments of binder code 10 from CallbackStub until the main-thread Handler runs it.
 * run() reads the owner's callback field only at that point, then forwards left, top, right,
 * bottom, state and extras to onActivityLayout in the order they were unmarshalled.
 */
package com.selvevik.sms.messages.text.messaging.chat.remote;

import android.os.Bundle;

public final class ActivityLayoutTask implements Runnable {
    public final CallbackStub owner;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int state;
    public final Bundle extras;

    public ActivityLayoutTask(CallbackStub xb, int i, int i1, int i2, int i3, int i4, Bundle bundle) {
        owner = xb;
        left = i;
        top = i1;
        right = i2;
        bottom = i3;
        state = i4;
        extras = bundle;
    }

    @Override
    public final void run() {
        ServiceCallback v = owner.callback;
        int i = state;
        Bundle bundle = extras;
        v.onActivityLayout(left, top, right, bottom, i, bundle);
    }
}
