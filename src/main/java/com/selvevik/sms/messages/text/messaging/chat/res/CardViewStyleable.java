package com.selvevik.sms.messages.text.messaging.chat.res;

import com.selvevik.sms.messages.text.messaging.chat.R;

/**
 * The attributes CustomCardView reads from its layout tag: index 0 the stroke colour, index 1 the
 * stroke width (ascending ids, as obtainStyledAttributes wants them).
 */
public final class CardViewStyleable {
    public static final int[] ATTRS = {R.attr.strokeColor, R.attr.strokeWidth};

    private CardViewStyleable() {
    }
}
