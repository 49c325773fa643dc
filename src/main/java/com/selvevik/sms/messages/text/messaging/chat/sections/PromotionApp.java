/*
 * Describes one promoted app by four required strings: package name, display name, icon reference
 * and redirection link. Instances do not change after construction and are compared by value.
 * hashCode and toString use the same field order as equals.
 */
package com.selvevik.sms.messages.text.messaging.chat.sections;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;

import org.jetbrains.annotations.NotNull;

public final class PromotionApp {
    @NotNull
    private final String packageName;
    /**
     * appName has no getter here; only equals, hashCode and toString read it.
     */
    @NotNull
    private final String appName;
    @NotNull
    private final String appIcon;
    @NotNull
    private final String redirectionLink;

    /**
     * Each argument must be non-null, but empty strings are accepted because only null is checked.
     */
    public PromotionApp(String packageName, String appName, String appIcon, String redirectionLink) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appIcon, "appIcon");
        Intrinsics.checkNotNullParameter(redirectionLink, "redirectionLink");
        this.packageName = packageName;
        this.appName = appName;
        this.appIcon = appIcon;
        this.redirectionLink = redirectionLink;
    }

    public final String getAppIcon() {
        return this.appIcon;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getRedirectionLink() {
        return this.redirectionLink;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionApp)) {
            return false;
        }
        PromotionApp promotionApp = (PromotionApp) obj;
        // Comparison starts with packageName and stops at the first differing string. areEqual
        // compares string content, not identity.
        if (!Intrinsics.areEqual(this.packageName, promotionApp.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, promotionApp.appName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appIcon, promotionApp.appIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectionLink, promotionApp.redirectionLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with packageName's hash times 31 and folds appName and then appIcon through
        // combineHash with 31. The hash of redirectionLink is added last without multiplying.
        int combineStringHash = StringFormatter.combineHash(StringFormatter.combineHash(this.packageName.hashCode() * 31, 31, this.appName), 31, this.appIcon);
        return this.redirectionLink.hashCode() + combineStringHash;
    }

    public final String toString() {
        String str = this.packageName;
        String str2 = this.appName;
        String str3 = this.appIcon;
        String str4 = this.redirectionLink;
        // The starting builder gets the first two labelled values and the appIcon label.
        // appendFour then receives the icon, the link label, the link and the closing parenthesis.
        StringBuilder m = StringFormatter.startStringBuilder("PromotionApp(packageName=", str, ", appName=", str2, ", appIcon=");
        return LayoutHelpers.appendFour(m, str3, ", redirectionLink=", str4, ")");
    }
}
