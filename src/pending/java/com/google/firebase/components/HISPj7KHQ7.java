/*
 * Defers one of three calls as a Runnable. The int tag set at construction picks which static
 * method of ComponentRuntime or EventBus run() invokes, and the two stored objects are cast to
 * that method's parameter types only when run() executes.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class HISPj7KHQ7 implements Runnable {
    public final int OooOo0;
    public final Object OooOo0o;
    public final Object OooOo0O;

    public HISPj7KHQ7(int i, Object first, Object second) {
        this.OooOo0 = i;
        this.OooOo0o = first;
        this.OooOo0O = second;
    }
    @Override
    public final void run() {
        switch (OooOo0) {
            case 0:
                ComponentRuntime.Wja3o2vx62((OptionalProvider) this.OooOo0o, (Provider) this.OooOo0O);
                return;
            case 1:
                ComponentRuntime.DxDJysLV5r((LazySet) this.OooOo0o, (Provider) this.OooOo0O);
                return;
            // Any tag other than 0 or 1 reaches here, so the pair must be a Map.Entry and an
            // Event.
            default:
                EventBus.HISPj7KHQ7((Map.Entry) this.OooOo0o, (Event) this.OooOo0O);
                return;
        }
    }
}
