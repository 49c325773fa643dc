/*
 * Holds an immutable pair of a title string and an integer action id, compared by value. Two
 * instances are equal only when both the title and the id match, and hashCode and toString read
 * the same two fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.optiondialog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CoroutineScopeRef {

    @NotNull
    private final String title;
    private final int actionId;

    public CoroutineScopeRef(String str, int i) {
        this.title = str;
        this.actionId = i;
    }

    public final int getActionId() {
        return actionId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineScopeRef)) {
            return false;
        }
        CoroutineScopeRef khq = (CoroutineScopeRef) obj;
        if (!Intrinsics.areEqual(this.title, khq.title)) {
            return false;
        }
        return this.actionId == khq.actionId;
    }

    public final int hashCode() {
        // Combines the fields as title hash times 31 plus the id; for example, a title hash of 2
        // and an id of 5 give 67.
        return Integer.hashCode(this.actionId) + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "MenuItem(title=" + this.title + ", actionId=" + this.actionId + ")";
    }
}
