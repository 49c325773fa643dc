/*
 * Routes a view's touch events to one of six handlers chosen by the kind given at construction,
 * and returns whether the event was consumed. It keeps no target, so each handler works only from
 * the view and event it receives.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b;
import com.applovin.impl.z1;
import com.inmobi.media.L7;
import com.inmobi.media.rc;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingHomeScreenActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchDispatcher(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return b.Wja3o2vx62(view, motionEvent);
            case 1:
                return z1.OooO0oo(view, motionEvent);
            case 2:
                return L7.a(view, motionEvent);
            case 3:
                return rc.a(view, motionEvent);
            case 4:
                {
                    // static read forces class initialization; the touch is consumed
                    int i = SettingAppDrawerActivity.INIT_MARKER;
                    return true;
                }
            // Kind 5, values above it and negative kinds mirror kind 4 with
            // SettingHomeScreenActivity; returning true from onTouch stops the view's own
            // onTouchEvent from running, so its click and long-click listeners do not fire.
            default:
                {
                    int i = SettingHomeScreenActivity.INIT_MARKER;
                    return true;
                }
        }
    }
}
