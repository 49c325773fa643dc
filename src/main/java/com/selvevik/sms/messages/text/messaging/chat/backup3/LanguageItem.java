/*
 * Holds one language choice with value equality over four fields: a numeric id, a display title, a
 * code string and a selection flag.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup3;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;

import org.jetbrains.annotations.NotNull;

public final class LanguageItem {
    private int id;
    @NotNull
    private String title;
    private boolean isSelected;
    @NotNull
    private String code;

    /**
     * Title and code must be non-null, and isSelected always starts false. None of the fields is
     * final, yet no method here changes one after construction.
     */
    public LanguageItem(int id, String title, String code) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.title = title;
        this.isSelected = false;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Compares id first, then title, the selection flag and code, returning false at the first
     * mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        if (this.id != languageItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, languageItem.title)) {
            return false;
        }
        if (this.isSelected != languageItem.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, languageItem.code)) {
            return false;
        }
        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int hashCode() {
        // Seeds with Integer.hashCode(id) * 31, folds title and then isSelected through the
        // helpers, and adds code's hash last without multiplying.
        return this.code.hashCode() + TextUtils2.combineBooleanHash(StringFormatter.combineHash(Integer.hashCode(this.id) * 31, 31, this.title), 31, this.isSelected);
    }

    public final String toString() {
        return "LanguageItem(id=" + this.id + ", title=" + this.title + ", isSelected=" + this.isSelected + ", code=" + this.code + ")";
    }
}
