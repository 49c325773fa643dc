/*
 * Creates a WordBoundaryIterator over the full length of the given text in the given locale and
 * keeps it privately.
 */
package com.selvevik.sms.messages.text.messaging.chat.wordbreak;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class WordSegmenter {

    public WordSegmenter(Locale locale, CharSequence text) {
        wordIterator = new WordBoundaryIterator(text, text.length(), locale);
    }

    @NotNull
    private final WordBoundaryIterator wordIterator;
}
