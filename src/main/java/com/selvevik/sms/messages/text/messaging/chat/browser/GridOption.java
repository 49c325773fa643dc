/*
 * Immutable value holding a display label, a column count, a row count and a selection flag, with
 * value-based equality, hashing and a readable string form. The componentN accessors return the
 * four fields in constructor order; only the label and the flag also have named getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.browser;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GridOption {
    @NotNull
    private final String displayText;
    private final int columns;
    private final int rows;
    private final boolean isSelected;

    /**
     * Arguments come in the order label, columns, rows, selected; a null label throws before any
     * field is set.
     */
    public GridOption(String str, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "displayText");
        this.displayText = str;
        this.columns = i;
        this.rows = i2;
        this.isSelected = z;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final String component1() {
        return this.displayText;
    }

    public final int component2() {
        return this.columns;
    }

    public final int component3() {
        return this.rows;
    }

    public final boolean component4() {
        return this.isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridOption)) {
            return false;
        }
        GridOption gridOption = (GridOption) obj;
        // All four fields must match; the label is compared with the null-safe areEqual.
        if (!Intrinsics.areEqual(this.displayText, gridOption.displayText) || this.columns != gridOption.columns || this.rows != gridOption.rows || this.isSelected != gridOption.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds the fields in the order label, columns, rows, then selection flag, passing 31 at
        // each step along with the running value, so every field that equals compares also goes
        // into the hash.
        int combineIntHash = com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2.combineIntHash(this.columns, this.displayText.hashCode() * 31, 31);
        return Boolean.hashCode(this.isSelected) + com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2.combineIntHash(this.rows, combineIntHash, 31);
    }

    @Override
    public final String toString() {
        String str = this.displayText;
        int i = this.columns;
        int i2 = this.rows;
        boolean z = this.isSelected;
        // The column count, the label and the literal pieces up to ", rows=" go to concatWithInt;
        // the rows, the flag and the closing parenthesis are appended below.
        StringBuilder builder = StringFormatter.concatWithInt(i, "GridOption(displayText=", str, ", columns=", ", rows=");
        builder.append(i2);
        builder.append(", isSelected=");
        builder.append(z);
        builder.append(")");
        return builder.toString();
    }
}
