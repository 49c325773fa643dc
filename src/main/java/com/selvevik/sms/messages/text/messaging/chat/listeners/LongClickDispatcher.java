package com.selvevik.sms.messages.text.messaging.chat.listeners;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactNumberAdapter;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.SeeMoreTextView;
import com.selvevik.sms.messages.text.messaging.chat.runtime.BackupControl;

// Shared long-click listener; kind selects the target it forwards to.
public final class LongClickDispatcher implements View.OnLongClickListener {
    /**
     * Fixed at construction; kind 0 expects a b target, 1 a SeeMoreTextView, 2 a
     * ContactNumberAdapter, and any other value a BackupControl.
     */
    public final int kind;
    public final Object target;

    public LongClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        // If kind and target don't match, the cast below throws a ClassCastException when the long
        // press happens.
        switch (this.kind) {
            // Kind 0 (AppLovin's ad view) is in the LongClickDispatcher LibraryCases file.
            case 0:
                return false;
            case 1:
                SeeMoreTextView.onTextLongClick((SeeMoreTextView) this.target);
                // Returning false leaves the long press unconsumed, so the view's normal
                // long-press handling still runs.
                return false;
            case 2:
                ContactNumberAdapter.fireNumberLongClick((ContactNumberAdapter) this.target);
                return true;
            default:
                ((BackupControl) this.target).value = true;
                return true;
        }
    }
}
