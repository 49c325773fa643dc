/*
 * Declares accessors for committed input content (content URI, clip description, link URI, raw
 * content object) plus a permission-release call.
 */
package com.selvevik.sms.messages.text.messaging.chat.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoDelegate {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getContent();

    void releasePermission();
}
