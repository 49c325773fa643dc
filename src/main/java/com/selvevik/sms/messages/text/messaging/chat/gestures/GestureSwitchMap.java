/*
 * Lookup table from GestureType ordinal to case number: TAP_AND_HOLD maps to 1 and every other
 * constant to 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.gestures;

import com.selrabex.systemlauncher.gestures.GestureType;

// Switch-case table for GestureType, indexed by ordinal.
public abstract class GestureSwitchMap {
    public static final int[] $SwitchMap$com$grow$systemlauncher$gestures$GestureType;

    static {
        int[] table = new int[GestureType.values().length];
        // NoSuchFieldError is ignored, so a missing constant leaves its slot at 0.
        try {
            table[GestureType.TAP_AND_HOLD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$grow$systemlauncher$gestures$GestureType = table;
    }
}
