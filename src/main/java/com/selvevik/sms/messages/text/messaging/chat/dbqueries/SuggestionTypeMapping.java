/*
 * Builds a table indexed by SuggestionType ordinal that gives each of the four constants a case
 * number from 1 to 4, so an enum switch can jump on plain ints. If a constant is missing at run
 * time, the NoSuchFieldError is caught and that slot stays 0, which matches no case.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

// Maps SuggestionType ordinals to switch case numbers
public abstract class SuggestionTypeMapping {
    public static final int[] $SwitchMap$sms$app$messages$app$message$box$message$me$appcomman$models$SuggestionType;

    static {
        int[] ordinals = new int[SuggestionType.values().length];
        try {
            ordinals[SuggestionType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuggestionType.SITE_PLUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuggestionType.GOOGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuggestionType.PLAY_ZEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sms$app$messages$app$message$box$message$me$appcomman$models$SuggestionType = ordinals;
    }
}
