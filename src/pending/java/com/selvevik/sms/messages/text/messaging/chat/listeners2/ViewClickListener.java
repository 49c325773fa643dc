/*
 * Forwards a view click, together with the stored r instance, to one of two static methods of r.
 * Kind 0 selects the first, and every other value selects the second.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.view.View;

import com.applovin.impl.r;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final r owner;

    public ViewClickListener(r rVar, int i) {
        this.kind = i;
        this.owner = rVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                r.Wja3o2vx62(this.owner, view);
                return;
            default:
                r.HISPj7KHQ7(this.owner, view);
                return;
        }
    }
}
