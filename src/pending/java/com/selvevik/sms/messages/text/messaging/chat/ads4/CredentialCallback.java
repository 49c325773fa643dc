package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;

import androidx.credentials.CredentialManagerCallback;

/**
 * Only holds the Context it was built with.
 */
public final class CredentialCallback implements CredentialManagerCallback {
    public final Context context;

    public CredentialCallback(Context context) {
        this.context = context;
    }
}
