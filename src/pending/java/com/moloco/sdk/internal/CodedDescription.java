/*
 * Pairs a non-null description with an integer code, fixed at construction; a null description
 * fails in the constructor.
 */
package com.moloco.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CodedDescription {
    public final String description;
    public final int code;

    public CodedDescription(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "description");
        this.description = str;
        this.code = i;
    }
}
