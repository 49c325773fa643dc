/*
 * Describes one section of apps: a title, a SectionType, a list of AppLauncher suggestions and a
 * list of PromotionApp entries. A bit mask in the constructor lets callers omit either list, which
 * is then replaced by Kotlin's shared empty list. After that the model does not change and is
 * compared by value, with each list compared by its own equals.
 */
package com.selvevik.sms.messages.text.messaging.chat.sections;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AppSectionModel {
    @NotNull
    private final String sectionTitle;
    @NotNull
    private final SectionType sectionType;
    @NotNull
    private final List<AppLauncher> suggestionApps;
    @NotNull
    private final List<PromotionApp> promotionApps;

    /**
     * Bit 4 of mask drops suggestionApps and bit 8 drops promotionApps; other bits are ignored.
     * For example, mask 12 yields two empty lists, while mask 0 keeps both arguments as given.
     */
    public AppSectionModel(String sectionTitle, SectionType sectionType, List suggestionApps, ArrayList promotionApps, int mask) {
        List promotionApps2 = promotionApps;
        EmptyList empty = EmptyList.INSTANCE;
        if ((mask & 4) != 0) {
            suggestionApps = empty;
        }
        if ((mask & 8) != 0) {
            promotionApps2 = empty;
        }
        // These null checks run after the mask is applied, so a null list is accepted when its bit
        // is set and rejected otherwise. sectionTitle and sectionType are not checked at all.
        Intrinsics.checkNotNullParameter(suggestionApps, "suggestionApps");
        Intrinsics.checkNotNullParameter(promotionApps2, "promotionApps");
        this.sectionTitle = sectionTitle;
        this.sectionType = sectionType;
        // Both lists are stored by reference, not copied, so later changes the caller makes to
        // them show through the getters.
        this.suggestionApps = suggestionApps;
        this.promotionApps = promotionApps2;
    }

    public final List getPromotionApps() {
        return this.promotionApps;
    }

    public final SectionType getSectionType() {
        return this.sectionType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSectionModel)) {
            return false;
        }
        AppSectionModel appSectionModel = (AppSectionModel) obj;
        if (!Intrinsics.areEqual(this.sectionTitle, appSectionModel.sectionTitle)) {
            return false;
        }
        if (this.sectionType != appSectionModel.sectionType) {
            return false;
        }
        // List equality is element by element, so an empty list passed in equals
        // EmptyList.INSTANCE.
        if (!Intrinsics.areEqual(this.suggestionApps, appSectionModel.suggestionApps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionApps, appSectionModel.promotionApps)) {
            return false;
        }
        return true;
    }

    public final List getSuggestionApps() {
        return this.suggestionApps;
    }

    public final int hashCode() {
        // Starts from sectionTitle's hash times 31 and adds sectionType's hash, then multiplies by
        // 31 again. It then folds suggestionApps through the helper and adds the hash of
        // promotionApps last.
        int shr = this.sectionTitle.hashCode() * 31;
        int hashCode = (this.sectionType.hashCode() + shr) * 31;
        int combineListHash = TextUtils2.combineListHash(this.suggestionApps, hashCode, 31);
        return this.promotionApps.hashCode() + combineListHash;
    }

    public final String toString() {
        String str = this.sectionTitle;
        SectionType sectionType2 = this.sectionType;
        List list = this.suggestionApps;
        List list2 = this.promotionApps;
        StringBuilder sb = new StringBuilder("AppSectionModel(sectionTitle=");
        sb.append(str);
        sb.append(", sectionType=");
        sb.append(sectionType2);
        sb.append(", suggestionApps=");
        sb.append(list);
        sb.append(", promotionApps=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }
}
