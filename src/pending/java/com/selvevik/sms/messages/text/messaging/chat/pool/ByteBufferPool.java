/*
 * Supplies buffers through three hooks. produce allocates a fresh heap buffer of bufferSize bytes.
 * reset readies a returned buffer for its next borrower. validate refuses any buffer whose shape
 * differs from what produce allocates.
 */
package com.selvevik.sms.messages.text.messaging.chat.pool;

import kotlin.jvm.internal.Intrinsics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Pool of heap (non-direct) byte buffers that all have the same capacity.
public final class ByteBufferPool extends PoolBase {
    private final int bufferSize;

    @Override
    public final Object produce() {
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        Intrinsics.checkNotNull(buffer);
        return (Object) buffer;
    }

    @Override
    public final Object reset(Object instance) {
        ByteBuffer buffer = (ByteBuffer) instance;
        ((Buffer) buffer).clear();
        buffer.order(ByteOrder.BIG_ENDIAN);
        return (Object) buffer;
    }

    @Override
    public final void validate(Object instance) {
        ByteBuffer it = (ByteBuffer) instance;
        Intrinsics.checkNotNullParameter(it, "instance");
        // A buffer of any capacity other than 4098, or a direct one, fails with
        // IllegalStateException.
        if (it.capacity() != bufferSize) {
            throw new IllegalStateException("Check failed.");
        }

        if (it.isDirect()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public ByteBufferPool() {
        super(2048);
        this.bufferSize = 4098;
    }
}
