/*
 * Runnable that passes a Ve target and a Map to Ve.a for mode 0, or to Ve.b otherwise.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.Ve;

import java.util.Map;

public final class VeMapTask implements Runnable {

    public final int mode;
    public final Ve target;
    /**
     * A raw Map, so no key or value types are checked here. The same map object is held and read
     * only when run executes.
     */
    public final Map map;

    public VeMapTask(Ve target, Map map, int mode) {
        this.mode = mode;
        this.target = target;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: Ve.a(target, map);
                break;

            default: Ve.b(target, map);
                break;

        }
    }
}
