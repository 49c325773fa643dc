/*
 * Pairs an Android Context with a public IlrdService field that starts null and that callers may
 * assign later.
 */
package com.moloco.sdk.internal.ilrd;

import android.content.Context;

public final class IlrdServiceHolder {
    public IlrdService service;
    public final Context context;

    public IlrdServiceHolder(Context context) {
        this.context = context;
    }
}
