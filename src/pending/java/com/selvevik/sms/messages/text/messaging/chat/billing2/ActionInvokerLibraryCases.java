package com.selvevik.sms.messages.text.messaging.chat.billing2;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.customviews.ContactChipView;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.recipients.RecipientChipsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 3 of the R8 group billing2/ActionInvoker: a recipient chip's delete, through a
 * recipients.RecipientChipsAdapter that the tree doesn't hold. Nothing creates it; the compose
 * screen's chips are messageAdapters.RecipientChipAdapter, whose own delete listener fades the chip
 * and reports the recipient. It stays out (README, "Classes that stay out").
 */
public final class ActionInvokerLibraryCases implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionInvokerLibraryCases(Object o0, Object o1, Object o2, Object o3, int mode) {
        this.mode = mode;
        this.second = o0; this.third = o1; this.fourth = o2; this.first = o3;
    }

    @Override
    public final Object invoke(Object o) {
        Object callback = this.first;
        Object o4 = this.fourth;
        switch (this.mode) {
            case 3:
                // In mode 3, first holds a String and the argument is the clicked View passed to
                // removeChip.
                ContactChipView contactChipView = (ContactChipView) this.second;
                RecipientChipsAdapter recipientChipsAdapter = (RecipientChipsAdapter) this.third;
                Recipient recipient = (Recipient) o4;
                String str = (String) callback;
                RecipientChipsAdapter.removeChip(contactChipView, recipientChipsAdapter, recipient, str, (View) o);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
