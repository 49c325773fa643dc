/*
 * Holds one static local wrapping AdWebViewRenderer.INSTANCE and returns it through a getter.
 */
package com.selvevik.sms.messages.text.messaging.chat.material;

import com.selvevik.sms.messages.text.messaging.chat.runtime.LocalValue;
import com.selvevik.sms.messages.text.messaging.chat.runtime.StaticLocal;

import org.jetbrains.annotations.NotNull;

public abstract class TypographyHolder {

    /**
     * It is created once when the class loads, so every getter call returns the same object.
     */
    @NotNull
    private static final LocalValue LocalTypography = new StaticLocal(AdWebViewRenderer.INSTANCE);
    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns the local that provides the typography.
     */
    public static final LocalValue getLocalTypography() {
        return LocalTypography;
    }
}
