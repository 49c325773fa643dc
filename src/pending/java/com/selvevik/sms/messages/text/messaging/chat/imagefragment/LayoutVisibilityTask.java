/*
 * Runnable that, when run, passes its LinearLayout to a static ReelFragment method picked by kind:
 * saveLayoutHeight for kind 0 and storeLayoutHeight for any other value.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.widget.LinearLayout;

public final class LayoutVisibilityTask implements Runnable {
    public final int kind;
    public final LinearLayout layout;

    public LayoutVisibilityTask(LinearLayout linearLayout, int i) {
        this.kind = i;
        this.layout = linearLayout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReelFragment.saveLayoutHeight(this.layout);
                break;
            default:
                ReelFragment.storeLayoutHeight(this.layout);
                break;
        }
    }
}
