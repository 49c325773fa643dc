/*
 * Pairs a drawable resource id with a label for one call-end menu row, with value equality and
 * hashing over both fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MoreOption {
    private final int icon;
    @NotNull
    private final String name;

    public MoreOption(int n, String string) {
        this.icon = n;
        this.name = string;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MoreOption)) {
            return false;
        }
        MoreOption moreOption = (MoreOption) object;
        if (this.icon != moreOption.icon) {
            return false;
        }
        // Null-safe comparison of the labels.
        if (!Intrinsics.areEqual(this.name, moreOption.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, icon 2 and name "a" (hash 97) give 2*31 + 97 = 159.
        int n = Integer.hashCode(this.icon) * 31;
        // Dereferences name, so a null name throws here.
        return n + this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MoreOptions(icon=");
        int n = this.icon;
        stringBuilder = stringBuilder.append(n).append(", name=");
        String string = this.name;
        return stringBuilder.append(string).append(')').toString();
    }
}
