/*
 * Holds an ad unit id with an integer volume and a separately settable keyFrom tag. Equality and
 * hashing use only adid and volume, so two instances that differ only in keyFrom compare equal and
 * land in the same hash bucket.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdIdDataModel {
    @NotNull
    private String adid;
    /**
     * Volume has no setter, so it stays at the value given to the constructor.
     */
    private int volume;
    @NotNull
    private String keyFrom;

    public final void setKeyFrom(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.keyFrom = str;
    }

    public AdIdDataModel(@NotNull String adid, int volume) {
        Intrinsics.checkNotNullParameter(adid, "adid");
        this.adid = adid;
        this.volume = volume;
        // keyFrom is not a constructor argument; it starts empty until setKeyFrom is called.
        keyFrom = "";
    }

    public final void setAdid(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        adid = str;
    }

    @NotNull
    public final String getAdid() {
        return adid;
    }

    @NotNull
    public final String getKeyFrom() {
        return keyFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdIdDataModel)) {
            return false;
        }
        AdIdDataModel adIdDataModel = (AdIdDataModel) obj;
        // keyFrom takes no part in the comparison, which matches hashCode below.
        if (Intrinsics.areEqual((Object) this.adid, (Object) adIdDataModel.adid) && this.volume == adIdDataModel.volume) {
            return true;
        }
        return false;
    }

    public final int getVolume() {
        return this.volume;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: for adid "a" (hash 97) and volume 2 this gives
        // 97*31+2 = 3009.
        return Integer.hashCode(this.volume) + (this.adid.hashCode() * 31);
    }

    @NotNull
    @Override
    public final String toString() {
        // The text shows adid and volume but not keyFrom.
        return "RCBackupAdAdIdDataModel(adid=" + this.adid + ", volume=" + this.volume + ")";
    }
}
