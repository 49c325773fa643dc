/*
 * Routes log messages to android.util.Log at error, info, debug and verbose level through public
 * one-line wrappers, each of which forwards to a worker for its level. Each worker first checks an
 * always-log flag from s.ﻛ().ｋ(). When the flag is set, it logs under a tag built from its first
 * argument. Otherwise, error, info and debug log only when their isApiRequest argument is true and
 * the level from s.ﻛ().ﾇ() allows it, using a tag built from the second argument; verbose skips
 * the isApiRequest test. Tags are a decoded prefix joined to a name, and the static counters ﾇ and
 * ﾒ are rewritten as calls pass through.
 */
package com.ironsource.adqualitysdk.sdk.logging;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import com.selvevik.sms.messages.text.messaging.chat.helpers2.ViewInflater;

public final class k {
    /**
     * ﾇ and ﾒ are counters, each set to a sum taken modulo 128, so after their first update they
     * lie in 0..127; some methods branch on their parity.
     */
    private static int ﾇ = 1;
    private static int ﾒ = 0;
    /**
     * Character table read by the decoder; each entry is XORed with its position times ｋ and with
     * a key.
     */
    private static char[] ﻛ = {};
    private static long ｋ = -7004983622510535312L;

    /**
     * Error level with no throwable and isApiRequest false, so it prints only while always-log is
     * on.
     */
    public static void ﻐ(String tag, String message) {
        ﾇ = (ﾒ + 87) % 128;
        ﾒ(tag, message, null);
        ﾒ = (ﾇ + 13) % 128;
    }

    private static boolean ﻛ() {
        ﾇ = (ﾒ + 21) % 128;
        // When this flag is true, every level logs unconditionally, bypassing both the
        // isApiRequest test and the level check.
        boolean currentlyAlwaysLog = s.ﻛ().ｋ();
        int i = ﾇ + 121;
        ﾒ = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return currentlyAlwaysLog;
    }

    private static ISAdQualityLogLevel ｋ() {
        int i = ﾇ + 25;
        ﾒ = i % 128;
        if (i % 2 != 0) {
            s.ﻛ().ﾇ();
            throw null;
        }
        // The returned level is asked shouldPrintLog for each message that is not forced by
        // always-log.
        return s.ﻛ().ﾇ();
    }

    /**
     * Logs at error level through the four-argument ﻛ with a null throwable, passing tag for both
     * tag roles.
     */
    public static void ﾇ(String tag, String message, boolean isApiRequest) {
        ﾒ = (ﾇ + 17) % 128;
        ﻛ(tag, tag, message, isApiRequest);
        ﾒ = (ﾇ + 25) % 128;
    }

