package com.selvevik.sms.messages.text.messaging.chat.input;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Equality, hashing and toString all use only the string from annotatedString.getText() plus
 * newCursorPosition. Keep the three in step when adding fields.
 */
public final class CommitTextCommand implements EditCommand {
    @NotNull
    private final AnnotatedString annotatedString;
    private final int newCursorPosition;

    public CommitTextCommand(String string2, int n) {
        AnnotatedString annotatedString;
        this.annotatedString = annotatedString = new AnnotatedString(string2, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
        this.newCursorPosition = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommitTextCommand)) {
            return false;
        }
        object = (CommitTextCommand)((Object)object);
        // Text equality is decided by Intrinsics.areEqual. hashCode below must give equal hashes for
        // any two texts it accepts as equal.
        if (!Intrinsics.areEqual(this.annotatedString.getText(), ((CommitTextCommand)((Object)object)).annotatedString.getText())) return false;
        if (this.newCursorPosition != ((CommitTextCommand)object).newCursorPosition) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a text hash of 10 with cursor 1 gives 311. Overflow wraps silently, which is
        // harmless for hashing.
        return this.annotatedString.getText().hashCode() * 31 + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        String string2 = this.annotatedString.getText();
        int n = this.newCursorPosition;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CommitTextCommand(text='");
        stringBuilder.append(string2);
        stringBuilder.append("', newCursorPosition=");
        return StringFormatter.finish(stringBuilder, n, ')');
    }
}
