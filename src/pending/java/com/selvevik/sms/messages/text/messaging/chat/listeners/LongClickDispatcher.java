package com.selvevik.sms.messages.text.messaging.chat.listeners;

import android.view.View;

import com.applovin.impl.adview.b;
import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.BackupControl;
import com.selvevik.sms.messages.text.messaging.chat.contactlist.ContactNumberItem;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.SeeMoreTextView;

// Shared long-click listener; kind selects the target it forwards to.
public final class LongClickDispatcher implements View.OnLongClickListener {
    /**
     * Fixed at construction; kind 0 expects a b target, 1 a SeeMoreTextView, 2 a
     * ContactNumberItem, and any other value a BackupControl.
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
            case 0:
                return b.HISPj7KHQ7((b) this.target, it);
            case 1:
                SeeMoreTextView.onTextLongClick((SeeMoreTextView) this.target);
                // Returning false leaves the long press unconsumed, so the view's normal
                // long-press handling still runs.
                return false;
            case 2:
                ContactNumberItem.fireNumberLongClick((ContactNumberItem) this.target);
                return true;
            default:
                ((BackupControl) this.target).enabled = true;
                return true;
        }
    }
}
