/*
 * Abstract serializable holder for a value that may be absent.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Returns the held value; callers use isPresent to tell whether one exists.
     */
    public abstract Object get();

    public abstract boolean isPresent();
}
