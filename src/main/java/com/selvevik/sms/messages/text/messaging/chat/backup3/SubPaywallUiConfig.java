/*
 * Describes the text and on/off switch of a secondary paywall screen, read from JSON whose keys
 * are given by @SerializedName. The no-argument constructor fills every field with English
 * defaults, so any key missing from the JSON keeps its default when Gson builds the object through
 * that constructor. Getters expose each field unchanged, and equality, hashing and the text form
 * all cover all seven fields in declaration order.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup3;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.google.gson.annotations.SerializedName;
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubPaywallUiConfig {

    /**
     * Gson binds each field to the snake_case key in its annotation, so renaming a Java field does
     * not change the JSON contract while the annotation stays.
     */
    @SerializedName("cta_text")
    @NotNull
    private final String ctaText;

    @SerializedName("dismiss_text")
    @NotNull
    private final String dismissText;

    @SerializedName("features")
    @NotNull
    private final List<String> features;

    @SerializedName("headline")
    @NotNull
    private final String headline;

    @SerializedName("is_enabled")
    private final boolean isEnabled;

    @SerializedName("price_note")
    @NotNull
    private final String priceNote;

    @SerializedName("subheadline")
    @NotNull
    private final String subheadline;

    /**
     * Defaults apply to every instance built without JSON and to every key absent from it;
     * isEnabled defaults to true, so the screen is on unless the JSON sets it false.
     */
    public SubPaywallUiConfig() {
        // The default features list has three entries; JSON with a "features" array replaces the
        // whole list rather than merging.
        List list = ListUtils.listOf(new String[]{"Unlimited access to all features", "No ads, ever", "All future updates included"});
        this.isEnabled = true;
        this.headline = "Wait! Don’t Miss Out 🚀";
        this.subheadline = "Are you sure you want to skip Premium?";
        this.features = list;
        this.priceNote = "One-time payment — yours forever";
        this.ctaText = "Get Lifetime Access";
        this.dismissText = "No thanks, I’ll miss out";
    }

    public final String getPriceNote() {
        return this.priceNote;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    public final String getSubheadline() {
        return this.subheadline;
    }

    public final String getDismissText() {
        return this.dismissText;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Compares the flag first, then each string and the list with null-tolerant
     * Intrinsics.areEqual; the lists compare by their elements, in order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubPaywallUiConfig)) {
            return false;
        }
        SubPaywallUiConfig other = (SubPaywallUiConfig) obj;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, other.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subheadline, other.subheadline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, other.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceNote, other.priceNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaText, other.ctaText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissText, other.dismissText)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the stored list itself under a raw List type.
     */
    public final List getFeatures() {
        return this.features;
    }

    /**
     * Starts from Boolean.hashCode(isEnabled) * 31 and folds in headline, subheadline, features,
     * priceNote and ctaText through the helper calls, each with multiplier 31, then adds
     * dismissText's hash last; every field is non-null by annotation, so no null branch is taken
     * here.
     */
    @Override
    public final int hashCode() {
        return this.dismissText.hashCode() + StringFormatter.combineHash(StringFormatter.combineHash(TextUtils2.combineListHash(this.features, StringFormatter.combineHash(StringFormatter.combineHash(Boolean.hashCode(this.isEnabled) * 31, 31, this.headline), 31, this.subheadline), 31), 31, this.priceNote), 31, this.ctaText);
    }

    /**
     * Field order in the output matches the equality order, ending with dismissText and a closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        boolean isEnabled = this.isEnabled;
        String headline = this.headline;
        String subheadline = this.subheadline;
        List<String> features = this.features;
        String priceNote = this.priceNote;
        String ctaText = this.ctaText;
        String dismissText = this.dismissText;
        StringBuilder sb = new StringBuilder("SubPaywallUiConfig(isEnabled=");
        sb.append(isEnabled);
        sb.append(", headline=");
        sb.append(headline);
        sb.append(", subheadline=");
        sb.append(subheadline);
        sb.append(", features=");
        sb.append(features);
        sb.append(", priceNote=");
        StringFormatter.appendAll(sb, priceNote, ", ctaText=", ctaText, ", dismissText=");
        return TextUtils2.appendTwoStrings(sb, dismissText, ")");
    }
}
