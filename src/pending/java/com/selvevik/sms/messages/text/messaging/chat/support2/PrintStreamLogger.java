/*
 * A LineLogger that writes each message to the given PrintStream as a line of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.support2;

import java.io.PrintStream;

/**
 * Writes messages to a {@link PrintStream}
 */
public final class PrintStreamLogger extends com.selvevik.sms.messages.text.messaging.chat.logging.LineLogger {

    /**
     * Nothing here flushes or closes the stream; the caller owns it.
     */
    private final PrintStream printStream;

    public PrintStreamLogger(PrintStream printStream) {
        this.printStream = printStream;
    }

    @Override public void log(String messages) {
        printStream.println((Object) messages);
    }
}
