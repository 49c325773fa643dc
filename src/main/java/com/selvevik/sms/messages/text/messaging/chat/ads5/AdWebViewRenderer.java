package com.selvevik.sms.messages.text.messaging.chat.ads5;

import java.io.Serializable;

/**
 * The profile-installer callbacks that the merged classes of this package answer: a result code
 * with its data, and a diagnostic notice.
 */
public interface AdWebViewRenderer {
    void onProfileResult(int code, Serializable data);

    void onDiagnostic();
}
