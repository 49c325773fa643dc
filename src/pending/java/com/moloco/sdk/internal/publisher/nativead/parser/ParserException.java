/*
 * Checked exception that carries an integer error code and a required AdErrorSubType; a null
 * subtype makes the constructor throw before either field is set. No message or cause is passed
 * up.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdErrorSubType;

public final class ParserException extends Exception {
    public final int errorCode;

    public final AdErrorSubType errorSubType;

    public ParserException(int errorCode, AdErrorSubType errorSubType) {
        Intrinsics.checkNotNullParameter(errorSubType, "errorSubType");
        this.errorCode = errorCode;
        this.errorSubType = errorSubType;
    }
}
