/*
 * Checks that PatternCache returns the same compiled Pattern for a repeated regex, and evicts the
 * least recently used entry once more than one hundred distinct ones are asked for.
 */
package com.selvevik.sms.messages.text.messaging.chat.regex;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.regex.Pattern;
import org.junit.Test;

public class PatternCacheTest {

    @Test
    public void compilesEachPatternOnceAndDropsTheLeastRecentlyUsedPastOneHundred() {
        PatternCache cache = new PatternCache();
        Pattern first = cache.getPattern("a0");
        assertSame(first, cache.getPattern("a0"));
        for (int i = 1; i <= 100; i++) {
            cache.getPattern("a" + i);
        }
        // 101 patterns were asked for: "a0" was the least recently used, so it was dropped.
        assertNotSame(first, cache.getPattern("a0"));
        // Asking for "a0" again added it back and evicted the next oldest, "a1", so "a100", the
        // newest, is still cached.
        Pattern recent = cache.getPattern("a100");
        assertSame(recent, cache.getPattern("a100"));
    }
}
