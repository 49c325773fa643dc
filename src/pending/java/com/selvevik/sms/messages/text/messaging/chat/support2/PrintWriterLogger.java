/*
 * A LineLogger that writes each message to the given PrintWriter as a line of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.support2;

import java.io.PrintWriter;

/**
 * Writes messages to a {@link PrintWriter}
 */
public final class PrintWriterLogger extends com.selvevik.sms.messages.text.messaging.chat.logging.LineLogger {

    /**
     * Nothing here flushes or closes the writer, so lines may stay buffered until the caller
     * flushes it.
     */
    private final PrintWriter printWriter;

    public PrintWriterLogger(PrintWriter printWriter) {
        this.printWriter = printWriter;
    }

    @Override public void log(String message) {
        printWriter.println((Object) message);
    }
}
