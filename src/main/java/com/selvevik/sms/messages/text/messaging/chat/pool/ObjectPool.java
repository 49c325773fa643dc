/*
 * Contract for a closable pool that lends objects and takes them back.
 */
package com.selvevik.sms.messages.text.messaging.chat.pool;

public interface ObjectPool extends AutoCloseable {
    Object borrow();
    void recycle(Object object);
}
