/*
 * Holds a phone number with a cached contact name and photo URI, any of which may be null, as a
 * value object. Equality, hashing and the text form all use the same three fields in the same
 * order, so two instances built from equal strings behave as one key in hash-based collections.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup3;

import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

import org.jetbrains.annotations.Nullable;

public final class CallEndDetails {

    @Nullable
    private final String cachedName;

    /**
     * Unlike the other two fields this one is not final, but nothing shown here reassigns it after
     * construction.
     */
    @Nullable
    private String cachedPhotoUri;

    @Nullable
    private final String number;

    /**
     * Nulls are accepted for every argument; no argument is checked.
     */
    public CallEndDetails(String number, String cachedName, String cachedPhotoUri) {
        this.number = number;
        this.cachedName = cachedName;
        this.cachedPhotoUri = cachedPhotoUri;
    }

    public final String getCachedName() {
        return this.cachedName;
    }

    public final String getCachedPhotoUri() {
        return this.cachedPhotoUri;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so instances with all three fields null
     * compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallEndDetails)) {
            return false;
        }
        CallEndDetails other = (CallEndDetails) obj;
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cachedName, other.cachedName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cachedPhotoUri, other.cachedPhotoUri)) {
            return false;
        }
        return true;
    }

    public final String getNumber() {
        return this.number;
    }

    /**
     * Folds the fields as (h(number) * 31 + h(cachedName)) * 31 + h(cachedPhotoUri), with null
     * counting as 0; for number "a" (hash 97) and both other fields null: 97 * 31 = 3007, then
     * 3007 * 31 = 93217.
     */
    @Override
    public final int hashCode() {
        String number = this.number;
        int i = 0;
        int hashCode = (number == null ? 0 : number.hashCode()) * 31;
        String cachedName = this.cachedName;
        int nameHashCode = (hashCode + (cachedName == null ? 0 : cachedName.hashCode())) * 31;
        String cachedPhotoUri = this.cachedPhotoUri;
        if (cachedPhotoUri != null) {
            i = cachedPhotoUri.hashCode();
        }
        return nameHashCode + i;
    }

    /**
     * Nulls print as the text "null" within the labelled form "CallEndDetails(number=...,
     * cachedName=..., cachedPhotoUri=...)".
     */
    @Override
    public final String toString() {
        String number = this.number;
        String cachedName = this.cachedName;
        String cachedPhotoUri = this.cachedPhotoUri;
        StringBuilder buildLabeledBuilder = StringFormatter.startStringBuilder("CallEndDetails(number=", number, ", cachedName=", cachedName, ", cachedPhotoUri=");
        return TextUtils2.appendTwoStrings(buildLabeledBuilder, cachedPhotoUri, ")");
    }
}
