/*
 * Accepts text only when the whole of it matches the regex of a PatternSpec, reusing compiled
 * patterns through a PatternCache.
 */
package com.selvevik.sms.messages.text.messaging.chat.regex;

import com.selvevik.sms.messages.text.messaging.chat.patterns.PatternSpec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMatchFilter implements MatchFilter {

    private final PatternCache regexCache = new PatternCache();

    public final boolean accepts(CharSequence match, PatternSpec pattern) {
        String patternString = pattern.getRegex();
        // An empty regex rejects everything rather than matching empty text.
        if (patternString.length() == 0) return false;

        Pattern compiledPattern = regexCache.getPattern(patternString);
        Matcher matcher = compiledPattern.matcher(match);
        // lookingAt anchors at the start and matches then demands the full text, so \d+ against
        // 123a gives false.
        return matcher.lookingAt() ? matcher.matches() : false;
    }
}
