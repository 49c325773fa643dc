/*
 * Builds, once in a static initializer, an array indexed by SuggestionType ordinal whose entries
 * are the case numbers 1 to 4 that switches on that enum use.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks;

import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

// Maps SuggestionType ordinals to the case labels used when switching on a suggestion type.
public abstract class SuggestionTypeMappings {
    public static final int[] $SwitchMap$sms$app$messages$app$message$box$message$me$appcomman$models$SuggestionType;

    static {
        // Sized to the enum's constant count at runtime; any slot not assigned below keeps 0,
        // which matches no case label.
        int[] mapping = new int[SuggestionType.values().length];
        try {
            // Each assignment is guarded on its own, so a constant absent at runtime raises a
            // NoSuchFieldError that is ignored, and the other entries are still set.
            mapping[SuggestionType.SITE_PLUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuggestionType.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuggestionType.PLAY_ZEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuggestionType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sms$app$messages$app$message$box$message$me$appcomman$models$SuggestionType = mapping;
    }
}
