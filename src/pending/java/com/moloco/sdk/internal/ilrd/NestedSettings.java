/*
 * An immutable serializable record of a last-event timestamp and five per-format counts: banner,
 * mrec, native, interstitial and rewarded. A serializer constructor checks a bitmask of the fields
 * seen, while a plain constructor takes values as given. copy$default builds a new instance that
 * mixes kept and replaced values according to a mask. equals, hashCode and toString all cover the
 * same six fields.
 */
package com.moloco.sdk.internal.ilrd;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import com.selvevik.sms.messages.text.messaging.chat.serialization.SerialModel;
import com.selvevik.sms.messages.text.messaging.chat.serialsupport.MissingFieldHelper;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import org.jetbrains.annotations.NotNull;

@SerialModel
public final class NestedSettings {

    public final long lastEventReceivedTs;

    public final int banner;

    public final int mrec;

    public final int nativeCount;

    public final int interstitial;

    public final int rewarded;

    @NotNull
    public static final NestedSettingsCompanion Companion;

    static {
        Companion = new NestedSettingsCompanion();
    }

    // Used by the serializer; all six fields must be present in the seen mask.
    public NestedSettings(int seen0, long lastEventReceivedTs, int banner, int mrec, int nativeCount, int interstitial, int rewarded) {
        // 0x3f sets bits 0 to 5, one per field in declaration order. For example, seen0 0x1f lacks
        // bit 5 (rewarded) and fails. Seen0 0x7f passes, because only the low six bits are
        // compared.
        if (63 != (seen0 & 0x3f)) {
            MissingFieldHelper.throwMissingField(seen0, 63, NestedSettingsSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }
        this.lastEventReceivedTs = lastEventReceivedTs;
        this.banner = banner;
        this.mrec = mrec;
        this.nativeCount = nativeCount;
        this.interstitial = interstitial;
        this.rewarded = rewarded;
    }

    /**
     * No range checks are made: negative counts or timestamps are stored as given.
     */
    public NestedSettings(long lastEventReceivedTs, int banner, int mrec, int nativeCount, int interstitial, int rewarded) {
        this.lastEventReceivedTs = lastEventReceivedTs;
        this.banner = banner;
        this.mrec = mrec;
        this.nativeCount = nativeCount;
        this.interstitial = interstitial;
        this.rewarded = rewarded;
    }

    // Copies the settings; a set bit in mask keeps the source's count for that position.
    public static NestedSettings copy$default(NestedSettings source, long lastEventReceivedTs, int banner, int mrec, int nativeCount, int interstitial, int rewarded, int mask) {
        // Bit 0x1 keeps the source's lastEventReceivedTs. For example, mask 0x6 keeps the source's
        // banner and mrec and takes the other four values from the arguments.
        long newTs = (mask & 1) != 0 ? source.lastEventReceivedTs : lastEventReceivedTs;
        int newBanner = (mask & 2) != 0 ? source.banner : banner;
        int newMrec = (mask & 4) != 0 ? source.mrec : mrec;
        int newNative = (mask & 8) != 0 ? source.nativeCount : nativeCount;
        int newInterstitial = (mask & 0x10) != 0 ? source.interstitial : interstitial;
        int newRewarded = (mask & 0x20) != 0 ? source.rewarded : rewarded;
        // Always returns a fresh object; source is only read, never changed.
        return new NestedSettings(newTs, newBanner, newMrec, newNative, newInterstitial, newRewarded);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NestedSettings)) {
            return false;
        }
        NestedSettings that = (NestedSettings) other;
        long otherTs = that.lastEventReceivedTs;
        // The timestamp is compared first, then the five counts in declaration order. All six must
        // match exactly.
        if (lastEventReceivedTs != otherTs) {
            return false;
        }
        if (banner != that.banner) {
            return false;
        }
        if (mrec != that.mrec) {
            return false;
        }
        if (nativeCount != that.nativeCount) {
            return false;
        }
        if (interstitial != that.interstitial) {
            return false;
        }
        return rewarded == that.rewarded;
    }

    @java.lang.Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before folding in the next field through
        // TextUtils2.hashInt, starting from the timestamp. Equal objects therefore get equal
        // hashes.
        int result = Long.hashCode(lastEventReceivedTs) * 31;
        int bannerHash = TextUtils2.hashInt(banner,
                result, 31);
        int mrecHash = TextUtils2.hashInt(mrec,
                bannerHash, 31);
        int nativeHash = TextUtils2.hashInt(nativeCount,
                mrecHash, 31);
        int interstitialHash = TextUtils2.hashInt(interstitial,
                nativeHash, 31);
        // rewarded is added last without another multiply, which matches the usual 31-based field
        // chaining.
        return Integer.hashCode(rewarded) + interstitialHash;
    }

    @java.lang.Override
    @NotNull
    public final java.lang.String toString() {
        // The output starts with "ImpressionCounts(", and nativeCount is printed under the label
        // "native=". The helper appends rewarded and the closing ')'.
        return StringFormatter.appendIntClosing(new StringBuilder("ImpressionCounts(lastEventReceivedTs=")
                .append(lastEventReceivedTs).append(", banner=").append(banner).append(", mrec=").append(mrec)
                .append(", native=").append(nativeCount).append(", interstitial=").append(interstitial)
                .append(", rewarded="), rewarded, ')');
    }
}
