/*
 * Forwards a click to one of four static calls on an external class, passing the stored preference
 * store, the stored context and the clicked view; the action chosen at construction picks the
 * call.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;
import android.view.View;

import com.miretix.PreferenceUtil;
import com.miretix.mireTix;

/**
 * Keeps the preference store and context so the mireTix call chosen by action can receive them
 * along with the clicked view.
 */
public final class IziootoClickListener implements View.OnClickListener {

    public final Context context;

    public final int action;

    public final PreferenceUtil preferences;

    public IziootoClickListener(PreferenceUtil preferences, Context context, int action) {

        this.action = action;

        this.preferences = preferences;

        this.context = context;
    }

    @Override
    public final void onClick(View view) {

        // Actions 0, 1 and 2 each select their own call. Any other value, negative ones included,
        // takes the default branch, so action 7 behaves like action 3.
        switch (action) {

            case 0:
                mireTix.SJowARcXwM(preferences,this.context,view);
                break;
            case 1:
                mireTix.DxDJysLV5r(preferences,this.context,view);
                break;
            case 2:
                mireTix.OooO0Oo(preferences,this.context,view);
                break;
            default:
                mireTix.OyIbF7L6XB(preferences,this.context,view);
                break;
        }
    }
}
