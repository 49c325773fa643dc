/*
 * Mutable holder pairing a MarkerSource with an SLF4J SubstituteLogger; both fields start null
 * until assigned.
 */
package com.selvevik.sms.messages.text.messaging.chat.oO0OooOo;

import org.slf4j.helpers.SubstituteLogger;

public final class LoggerBinding {
    public MarkerSource marker;
    public SubstituteLogger sink;
}
