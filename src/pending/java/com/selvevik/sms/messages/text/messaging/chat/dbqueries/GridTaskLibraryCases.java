package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.selvevik.sms.messages.text.messaging.chat.CoroutineLauncher.ByteCounter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The case of the R8 group GridTask that is an I/O library's byte-capped channel writer (write a
 * buffer to a file channel, never past a byte limit). Nothing in the app creates this opcode, so
 * this piece stays out of the build (README); GridTask keeps the app's cases.
 */
public final class GridTaskLibraryCases implements Function1 {
    public final int opcode;
    public final long itemId;
    public final Object payload;
    public final Object extra;

    public GridTaskLibraryCases(Object payload, Object extra, long itemId, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.extra = extra;
        this.itemId = itemId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.opcode) {
                default:
                    // Writes the buffer to the channel, but never past itemId bytes in total.
                    ByteBuffer bb = (ByteBuffer) obj;
                    Intrinsics.checkNotNullParameter(bb, "bb");
                    ByteCounter byteCounter = (ByteCounter) this.payload;
                    // With itemId 100 and count 90, bytesLeft is 10. A buffer with 25 bytes
                    // remaining then takes the capped branch. If the count starts at or below
                    // itemId, it never goes past it.
                    long bytesLeft = this.itemId - byteCounter.count;
                    int remaining = bb.remaining();
                    WritableByteChannel writableByteChannel = (FileChannel) this.extra;
                    if (bytesLeft < remaining) {
                        // The limit is saved so it can be restored afterwards. The cast to int is
                        // safe because bytesLeft is below remaining, which is an int.
                        int limit = bb.limit();
                        ((Buffer) bb).limit(bb.position() + ((int) bytesLeft));
                        // A channel write may take fewer bytes than remain, so it repeats until
                        // the temporary limit is reached.
                        while (bb.hasRemaining()) {
                            writableByteChannel.write(bb);
                        }
                        ((Buffer) bb).limit(limit);
                        // Exactly bytesLeft bytes were consumed, so the count now equals itemId.
                        // The bytes past the cap stay unread in the buffer.
                        byteCounter.count += bytesLeft;
                    } else {
                        long written = 0;
                        while (bb.hasRemaining()) {
                            written += writableByteChannel.write(bb);
                        }
                        byteCounter.count += written;
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
