package com.selvevik.sms.messages.text.messaging.chat.format;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import androidx.compose.runtime.ComposerImpl;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedCallback;
import com.selvevik.sms.messages.text.messaging.chat.runtime.AdListLoader;
import com.selvevik.sms.messages.text.messaging.chat.functions2.ProviderKeys;
import com.selvevik.sms.messages.text.messaging.chat.payload.Payload2;
import kotlin.jvm.functions.Function2;

/**
 * The helpers of TextUtils2 that are library code: Compose runtime composer steps (group index,
 * flag pushes, node payload registration) that only the Moloco ad renderer calls. Nothing in the
 * app calls them, so this piece stays out of the build (README).
 */
public abstract class TextUtils2LibraryCases {
    /**
     * The index is set only after invoke returns, so an exception from invoke leaves it unchanged.
     */
    public static final void invokeAndSetIndex(int value, AdListLoader final_callback, IndexedCallback callback, ComposerImpl continuation, int index) {
        final_callback.invoke(callback, continuation, Integer.valueOf(value));
        continuation.setIndex(index);
    }

    /**
     * Flags are pushed in argument order, first to fourth.
     */
    public static final void applyFourFlags(ComposerImpl continuation, boolean first, boolean second, boolean third, boolean fourth) {
        continuation.pushFlag(first);
        continuation.pushFlag(second);
        continuation.pushFlag(third);
        continuation.pushFlag(fourth);
    }

    /**
     * receiver is prepared before the payload and argument are stored under their keys. The
     * returned function comes from ProviderKeys, not from any argument.
     */
    public static final Function2 prepareAndRegister(ComposerImpl receiver, ComposerImpl codeType, Payload2 payload, ComposerImpl other, com.selvevik.sms.messages.text.messaging.chat.argument.Argument argument) {
        receiver.prepare();
        ListUtils.set(codeType, ProviderKeys.getPayloadKey(), payload);
        ListUtils.set(other, ProviderKeys.getArgumentKey(), argument);
        return ProviderKeys.getCallback();
    }

}
