package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class AddressUnreachableError extends HostError {

    /**
     * HostError flags apply: temporary, not fatal, not retryable.
     */
    public static final AddressUnreachableError ADDRESS_UNREACHABLE =
        new AddressUnreachableError("net::ERR_ADDRESS_UNREACHABLE");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal whatever name they were given.
        if (!(obj instanceof AddressUnreachableError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -557181147;
    }

    @Override
    public final String toString() {
        return "ERR_ADDRESS_UNREACHABLE";
    }

    public AddressUnreachableError(String errorName) {
        super(errorName);
    }
}
