/*
 * Immutable record of one detection attempt: the owning identifier, elapsed time, forced-log flag,
 * error code and optional result. LanguageIdentifier.logEvent builds one per detection and hands
 * it to the detect-event logger.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageid;

import com.google.android.gms.internal.mlkit_language_id_common.zzhx;
import com.google.android.gms.internal.mlkit_language_id_common.zzja;

public final class DetectionLogEvent {
    public final LanguageIdentifier owner;
    public final long elapsedMillis;
    public final boolean forceLog;
    public final zzhx errorCode;
    /**
     * Null when detection failed with a RuntimeException, because logEvent is then called without
     * a result.
     */
    public final zzja detectionResult;

    public DetectionLogEvent(LanguageIdentifier tag, long elapsedMillis, boolean forceLog, zzhx errorCode, zzja detectionResult) {
        this.owner = tag;
        this.elapsedMillis = elapsedMillis;
        this.forceLog = forceLog;
        this.errorCode = errorCode;
        this.detectionResult = detectionResult;
    }
}
