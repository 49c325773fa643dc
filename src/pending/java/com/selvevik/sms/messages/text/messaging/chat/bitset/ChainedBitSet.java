/*
 * Keeps a bit sequence in a chain of links, where index i sits in the link i / 64 steps down the
 * chain at bit i % 64, and each bit method recurses into next with position - 64 until it reaches
 * the right link. insertBit and removeBit shift every later index by one, passing the carried or
 * borrowed bit from link to link. The two qdl overrides handle a network call's failure and
 * response outcomes, reading a ConnectionHandler from next and the file offset from bits.
 */
package com.selvevik.sms.messages.text.messaging.chat.bitset;

import com.bytedance.sdk.component.ud.qdl.bjy;
import com.bytedance.sdk.component.ud.qdl.lnr;
import com.bytedance.sdk.component.ud.qdl.rdp;
import com.bytedance.sdk.component.ud.qdl.ud_2;
import com.selvevik.sms.messages.text.messaging.chat.cache.AdCacheRegistry;
import com.selvevik.sms.messages.text.messaging.chat.cache.ConnectionHandler;
import com.selvevik.sms.messages.text.messaging.chat.source.ByteSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * A growable bit set made of a singly linked chain of longs, each long holding 64 bits.
 *
 * Instances built with a handler in {@link #next} also serve as the network callback that
 * writes a response body into the handler's file, starting at the offset kept in {@link #bits}.
 */
public final class ChainedBitSet implements lnr {
    /**
     * Bit k holds index k of this link; bit 63 is the one carried into, or borrowed from, the next
     * link.
     */
    public long bits;
    /**
     * Either the following link, null at the tail, or for callback and source instances a
     * ConnectionHandler or ByteSource; the bit methods cast it to ChainedBitSet and the callbacks
     * cast it to ConnectionHandler.
     */
    public Object next;
    /**
     * 0 for links made by the no-arg constructor and ensureNext, 2 from the ByteSource
     * constructor; only mode 0 gets the binary form in toString.
     */
    public final int mode;
    public ChainedBitSet() {
        mode = 0;
        bits = 0;
    }

    public ChainedBitSet(Object next, long bits, int mode) {
        this.mode = mode;
        this.next = next;
        this.bits = bits;
    }

    /**
     * Inserts value at position and moves every bit at or above it up one index across the chain.
     * Example: bits 0b101, insertBit(1, true): mask 0b1, (0b100 << 1) | 0b1 = 0b1001, and setting
     * bit 1 gives 0b1011.
     */
    public void insertBit(int position, boolean value) {
        if (position >= 64) {
            ensureNext();
            ((ChainedBitSet)next).insertBit(position - 64, value);
            return;
        }

        // need to know if the last bit was set, to move into the next if necessary
        long lastBit = bits & 0x8000_0000_0000_0000L;
        boolean wasLastBitSet = lastBit != 0;
        // mask of the bits below position
        long mask = (1L << position) - 1;

        // shift the bits from position upwards by one, keep the lower bits in place
        bits = (bits & ~mask) << 1 | (bits & mask);

        // set the inserted bit
        if (value) setBit(position);
        else clearBit(position);

        // carry the shifted-out bit into the next set
        if (wasLastBitSet || next != null) {
            // An existing next link must shift even when the carried bit is 0; a new link is
            // appended only when a 1 would otherwise fall off the top.
            ensureNext();
            ((ChainedBitSet)next).insertBit(0, wasLastBitSet);
        }
    }

    /**
     * Reading past the last link appends empty links through ensureNext, so a read can lengthen
     * the chain; such indices read as false.
     */
    public boolean getBit(int position) {
        if (position >= 64) {
            ensureNext();
            return ((ChainedBitSet)next).getBit(position - 64);
        }

        long pos = 1L << (long)position;
        return (bits & pos) != 0;
    }

    /**
     * Unlike the other bit methods, clearing beyond the chain returns without appending links,
     * because those indices already read as false.
     */
    public void clearBit(int position) {
        if (position >= 64) {
            if (next != null) {
                ((ChainedBitSet)next).clearBit(position - 64);
            }
            return;
        }
        long mask = ~(1L << position);
        long maskedBits = bits & mask;
        bits = maskedBits;
    }

    /**
     * Removes the bit at position, returns whether it was set, and moves every higher bit down one
     * index across the chain.
     */
    public boolean removeBit(int position) {
        if (position >= 64) {
            ensureNext();
            return ((ChainedBitSet)next).removeBit(position - 64);
        }
        long pos = 1L << (long)position;
        boolean ret = ((bits & pos) != 0);
        // With the removed bit cleared, ~mask & bits has bit 0 clear, so the right rotation below
        // always leaves bit 63 at 0, ready for the bit borrowed from the next link.
        bits = bits & ~pos;

        long mask = pos - 1;
        // shift the bits above position down by one
        long nbits = Long.rotateLeft(~mask & bits, -1);
        bits = (bits & mask) | nbits;

        // we may need to bring a bit in from the next set
        if (next != null) {
            // Bit 0 of the next link moves into bit 63 here, then removeBit(0) shifts that link,
            // and recursively all later ones, down by one.
            if (((ChainedBitSet)next).getBit(0)) {
                setBit(63);
            }
            ((ChainedBitSet)next).removeBit(0);
        }
        return ret;
    }

    public void setBit(int position) {
        if (position >= 64) {
            ensureNext();
            ((ChainedBitSet)next).setBit(position - 64);
            return;
        }
        bits |= 1L << (long)position;
    }

    /**
     * Counts set bits at indices below position. Positions of 64 or more take their own branch
     * because Java uses only the low six bits of a long shift count, so 1L << 64 equals 1 and the
     * mask would be 0. Example: bits 0b1011, position 2, mask 0b11, result 2.
     */
    public int countBitsBefore(int position) {
        if (next == null) {
            if (position >= 64) return Long.bitCount(bits);
            long mask = (1L << position) - 1L;
            return Long.bitCount(bits & mask);
        }
        if (position < 64) {
            long mask = (1L << position) - 1L;
            return Long.bitCount(bits & mask);
        }
        return Long.bitCount(bits) + ((ChainedBitSet)next).countBitsBefore(position - 64);
    }

    /**
     * Zeroes every link but keeps the chain's length.
     */
    public void clearAll() {
        bits = 0;
        if (next != null) {
            ((ChainedBitSet)next).clearAll();
        }
    }

    public void ensureNext() {
        if (next == null) next = new ChainedBitSet();
    }

    @Override
    public String toString() {
        // Mode 0 prints the links from the tail back to this one, joined by xx, so the highest
        // indices come first; Long.toBinaryString drops leading zeros, so a link may print fewer
        // than 64 digits.
        switch (mode){
            case 0: return next == null ?
                    Long.toBinaryString(bits) : ((ChainedBitSet)next).toString() + "xx" + Long.toBinaryString(bits);
            default:break;
        }
        return super.toString();
    }

    @Override
    public void qdl(ud_2 call, IOException error) {
        // Reports code 601 with the exception's message for the handler's request, then passes
        // that request to AdCacheRegistry.release.
        ConnectionHandler handler = ((ConnectionHandler)next);

        ConnectionHandler.reportError(handler, ConnectionHandler.getRequest(handler), 601, error.getMessage());
        AdCacheRegistry.release(ConnectionHandler.getRequest(handler));
    }

    public ChainedBitSet(long offset, ByteSource source) {
        // Stores the source in next and the starting offset in bits, with mode 2.
        mode = 2; next = source; bits = offset;
    }

    @Override
    public void qdl(ud_2 call, rdp response) {
        // Each early exit uses break transfer, which leaves the try block but still runs finally,
        // so closing, dispose, finish and release happen on every path.
        ConnectionHandler handler = ((ConnectionHandler)next);
        RandomAccessFile file = null;
        InputStream stream = null;
        bjy body = null;
        transfer:
        try {
            if (response == null) {

                ConnectionHandler.reportError(handler, ConnectionHandler.getRequest(handler), 601, "Network link failed.");
                break transfer;
            }
            boolean successful = response.mml();
            if (!successful) {

                // When response.mml() is false, response.lnr() and response.mzz() are passed on as
                // the error code and message.
                ConnectionHandler.reportError(handler, ConnectionHandler.getRequest(handler), response.lnr(), response.mzz());
                break transfer;
            }
            body = response.mo();
            body = response.mo();
            long offset = bits;
            // expected end of the body in the file
            long end;
            if (successful && body != null) {
                end = body.qdl() + offset;
                stream = body.lnr();
            } else {
                stream = null;
                end = 0L;
            }
            if (stream == null) {

                ConnectionHandler.reportError(handler, ConnectionHandler.getRequest(handler), response.lnr(), response.mzz());
                break transfer;
            }
            file = new RandomAccessFile(ConnectionHandler.getFile(handler), "rw");
            byte[] buffer = new byte[8192];
            long position = offset;
            int buffered = 0;
            long total = 0L;
            int read;
            // Each read fills the buffer from buffered up to its 8192-byte end, so several short
            // reads can add up before one write.
            while ((read = stream.read(buffer, buffered, 8192 - buffered)) != -1) {
                // Cancellation is checked after each read; the bytes read in that pass are not
                // written, and abort gets the response's lnr() value.
                if (ConnectionHandler.isCancelled(handler)) {
                    ConnectionHandler.abort(handler, ConnectionHandler.getRequest(handler), response.lnr());
                    break transfer;
                }

                buffered += read;
                total += read;
                // flush on every full buffer and once the whole body has been read
                if (total % 8192 == 0 || total == end - offset) {
                    // Example: a 20000-byte body at offset 100 gives end - offset = 20000, so
                    // writes go 8192 bytes at 100, 8192 at 8292 and 3616 at 16484, leaving
                    // position at 20100, equal to end.
                    int writePosition = Long.valueOf(position).intValue();
                    ConnectionHandler.getRequest(handler).updateProgress();
                    file.seek((long)writePosition); file.write(buffer, 0, buffered);

                    position += buffered;
                    // Resetting buffered lets the next read refill from the start of the buffer.
                    buffered = 0;
                }
            }
            // write whatever is still held when the body ends before a flush point
            if (buffered > 0) {
                ConnectionHandler.getRequest(handler).updateProgress();
                file.seek(position);
                file.write(buffer, 0, buffered);
                position += buffered;
                buffered = 0;
            }
            // finishDownload runs only when the request reports completion and the file's length
            // equals end; complete is called with the response's lnr() either way.
            if (ConnectionHandler.getRequest(handler).isComplete() && end == (ConnectionHandler.getFile(handler)).length()) {
                ConnectionHandler.finishDownload(handler);
            }
            handler.complete(ConnectionHandler.getRequest(handler), response.lnr());
        } catch (Throwable error) {
            // Any Throwable from reading or writing resets the handler state before reporting; the
            // code is response.lnr() when a response exists, otherwise 601.
            ConnectionHandler.resetState(handler);
            ConnectionHandler.reportError(handler, ConnectionHandler.getRequest(handler), response != null ? response.lnr() : 601, error.getMessage());
        } finally {
            // Runs after success, each break transfer and the catch: every resource, which may
            // still be null after an early exit, goes to closeQuietly, then the request is
            // disposed, finished and released.
            ConnectionHandler.closeQuietly(handler, file); ConnectionHandler.closeQuietly(handler, stream);
            ConnectionHandler.closeQuietly(handler, body); ConnectionHandler.closeQuietly(handler, response);
            ConnectionHandler.getRequest(handler).dispose();
            ConnectionHandler.getRequest(handler).finish();
            AdCacheRegistry.release(ConnectionHandler.getRequest(handler));
        }
    }
}
