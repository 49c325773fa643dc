/*
 * Lookup table from each SuggestionType ordinal to a case number: SITE_PLUG 1, GOOGLE 2, PLAY_ZEN
 * 3, UNKNOWN 4, with any other ordinal left at 0. Each entry is filled in its own try block, so a
 * constant missing at run time raises a NoSuchFieldError that is caught and leaves only that entry
 * at 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

public abstract class SuggestionTypeSwitchMap {
    public static final int[] $SwitchMap$sms$app$messages$app$message$box$message$me$appcomman$models$SuggestionType;

    static {
        int[] iArr = new int[SuggestionType.values().length];
        try {
            iArr[SuggestionType.SITE_PLUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SuggestionType.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SuggestionType.PLAY_ZEN.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[SuggestionType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$sms$app$messages$app$message$box$message$me$appcomman$models$SuggestionType = iArr;
    }


}
