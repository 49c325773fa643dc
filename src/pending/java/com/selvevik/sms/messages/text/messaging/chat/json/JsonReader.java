/*
 * Base for a pull-style JSON reader. Subclasses supply the token methods, while this class keeps a
 * stack of nesting scopes with a parallel name and index per level. push grows that stack, getPath
 * renders it as a path such as $.a[2], and failWithPath throws a JsonFormatException carrying that
 * path. writeJsonString is a standalone escaper that JsonOptions uses.
 */
package com.selvevik.sms.messages.text.messaging.chat.json;

import com.selvevik.sms.messages.text.messaging.chat.buffer.Buffer;
import com.selvevik.sms.messages.text.messaging.chat.callbacks.UnexpectedStateException;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.jsonerror.JsonFormatException;

import java.io.Closeable;
import java.util.Arrays;

public abstract class JsonReader implements Closeable {
    public static final int NO_SCOPE = 0;
    /**
     * Escape text for each ASCII code; a null entry means the character is copied unchanged.
     */
    private static final String[] REPLACEMENT_CHARS;

    /**
     * scopes, pathNames and pathIndices are parallel arrays read from 0 to stackSize - 1. push
     * enlarges all three together, so they must be non-null and of equal length before the first
     * push.
     */
    public int stackSize;
    public int[] scopes;
    public String[] pathNames;
    public int[] pathIndices;

    static {
        REPLACEMENT_CHARS = new String[128];
        for (int i = 0; i <= 0x1f; i++) {
            REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);
        }
        REPLACEMENT_CHARS[34] = "\\\"";
        REPLACEMENT_CHARS[92] = "\\\\";
        REPLACEMENT_CHARS[9] = "\\t";
        REPLACEMENT_CHARS[8] = "\\b";
        REPLACEMENT_CHARS[10] = "\\n";
        REPLACEMENT_CHARS[13] = "\\r";
        REPLACEMENT_CHARS[12] = "\\f";
    }

    public static void writeJsonString(Buffer buffer, String str) {
        String str2;

        String[] strArr = REPLACEMENT_CHARS;
        buffer.writeByte(34);
        int length = str.length();
        int i = 0;
        // i marks the start of the pending unescaped run; text is copied in whole runs, and
        // escapes are written between them. For a, tab, b the output is a quote, a, \t, b, then a
        // quote.
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            if (charAt < '\u0080') {
                str2 = strArr[charAt];
                if (str2 == null) {
                    continue;
                }
            } else if (charAt == 8232) {
                str2 = "\\u2028";
            } else {
                if (charAt != 8233) {
                    continue;
                }
                str2 = "\\u2029";
            }
            if (i < i2) {
                buffer.writeUtf8Range(i, i2, str);
            }
            buffer.writeUtf8(str2);
            i = i2 + 1;
        }
        if (i < length) {
            buffer.writeUtf8Range(i, length, str);
        }
        buffer.writeByte(34);
    }

    public final String getPath() {
        int i = this.stackSize;
        int[] iArr = this.scopes;
        String[] strArr = this.pathNames;
        int[] iArr2 = this.pathIndices;
        StringBuilder sb = new StringBuilder("$");
        for (int i2 = 0; i2 < i; i2++) {
            int i3 = iArr[i2];
            // Scopes 1 and 2 print a bracketed index, and scopes 3 to 5 print a dot and the name,
            // which may be absent; any other scope, NO_SCOPE included, adds nothing.
            if (i3 != 1 && i3 != 2) {
                if (i3 == 3 || i3 == 4 || i3 == 5) {
                    sb.append('.');
                    String str = strArr[i2];
                    if (str != null) {
                        sb.append(str);
                    }
                }
            } else {
                sb.append('[');
                sb.append(iArr2[i2]);
                sb.append(']');
            }
        }
        return sb.toString();
    }

    public final void push(int i) {
        int i2 = this.stackSize;
        int[] iArr = this.scopes;
        if (i2 == iArr.length) {
            // The depth check fires only when the full stack has exactly 256 entries; otherwise a
            // full stack doubles all three arrays.
            if (i2 == 256) {
                throw new UnexpectedStateException("Nesting too deep at " + getPath());
            }
            this.scopes = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.pathNames;
            this.pathNames = (String[]) Arrays.copyOf(strArr, strArr.length * 2);
            int[] iArr2 = this.pathIndices;
            this.pathIndices = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.scopes;
        int i3 = this.stackSize;
        this.stackSize = i3 + 1;
        iArr3[i3] = i;
    }

    public final void failWithPath(String str) {
        // The exception is checked, but this method declares none, so it is thrown unchecked.
        throw sneakyThrow(new JsonFormatException(StringFormatter.startStringBuilder(str, " at path ").append(getPath()).toString()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public abstract void beginArray();

    public abstract void beginObject();

    public abstract void endArray();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract boolean nextBoolean();

    public abstract double nextDouble() throws JsonFormatException;

    public abstract int nextInt();

    public abstract String nextString();

    public abstract void skipValue();

    public abstract int selectName(JsonOptions options);

    public abstract JsonToken peek();

    public abstract void promoteNameToValue();
}
