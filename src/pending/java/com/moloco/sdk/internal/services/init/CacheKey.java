/*
 * Wraps a non-null app key as a value type: equality and hashing depend only on that key, and
 * versionedKey derives a storage key from it with a fixed "___v1" suffix.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

public final class CacheKey {
    public final String appKey;

    /**
     * Null is rejected here, which is why hashCode can call appKey.hashCode without a null check.
     */
    public CacheKey(String appKey) {
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        this.appKey = appKey;
    }

    public final String versionedKey() {
        return TextUtils2.appendStringAndBuild(new StringBuilder(), appKey, "___v1");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        if (!Intrinsics.areEqual(this.appKey, cacheKey.appKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return appKey.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.appendCharAndBuild(new StringBuilder("CacheKey(appKey="), appKey, ')');
    }
}
