/*
 * Builds a lookup from Layout.Alignment ordinals to switch-case numbers, with ALIGN_CENTER mapped
 * to 1 and all others left 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.spans;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    // Maps each Layout.Alignment ordinal to its switch case index
    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        // Catching NoSuchFieldError leaves that entry 0 instead of failing class loading.
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
