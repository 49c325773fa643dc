/*
 * Holds one FAQ entry: fixed question and answer text plus a mutable expanded flag that starts
 * true, so every entry shows open until setExpanded(false) is called. Equality, hashing and
 * toString all include the flag as well as both strings.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import org.jetbrains.annotations.NotNull;

public final class FaqItem {
    @NotNull
    private final String answer;
    private boolean isExpanded;
    @NotNull
    private final String question;

    public FaqItem(@NotNull String question, @NotNull String answer) {
        this.question = question;
        this.answer = answer;
        // New items start expanded, so an adapter given fresh items shows every answer.
        this.isExpanded = true;
    }

    @NotNull
    public final String getAnswer() {
        return this.answer;
    }

    @NotNull
    public final String getQuestion() {
        return this.question;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @NotNull
    @Override
    public final String toString() {
        String question = this.question;
        String answer = this.answer;
        boolean isExpanded = this.isExpanded;
        return TextUtils2.appendBooleanString(StringFormatter.startStringBuilder("FaqItem(question=", question, ", answer=", answer, ", isExpanded="), isExpanded, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqItem)) {
            return false;
        }
        FaqItem faqItem = (FaqItem) obj;
        // Two items with the same text but different expansion states are not equal, so toggling
        // an item changes both its equality and its hash code.
        return Intrinsics.areEqual(this.question, faqItem.question) && Intrinsics.areEqual(this.answer, faqItem.answer) && this.isExpanded == faqItem.isExpanded;
    }

    @Override
    public final int hashCode() {
        int combineStringHash = StringFormatter.combineHash(this.question.hashCode() * 31, 31, this.answer);
        // Boolean.hashCode gives 1231 for true and 1237 for false; it is added to the value
        // StringFormatter.combineHash builds from the question's hash and the answer.
        return Boolean.hashCode(this.isExpanded) + combineStringHash;
    }
}
