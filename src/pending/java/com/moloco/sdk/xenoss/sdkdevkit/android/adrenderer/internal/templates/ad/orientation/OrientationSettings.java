package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

/**
 * Orientation settings used by ad-rendering flows.
 */
public final class OrientationSettings {

    /**
     * Desired orientation policy for ad presentation.
     */
    public final Orientation orientation;

    /**
     * Whether orientation changes are allowed.
     */
    public final boolean allowOrientationChange;

    /**
     * Creates orientation settings with explicit values.
     *
     * @param orientation Desired orientation policy.
     * @param allowOrientationChange Whether orientation changes are permitted.
     */
    public OrientationSettings(Orientation orientation, boolean allowOrientationChange) {
        this.orientation = orientation;
        this.allowOrientationChange = allowOrientationChange;
    }

    /**
     * Creates default orientation settings (`None`, allow changes).
     */
    public OrientationSettings() {
        // The default is None with orientation changes allowed.
        Orientation defaultOrientation = Orientation.None;
        this.orientation = defaultOrientation;
        this.allowOrientationChange = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrientationSettings)) {
            return false;
        }

        OrientationSettings right = ((OrientationSettings) other);
        Orientation thisOrientation = this.orientation;
        Orientation otherOrientation = right.orientation;
        // Orientations are compared by identity, so settings are equal only when they hold the
        // same Orientation instance and the same flag.
        if (thisOrientation != otherOrientation) {
            return false;
        } else {
            return this.allowOrientationChange == right.allowOrientationChange;
        }
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal settings hash alike.
        // orientation must be non-null here, even though the explicit constructor does not check
        // it.
        return Boolean.hashCode(this.allowOrientationChange) + this.orientation.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Output has the form OrientationSettings(orientation=..., allowOrientationChange=...) and
        // ends with a closing parenthesis.
        return TextUtils2.appendBooleanChar(new StringBuilder("OrientationSettings(orientation=").append(this.orientation).append(", allowOrientationChange="), this.allowOrientationChange, ')');
    }
}
