/*
 * Adapts a View.OnKeyListener callback onto one of two static handlers, chosen by the mode fixed
 * at construction. The two Object fields hold that handler's arguments and are cast only when a
 * key event arrives.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.rc;
import com.inmobi.media.yc;
import com.selvevik.sms.messages.text.messaging.chat.binding.PagerScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.SearchFragment;

public final class KeyListenerDispatcher implements View.OnKeyListener {

    public final int mode;
    /**
     * Must be a yc when mode is 0 and a PagerScreenBinding otherwise, or the cast in onKey throws
     * ClassCastException; second likewise must be an rc or a SearchFragment.
     */
    public final Object first;
    public final Object second;

    public KeyListenerDispatcher(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onKey(View view, int request, KeyEvent keyEvent) {
        switch (mode) {
            case 0: return rc.a((yc) first, (rc) second, view, request, keyEvent);

            // Any mode other than 0, such as 1 or -1, lands here. The search handler's result is
            // dropped and false is returned, so Android treats the key as not consumed and default
            // handling still runs.
            default: SearchFragment.handleSearchKey((PagerScreenBinding) first, (SearchFragment) second, view, request, keyEvent);
                     return false;
        }
    }
}
