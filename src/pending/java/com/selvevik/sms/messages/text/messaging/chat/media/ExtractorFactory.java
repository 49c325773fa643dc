/*
 * Built around one ChannelMessage format, it both ranks candidate codec configs and supplies
 * extractors for that format. score returns 1 only when a PolicyConfig's mime type equals the
 * format's own type or its alternative type and the config reports that it supports the format;
 * otherwise it returns 0. createExtractors always returns a one-element array: a decoding
 * extractor when the default decoder provider supports the format, else a fallback extractor.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

import com.selvevik.sms.messages.text.messaging.chat.codec.DecoderProvider;
import com.selvevik.sms.messages.text.messaging.chat.mediaitem.ChannelMessage;

public final class ExtractorFactory implements Scorer, com.selvevik.sms.messages.text.messaging.chat.extractor.ExtractorProvider {
    public final ChannelMessage channelMessage;

    @Override
    public final int score(Object obj) {
        PolicyConfig codecInfo = (PolicyConfig) obj;
        ChannelMessage channelMessage = this.channelMessage;
        String str = channelMessage.mimeType;
        String str2 = codecInfo.mimeType;
        boolean z = false;
        if (str2.equals(str) || str2.equals(MaterialButtonHelper.alternativeMimeType(channelMessage))) {
            z = true;
        }
        // Example: a config with a matching mime type that rejects the format scores 0, the same
        // as a config with a mismatched type.
        return (z && codecInfo.isFormatSupported(channelMessage, false)) ? 1 : 0;
    }

    @Override
    public final com.selvevik.sms.messages.text.messaging.chat.extractor.ContainerExtractor[] createExtractors() {
        DecoderProvider decoderProvider = com.selvevik.sms.messages.text.messaging.chat.decoder.DecoderProviders.DEFAULT;
        ChannelMessage channelMessage = this.channelMessage;
        boolean supported = decoderProvider.supportsFormat(channelMessage);
        return new com.selvevik.sms.messages.text.messaging.chat.extractor.ContainerExtractor[]{supported ? new com.selvevik.sms.messages.text.messaging.chat.decoder.DecodingExtractor(decoderProvider.createDecoder(channelMessage), channelMessage) : new com.selvevik.sms.messages.text.messaging.chat.store.FallbackExtractor(channelMessage)};
    }

    public ExtractorFactory(ChannelMessage channelMessage) {
        this.channelMessage = channelMessage;
    }
}
