/*
 * Forwards touches either to a static d1 handler or, for any other kind, through a
 * RadioPreferenceViewMsg and a shared BackupControl flag that decides whether lifting the finger
 * counts as a click.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.d1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.dialogMsg.RadioPreferenceViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.runtime.BackupControl;

/**
 * Kind 0 defers to a static call with extra cast to FrameLayout. Other kinds need a
 * RadioPreferenceViewMsg target and a BackupControl extra.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public TouchListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                d1 arg = (d1)target;
                return d1.HISPj7KHQ7(arg, (FrameLayout)extra, view, event);
            default:
                RadioPreferenceViewMsg radioView = (RadioPreferenceViewMsg)target;
                // The radio view sees every event before the flag is tested, so any change it
                // makes to viewModel.value affects the release checks below.
                radioView.onTouchEvent(event);
                BackupControl viewModel = (BackupControl)extra;
                // A release after a handled gesture is consumed without a click
                if (event.getAction() == 1 && viewModel.value) {
                    viewModel.value = Boolean.TRUE;
                    return true;
                } else if (event.getAction() == 0) {
                    viewModel.value = Boolean.FALSE;
                    return view.onTouchEvent(event);
                } else if (event.getAction() == 1) {
                    if (!viewModel.value) {
                        view.performClick();
                        return true;
                    }
                    return true;
                } else {
                    // Moves and cancels come here. Because getAction is compared unmasked,
                    // multi-touch actions with pointer bits set also take this path.
                    return view.onTouchEvent(event);
                }
        }
    }
}
