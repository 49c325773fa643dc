/*
 * An SLF4J logger that reports every level as enabled and never writes output: each normalized
 * logging call becomes a SubstituteLoggingEvent appended to pendingEvents, with target recorded as
 * the event's logger. Both public fields must be assigned before the first log call, since a null
 * pendingEvents makes the append throw.
 */
package com.selvevik.sms.messages.text.messaging.chat.oO0OooOo;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.LegacyAbstractLogger;
import org.slf4j.helpers.SubstituteLogger;

import java.util.Queue;

/* Reports every level as enabled. */
public final class AlwaysEnabledLogger extends LegacyAbstractLogger {
    /**
     * Keep this value fixed, or previously serialized instances will fail to deserialize.
     */
    private static final long serialVersionUID = -176083308134819629L;
    public SubstituteLogger target;
    public Queue pendingEvents;

    /**
     * Callers guarding on these checks always go on to log, whatever level is configured.
     */
    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    protected String getFullyQualifiedCallerName() {
        return null;
    }

    @Override
    protected void handleNormalizedLoggingCall(Level level, Marker marker, String messagePattern, Object[] arguments, Throwable throwable) {
        SubstituteLoggingEvent event = new SubstituteLoggingEvent();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(target);
        event.setLoggerName(name);
        // Events from calls without a marker carry no marker at all.
        if (marker != null) {
            event.addMarker(marker);
        }
        // Read on the calling thread, so the event keeps the name of the thread that logged.
        event.setThreadName(Thread.currentThread().getName());
        // Pattern and arguments are stored unformatted, leaving substitution to whoever reads the
        // event.
        event.setMessage(messagePattern);
        event.setArgumentArray(arguments);
        event.setThrowable(throwable);
        pendingEvents.add(event);
    }
}
