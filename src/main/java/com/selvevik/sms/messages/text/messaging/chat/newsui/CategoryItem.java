/*
 * Holds an icon resource id and a title, both set once in the constructor, with value equality
 * over the two.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryItem {
    private int iconID;
    @NotNull
    private String title;

    public CategoryItem(int i, String str) {
        this.iconID = i;
        this.title = str;
    }

    public final int getIconID() {
        return iconID;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Equal only to another CategoryItem with the same icon id and an equal title; areEqual also
     * treats two null titles as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        if (this.iconID != categoryItem.iconID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, categoryItem.title)) {
            return false;
        }
        return true;
    }

    /**
     * Adds the title hash to 31 times the icon id: id 2 with title "a" gives 97 + 62 = 159. A null
     * title throws here.
     */
    public final int hashCode() {
        int iconID = Integer.hashCode(this.iconID);
        return this.title.hashCode() + (iconID * 31);
    }

    public final String toString() {
        return "CategoryItem(iconID=" + this.iconID + ", title=" + this.title + ")";
    }

}
