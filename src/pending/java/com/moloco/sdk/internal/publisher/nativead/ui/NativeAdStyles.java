/*
 * Exposes NativeAdLambdas.DEFAULT as the shared static providedStyle, which is set when the class
 * loads.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;

public abstract class NativeAdStyles {

    public static final AdListLoader providedStyle = NativeAdLambdas.DEFAULT;
}
