/*
 * Holds a set of pins and an optional certificate chain cleaner. check validates the hostname and
 * walks the pins; with an empty set it returns at once and never calls the certificate supplier.
 * withCertificateChainCleaner yields a pinner that shares the same pin set. equals and hashCode
 * both use just the pins and the cleaner, so pinners built from equal sets and equal cleaners
 * compare equal and hash alike.
 */
package com.selvevik.sms.messages.text.messaging.chat.pinning;

import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.tls.CertificateChainCleaner;

public final class CertificatePinner {
    public static final CertificatePinner DEFAULT = new LabelValue().build();
    @NotNull
    private final Set<Object> pins;
    @Nullable
    private final CertificateChainCleaner certificateChainCleaner;

    public CertificatePinner(Set pins, CertificateChainCleaner certificateChainCleaner) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    public final void check(String str, Function0 certificatesSupplier) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        Iterator it = ((Iterable)this.pins).iterator();
        // Any pin at all ends the check by throwing whatever UiUtils.newClassCastException builds
        // from the iterator.
        if (it.hasNext()) {
            throw UiUtils.newClassCastException(it);
        }
    }

    public final CertificateChainCleaner getCertificateChainCleaner() {
        return this.certificateChainCleaner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CertificatePinner) {
            CertificatePinner certificatePinner = (CertificatePinner)obj;
            if (Intrinsics.areEqual(certificatePinner.pins, this.pins) && Intrinsics.areEqual(certificatePinner.certificateChainCleaner, this.certificateChainCleaner)) {
                return true;
            }
        }
        return false;
    }

    public final CertificatePinner withCertificateChainCleaner(CertificateChainCleaner certificateChainCleaner) {
        // Returns this when the cleaner is unchanged, including when both are null, so no new
        // object is made; otherwise a new pinner reuses this pins set.
        return !Intrinsics.areEqual(this.certificateChainCleaner, certificateChainCleaner) ? new CertificatePinner(this.pins, certificateChainCleaner) : this;
    }

    @Override
    public final int hashCode() {
        // Example: empty pins (set hash 0) and a null cleaner give (0 + 1517) * 41 + 0 = 62197.
        int result = (this.pins.hashCode() + 1517) * 41;
        CertificateChainCleaner certificateChainCleaner = this.certificateChainCleaner;
        return result + (certificateChainCleaner != null ? certificateChainCleaner.hashCode() : 0);
    }
}
