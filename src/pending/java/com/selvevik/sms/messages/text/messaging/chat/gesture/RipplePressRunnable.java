/*
 * Replays a stored touch event onto the view HISPj7KHQ7 returns for a MaterialRippleLayout and
 * marks that view pressed. This happens after calling eyd3OXAZgV and before a DxDJysLV5r call that
 * is made only when cWbN6pumKk holds.
 */
package com.selvevik.sms.messages.text.messaging.chat.gesture;

import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RipplePressRunnable implements Runnable {
    public final MaterialRippleLayout layout;
    private final MotionEvent event;

    public RipplePressRunnable(MaterialRippleLayout materialRippleLayout, MotionEvent motionEvent) {
        this.layout = materialRippleLayout;
        this.event = motionEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaterialRippleLayout materialRippleLayout = this.layout;
        MaterialRippleLayout.eyd3OXAZgV(materialRippleLayout);
        // Long-click is turned off before the event is forwarded, so onTouchEvent cannot arm the
        // view's own long-press. The view stays non-long-clickable afterwards.
        MaterialRippleLayout.HISPj7KHQ7(materialRippleLayout).setLongClickable(false);
        MaterialRippleLayout.HISPj7KHQ7(materialRippleLayout).onTouchEvent(this.event);
        MaterialRippleLayout.HISPj7KHQ7(materialRippleLayout).setPressed(true);
        if (MaterialRippleLayout.cWbN6pumKk(materialRippleLayout)) {
            MaterialRippleLayout.DxDJysLV5r(materialRippleLayout);
        }
    }
}
