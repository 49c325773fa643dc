package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.Context;

import androidx.credentials.CredentialManagerCallback;

/**
 * Holds the Context it was built with and ignores results and errors.
 */
public final class CredentialCallback implements CredentialManagerCallback {
    public final Context context;

    public CredentialCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onError(Object e) {
    }
}
