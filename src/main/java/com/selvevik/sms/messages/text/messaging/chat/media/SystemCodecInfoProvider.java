/*
 * Serves codec information from the platform MediaCodecList. The codec array is built on the first
 * count or index call and reused by every later call. Feature queries go straight to the
 * capabilities object passed in.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.annotation.Nullable;

public final class SystemCodecInfoProvider implements CodecInfoProvider {
    private final int codecKind;
    @Nullable
    private MediaCodecInfo[] mediaCodecInfos;

    public SystemCodecInfoProvider(boolean z, boolean z2) {
        // 0 is MediaCodecList.REGULAR_CODECS and 1 is ALL_CODECS, so setting either flag widens
        // the list to all codecs.
        this.codecKind = !z && !z2 ? 0 : 1;
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The second string argument is ignored; the answer comes only from the given
        // capabilities.
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final int getCodecCount() {
        // The array is built once and cached, so codecs that appear later are not seen by this
        // instance.
        if (this.mediaCodecInfos == null) {
            this.mediaCodecInfos = new MediaCodecList(this.codecKind).getCodecInfos();
        }
        return this.mediaCodecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int i) {
        if (this.mediaCodecInfos == null) {
            this.mediaCodecInfos = new MediaCodecList(this.codecKind).getCodecInfos();
        }
        // Valid indices run from 0 to getCodecCount() - 1; any other index throws
        // ArrayIndexOutOfBoundsException.
        return this.mediaCodecInfos[i];
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return true;
    }
}
