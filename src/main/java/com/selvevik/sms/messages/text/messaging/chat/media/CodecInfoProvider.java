/*
 * Abstracts codec enumeration: callers read a count, fetch each MediaCodecInfo by index, then ask
 * the capabilities whether a feature is supported or required.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int i);

    boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean secureDecodersExplicit();
}