    /**
     * Error level with isApiRequest false, so outside always-log mode the message is dropped.
     */
    public static void ﾒ(String tag, String message, Throwable throwable) {
        ﾇ = (ﾒ + 101) % 128;
        ﻐ(tag, tag, message, throwable, false);
        int i = ﾒ + 43;
        ﾇ = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Error worker: tag is used for the forced-mode tag, message for the tag of level-gated
     * output, and message2 is the logged text.
     */
    private static void ﻐ(String tag, String message, String message2, Throwable throwable, boolean isApiRequest) {
        int i = ﾇ + 11;
        ﾒ = i % 128;
        if (i % 2 != 0) {
            boolean alwaysLog = ﻛ();
            int i2 = 65 / 0;
            if (alwaysLog) {
                Log.e(ｋ(tag), message2, throwable);
                return;
            }
        } else if (ﻛ()) {
            Log.e(ｋ(tag), message2, throwable);
            return;
        }
        // Gated output needs both the caller's isApiRequest and a level that admits ERROR.
        if (isApiRequest) {
            if (ｋ().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                ﾇ = (ﾒ + 67) % 128;
                Log.e(ｋ(message), message2, throwable);
            }
        }
        int i3 = ﾒ + 13;
        ﾇ = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Binds to the Throwable overload with null, so this logs at error level with isApiRequest
     * true.
     */
    public static void ﻛ(String tag, String message) {
        int i = ﾒ + 91;
        ﾇ = i % 128;
        int i2 = i % 2;
        ﻛ(tag, message, null);
        if (i2 == 0) {
            int i3 = 47 / 0;
        }
    }

    /**
     * Error level with a throwable and an isApiRequest chosen by the caller.
     */
    public static void ｋ(String tag, String message, Throwable throwable, boolean isApiRequest) {
        ﾇ = (ﾒ + 79) % 128;
        ﻐ(tag, tag, message, throwable, isApiRequest);
        ﾒ = (ﾇ + 53) % 128;
    }

    /**
     * Lets tag and message differ, unlike the other error wrappers, which pass tag twice.
     */
    public static void ﻛ(String tag, String message, String message2, boolean isApiRequest) {
        int i = ﾒ + 85;
        ﾇ = i % 128;
        int i2 = i % 2;
        ﻐ(tag, message, message2, null, isApiRequest);
        if (i2 == 0) {
            throw null;
        }
    }

    /**
     * Error level with isApiRequest forced true, so the configured level alone decides output.
     */
    public static void ﻛ(String tag, String message, Throwable throwable) {
        ﾇ = (ﾒ + 41) % 128;
        ﻐ(tag, tag, message, throwable, true);
        int i = ﾒ + 103;
        ﾇ = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Info level with isApiRequest true.
     */
    public static void ｋ(String tag, String message) {
        ﾒ = (ﾇ + 59) % 128;
        ﾇ(tag, tag, message, true);
        int i = ﾇ + 125;
        ﾒ = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Info worker with the same two-step decision as the error worker, checked against INFO.
     */
    private static void ﾇ(String tag, String message, String message2, boolean isApiRequest) {
        if (ﻛ()) {
            int i = ﾇ + 21;
            ﾒ = i % 128;
            if (i % 2 != 0) {
                Log.i(ｋ(tag), message2);
                throw null;
            }
            Log.i(ｋ(tag), message2);
            return;
        }
        if (isApiRequest) {
            if (ｋ().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                ﾇ = (ﾒ + 41) % 128;
                Log.i(ｋ(message), message2);
            }
        }
        int i2 = ﾇ + 9;
        ﾒ = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Info level with isApiRequest false, printed only in always-log mode.
     */
    public static void ﾒ(String tag, String message) {
        ﾇ = (ﾒ + 3) % 128;
        ﾇ(tag, tag, message, false);
        ﾒ = (ﾇ + 93) % 128;
    }

    /**
     * Debug level with a value appended and isApiRequest false.
     */
    public static void ｋ(String tag, String message, Object value) {
        ﾒ = (ﾇ + 111) % 128;
        ｋ(tag, tag, message, value, false);
        ﾒ = (ﾇ + 73) % 128;
    }

    /**
     * Debug level where isApiRequest is taken from counter parity in the private ﾇ overload.
     */
    public static void ﻐ(String tag, String message, Object value) {
        int i = ﾒ + 7;
        ﾇ = i % 128;
        int i2 = i % 2;
        ﾇ(tag, tag, message, value);
        if (i2 == 0) {
            throw null;
        }
        ﾇ = (ﾒ + 113) % 128;
    }

    /**
     * Verbose worker: it has no isApiRequest, so any configured level that admits VERBOSE prints.
     */
    private static void ﻐ(String tag, String message, String message2) {
        int i = ﾒ + 115;
        ﾇ = i % 128;
        if (i % 2 == 0) {
            boolean alwaysLog = ﻛ();
            int i2 = 15 / 0;
            if (alwaysLog) {
                Log.v(ｋ(tag), message2);
                ﾒ = (ﾇ + 117) % 128;
                return;
            }
        } else if (ﻛ()) {
            Log.v(ｋ(tag), message2);
            ﾒ = (ﾇ + 117) % 128;
            return;
        }
        if (ｋ().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            ﾒ = (ﾇ + 87) % 128;
            Log.v(ｋ(message), message2);
        }
    }

    /**
     * null cannot be a boolean, so this binds to the Object overload: debug with nothing appended.
     */
    public static void ﾇ(String tag, String message) {
        ﾇ = (ﾒ + 123) % 128;
        ﾇ(tag, tag, message, null);
        ﾒ = (ﾇ + 109) % 128;
    }

    private static void ﾇ(String tag, String message, String message2, Object value) {
        int i = ﾒ + 81;
        ﾇ = i % 128;
        // isApiRequest is the parity of i. With ﾒ at 0, for example, i is 81, which is odd, so the
        // message is level-gated instead of printing only under always-log.
        ｋ(tag, message, message2, value, i % 2 != 0);
        ﾇ = (ﾒ + 47) % 128;
    }

    /**
     * Builds a log tag by prepending a decoded prefix to the given name.
     */
    private static String ｋ(String className) {
        String decoded = ｋ((char) (56993 - View.resolveSize(0, 0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, 22 - ExpandableListView.getPackedPositionGroup(0L));
        String tag = ViewInflater.concat(new StringBuilder(), decoded, className);
        ﾇ = (ﾒ + 101) % 128;
        return tag;
    }

    // Decodes length characters of the character table, starting at offset.
    private static String ｋ(char key, int offset, int length) {
        // The loop index lives in the shared static d.ﾇ, so holding the d.ﾒ lock keeps concurrent
        // decodes from overwriting it.
        synchronized (d.ﾒ) {
            char[] chars = new char[length];
            d.ﾇ = 0;
            while (true) {
                int index = d.ﾇ;
                if (index >= length) {
                    return new String(chars);
                }
                // index * ｋ is a long, and casting the XOR result to char keeps only its low 16
                // bits.
                chars[index] = (char) (ﻛ[offset + index] ^ index * ｋ ^ key);
                index++;
                d.ﾇ = index;
            }
        }
    }

    /**
     * Verbose level.
     */
    public static void ﱟ(String tag, String message) {
        ﾇ = (ﾒ + 77) % 128;
        ﻐ(tag, tag, message);
        int i = ﾒ + 57;
        ﾇ = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Binds to the Object overload of ｋ with a null value: debug level, nothing appended,
     * isApiRequest false.
     */
    public static void ﺙ(String tag, String message) {
        ﾒ = (ﾇ + 121) % 128;
        ｋ(tag, message, null);
        ﾇ = (ﾒ + 101) % 128;
    }

    /**
     * Debug worker, public so callers can pass a value and isApiRequest directly.
     */
    public static void ｋ(String tag, String message, String message2, Object value, boolean isApiRequest) {
        ﾇ = (ﾒ + 33) % 128;
        // A non-null value is appended, after a decoded string, through value.toString(); null
        // leaves message2 unchanged.
        if (value != null) {
            message2 = LayoutHelpers.newStringBuilder(message2).append(ｋ((char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", '0', 0, 0) + 1, -TextUtils.lastIndexOf("", '0', 0, 0)).intern()).append(value.toString()).toString();
        }
        // Forced mode logs under the tag built from tag, not from message.
        if (ﻛ()) {
            Log.d(ｋ(tag), message2);
            return;
        }
        if (isApiRequest) {
            ﾇ = (ﾒ + 47) % 128;
            if (ｋ().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                Log.d(ｋ(message), message2);
                ﾇ = (ﾒ + 91) % 128;
            }
        }
    }
}
