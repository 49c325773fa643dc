/*
 * Compiles regex strings on demand and reuses each Pattern through an LruMap.
 */
package com.selvevik.sms.messages.text.messaging.chat.regex;

import java.util.regex.Pattern;

public final class PatternCache {

    // 正则表达式编译缓存
    private LruMap cache = new LruMap();

    /**
     * Lookup and put are separate locked calls, so concurrent misses may each compile; the later
     * put replaces the earlier.
     */
    public final Pattern getPattern(String pattern) {
        Object cached = this.cache.lookup(pattern);
        if (cached == null) {
            Pattern compiled = Pattern.compile(pattern);
            this.cache.put(compiled, pattern);
            return compiled;
        } else {
            return (Pattern) cached;
        }
    }
}
