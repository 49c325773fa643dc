/*
 * Pairs a g view with a Runnable and, when run, passes both to one of three static v1 methods
 * chosen by kind: 0, 1, or any other value.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import com.applovin.impl.adview.g;
import com.applovin.impl.v1;

public final class ViewActionRunnable implements Runnable {
    public final Runnable action;
    public final int kind;
    public final g view;

    /**
     * Parameters arrive as view, runnable, kind, while action is declared first among the fields;
     * the constructor assigns each one by name.
     */
    public ViewActionRunnable(g gVar, Runnable runnable, int i) {
        this.kind = i;
        this.view = gVar;
        this.action = runnable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: v1.HISPj7KHQ7(view, action); break;
            case 1: v1.cWbN6pumKk(view, action); break;
            default: v1.OyIbF7L6XB(view, action); break;
        }
    }
}
