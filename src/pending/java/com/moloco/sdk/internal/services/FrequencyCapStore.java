/*
 * Holds the given Context and offers no operations of its own.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class FrequencyCapStore {
    public final Context context;

    public FrequencyCapStore(Context context) {
        this.context = context;
    }
}
