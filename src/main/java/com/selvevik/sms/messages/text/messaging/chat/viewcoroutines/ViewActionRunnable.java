package com.selvevik.sms.messages.text.messaging.chat.viewcoroutines;

import android.view.View;

/**
 * Shows or hides a view when an animation starts or ends: kind 3 makes it visible (before the
 * news reel's text row fades back in), kind 4 removes it (after the row has faded out).
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 3) {
            view.setVisibility(View.VISIBLE);
        } else if (kind == 4) {
            view.setVisibility(View.GONE);
        }
    }
}
