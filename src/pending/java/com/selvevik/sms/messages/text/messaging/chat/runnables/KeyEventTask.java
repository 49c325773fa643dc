/*
 * Defers a call to the overloaded p0.a, passing a target, a KeyEvent.Callback, a timestamp, a flag
 * and a dc. The mode decides which overload runs by deciding how the callback is cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.dc;
import com.inmobi.media.p0;
import com.inmobi.media.yc;

public final class KeyEventTask implements Runnable {

    public final int mode;
    public final p0 target;
    /**
     * Declared as KeyEvent.Callback, a type Activity implements. Mode 0 casts it to yc and any
     * other mode casts it to Activity, so a mismatched value throws ClassCastException when run
     * executes.
     */
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final dc handler;

    public KeyEventTask(p0 target, KeyEvent.Callback callback, long timestamp, boolean flag, dc handler, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Both branches call the same name p0.a; the static cast picks the overload at compile
            // time.
            case 0: p0.a(target, (yc) callback, timestamp, flag, handler);
                break;

            default: p0.a(target, (Activity) callback, timestamp, flag, handler);
                break;

        }
    }
}
