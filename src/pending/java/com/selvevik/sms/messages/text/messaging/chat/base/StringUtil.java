/*
 * Offers a null-or-empty string check and keeps a class-wide logger and a pattern-compiler field
 * filled once at class load.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

import java.util.logging.Logger;

public abstract class StringUtil {

    public static final int INITIAL_INDEX = 0;

    private static final Logger logger = Logger.getLogger(StringUtil.class.getName());

    private static final AppUpdateService patternCompiler;

    static {
        PlatformAdapter platform = new PlatformAdapter(0);
        patternCompiler = platform;
    }

    /**
     * True for null or a zero-length string; a string of spaces gives false.
     */
    public static boolean isNullOrEmpty(String path) {
        if (path == null || path.isEmpty()) {
            return true;
        }
        return false;
    }
}
