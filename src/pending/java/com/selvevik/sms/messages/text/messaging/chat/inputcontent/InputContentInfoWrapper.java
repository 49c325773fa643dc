/*
 * Forwards each getter and the permission release directly to one delegate fixed at construction,
 * with no state, caching or checks of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.bridge.ViewBridge;

public final class InputContentInfoWrapper {
    private final InputContentInfoDelegate mImpl;

    /**
     * The bridge is stored as the delegate, so it must be an InputContentInfoDelegate. Every later
     * call lands on it.
     */
    public InputContentInfoWrapper(ViewBridge impl) {
        mImpl = impl;
    }

    public final Object getContent() {
        return mImpl.getContent();
    }

    public final void releasePermission() {
        mImpl.releasePermission();
    }

    public final android.net.Uri getContentUri() {
        return mImpl.getContentUri();
    }

    public final ClipDescription getDescription() {
        return mImpl.getDescription();
    }

    public final android.net.Uri getLinkUri() {
        return mImpl.getLinkUri();
    }
}
